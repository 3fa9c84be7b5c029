// Stand-in for Minecraft 1.16.5 (not the real game): who runs a command, where, and with what permission.
package net.minecraft.command;

import net.minecraft.entity.Entity;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.World;

public class CommandSource {
	private final Entity entity;
	private final World world;
	private final MinecraftServer server;
	private final int permissionLevel;

	public CommandSource(Entity entity, World world, MinecraftServer server, int permissionLevel) {
		this.entity = entity;
		this.world = world;
		this.server = server;
		this.permissionLevel = permissionLevel;
	}

	public Entity func_197022_f() {
		return entity;
	}

	public CommandSource func_197031_a() {
		return this;
	}

	public CommandSource func_197033_a(int level) {
		return new CommandSource(entity, world, server, level);
	}
}
