// Stand-in for Minecraft 1.16.5 (not the real game): the server's world of one dimension, with its saved data and spawn point.
package net.minecraft.world.server;

import net.minecraft.server.MinecraftServer;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IServerWorld;
import net.minecraft.world.World;
import net.minecraft.world.storage.DimensionSavedDataManager;

public class ServerWorld extends World implements IServerWorld {
	private final MinecraftServer server;
	private final DimensionSavedDataManager savedData = new DimensionSavedDataManager();

	public ServerWorld(MinecraftServer server, RegistryKey<World> dimension) {
		super(dimension, false);
		this.server = server;
	}

	@Override
	public MinecraftServer func_73046_m() {
		return server;
	}

	public DimensionSavedDataManager func_217481_x() {
		return savedData;
	}

	/** On the flat ground at the origin. */
	public BlockPos func_241135_u_() {
		return new BlockPos(0, GROUND_Y + 1, 0);
	}
}
