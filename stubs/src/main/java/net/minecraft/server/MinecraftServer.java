// Stand-in for Minecraft 1.16.5 (not the real game): the server's worlds, players, advancements and command manager.
package net.minecraft.server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.advancements.AdvancementManager;
import net.minecraft.command.Commands;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.server.management.PlayerList;
import net.minecraft.util.RegistryKey;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

public class MinecraftServer {
	private final Map<RegistryKey<World>, ServerWorld> worlds = new LinkedHashMap<>();
	private final PlayerList playerList = new PlayerList();
	private final Commands commandManager = new Commands();
	private final AdvancementManager advancementManager;

	public MinecraftServer(AdvancementManager advancementManager) {
		this.advancementManager = advancementManager;
	}

	/**
	 * The game has no such method; here a world exists only once added, so func_71218_a and
	 * func_241755_D_ give null before that.
	 */
	public ServerWorld addWorld(RegistryKey<World> key) {
		ServerWorld world = new ServerWorld(this, key);
		worlds.put(key, world);
		return world;
	}

	@Nullable
	public ServerWorld func_71218_a(RegistryKey<World> key) {
		return worlds.get(key);
	}

	public ServerWorld func_241755_D_() {
		return worlds.get(World.field_234918_g_);
	}

	public PlayerList func_184103_al() {
		return playerList;
	}

	public AdvancementManager func_191949_aK() {
		return advancementManager;
	}

	public Commands func_195571_aL() {
		return commandManager;
	}

	/** Ticks each world's entities, then each player, as the game's server does from the players' connections. */
	public void tick() {
		for (ServerWorld world : worlds.values())
			world.tick();
		for (ServerPlayerEntity player : new ArrayList<>(playerList.func_181057_v()))
			player.func_70071_h_();
	}
}
