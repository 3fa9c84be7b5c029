// Stand-in for Forge 1.16.5 (not the real Forge).
package net.minecraftforge.fml.server;

import net.minecraft.server.MinecraftServer;

public class ServerLifecycleHooks {
	private static MinecraftServer currentServer;

	public static MinecraftServer getCurrentServer() {
		return currentServer;
	}

	/**
	 * Forge has no public setter; its server-start hook sets this.
	 */
	public static void setCurrentServer(MinecraftServer server) {
		currentServer = server;
	}
}
