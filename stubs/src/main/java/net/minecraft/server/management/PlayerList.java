// Stand-in for Minecraft 1.16.5 (not the real game): the players on the server; a broadcast reaches each one's chat; a dead one respawns;
// each player's advancements are kept by its name (the stand-in's profile) across respawns and logins.
package net.minecraft.server.management;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.minecraft.advancements.PlayerAdvancements;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ChatType;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;

public class PlayerList {
	private final List<ServerPlayerEntity> players = new ArrayList<>();
	private final Map<String, PlayerAdvancements> advancements = new HashMap<>();

	public List<ServerPlayerEntity> func_181057_v() {
		return players;
	}

	public PlayerAdvancements func_192054_h(ServerPlayerEntity player) {
		PlayerAdvancements progress = advancements.computeIfAbsent(player.func_200200_C_().getString(), name -> new PlayerAdvancements(player));
		progress.func_192739_a(player);
		return progress;
	}

	public void func_232641_a_(ITextComponent message, ChatType type, UUID sender) {
		for (ServerPlayerEntity player : players)
			player.func_145747_a(message, sender);
	}

	/** respawn: a new player, on the same connection, takes the given one's place at the overworld's spawn (Clone is posted, with
	 * wasDeath unless the End was left); its client makes a new player too; then PlayerRespawnEvent is posted. */
	public ServerPlayerEntity func_232644_a_(ServerPlayerEntity player, boolean conqueredEnd) {
		players.remove(player);
		((ServerWorld) player.field_70170_p).removeEntity(player);
		ServerWorld world = player.field_71133_b.func_241755_D_();
		ServerPlayerEntity respawned = new ServerPlayerEntity(player.field_71133_b, world, player.func_200200_C_().getString());
		respawned.field_71135_a.client = player.field_71135_a.client;
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.Clone(respawned, player, !conqueredEnd));
		BlockPos spawn = world.func_241135_u_();
		respawned.func_70012_b(spawn.func_177958_n() + 0.5, spawn.func_177956_o(), spawn.func_177952_p() + 0.5, 0, 0);
		respawned.field_71135_a.joinClient(respawned);
		world.func_217376_c(respawned);
		players.add(respawned);
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerRespawnEvent(respawned, conqueredEnd));
		return respawned;
	}
}
