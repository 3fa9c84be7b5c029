// Stand-in for Minecraft 1.16.5 (not the real game): a player's connection; packets the server sends are recorded.
package net.minecraft.network.play;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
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
}
