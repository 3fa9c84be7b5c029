// Stand-in for Minecraft 1.16.5 (not the real game): the server's side of a player: its server, advancements, containers and teleports.
package net.minecraft.entity.player;

import java.util.OptionalInt;

import net.minecraft.advancements.PlayerAdvancements;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.INamedContainerProvider;
import net.minecraft.network.play.ServerPlayNetHandler;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;

public class ServerPlayerEntity extends PlayerEntity {
	public final MinecraftServer field_71133_b;
	public final ServerPlayNetHandler field_71135_a = new ServerPlayNetHandler();
	private final PlayerAdvancements advancements;
	private int currentWindowId;

	public ServerPlayerEntity(MinecraftServer server, ServerWorld world, String name) {
		super(world, name);
		this.field_71133_b = server;
		this.advancements = server.func_184103_al().func_192054_h(this);
	}

	public PlayerAdvancements func_192039_O() {
		return advancements;
	}

	public int nextWindowId() {
		currentWindowId = currentWindowId % 100 + 1;
		return currentWindowId;
	}

	public void func_71128_l() {
		field_71070_bA.func_75134_a(this);
		field_71070_bA = field_71069_bz;
	}

	/** Closes the open container and the screen on this player's client. */
	@Override
	public void func_71053_j() {
		func_71128_l();
		field_71135_a.closeClientScreen();
	}

	/** Moves to a place, and to another dimension's world if it is not this one (then PlayerChangedDimensionEvent is posted). */
	public void func_200619_a(ServerWorld world, double x, double y, double z, float yaw, float pitch) {
		ServerWorld from = (ServerWorld) field_70170_p;
		if (world != field_70170_p) {
			((ServerWorld) field_70170_p).removeEntity(this);
			field_70170_p = world;
			world.func_217376_c(this);
		}
		func_70012_b(x, y, z, yaw, pitch);
		if (world != from)
			MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerChangedDimensionEvent(this, from.func_234923_W_(), world.func_234923_W_()));
	}
}
