// Stand-in for Minecraft 1.16.5 (not the real game): a player's connection; packets the server sends are recorded.
package net.minecraft.network.play;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.network.IPacket;

public class ServerPlayNetHandler {
	public final List<IPacket<?>> sentPackets = new ArrayList<>();
	/** The local client this connection leads to, if any. */
	public Minecraft client;

	public void func_147359_a(IPacket<?> packet) {
		sentPackets.add(packet);
	}

	public void closeClientScreen() {
		if (client != null)
			client.func_147108_a(null);
	}

	/** What the game's join and respawn packets do: the client closes its screen and makes a new player, in a new world of the
	 * given server player's dimension, for that server player. */
	public void joinClient(ServerPlayerEntity player) {
		if (client == null)
			return;
		client.func_147108_a(null);
		client.field_71441_e = new ClientWorld(player.field_70170_p.func_234923_W_());
		client.field_71439_g = new ClientPlayerEntity(client, client.field_71441_e, player);
		client.field_71441_e.func_217376_c(client.field_71439_g);
	}
}
