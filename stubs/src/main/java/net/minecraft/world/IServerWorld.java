// Stand-in for Minecraft 1.16.5 (not the real game).
package net.minecraft.world;

import net.minecraft.world.server.ServerWorld;

public interface IServerWorld extends IWorld {
	@Override
	ServerWorld func_201672_e();
}
