// Stand-in for Minecraft 1.16.5 (not the real game): the client's copy of the local player; closing its screen also closes the
// container on the server.
package net.minecraft.client.entity.player;

import net.minecraft.client.Minecraft;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;

public class ClientPlayerEntity extends PlayerEntity {
	private final Minecraft mc;
	/** This client's player on the server: what the connection leads to. */
	public final ServerPlayerEntity serverPlayer;

	public ClientPlayerEntity(Minecraft mc, ClientWorld world, ServerPlayerEntity serverPlayer) {
		super(world, serverPlayer.func_200200_C_().getString());
		this.mc = mc;
		this.serverPlayer = serverPlayer;
	}

	@Override
	public void func_71053_j() {
		serverPlayer.func_71128_l();
		field_71070_bA = field_71069_bz;
		mc.func_147108_a(null);
	}
}
