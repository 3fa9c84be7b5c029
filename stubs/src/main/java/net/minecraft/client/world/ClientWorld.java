// Stand-in for Minecraft 1.16.5 (not the real game): the client's copy of a world (isRemote); here it holds only the local player.
package net.minecraft.client.world;

import net.minecraft.util.RegistryKey;
import net.minecraft.world.World;

public class ClientWorld extends World {
	public ClientWorld(RegistryKey<World> dimension) {
		super(dimension, true);
	}
}
