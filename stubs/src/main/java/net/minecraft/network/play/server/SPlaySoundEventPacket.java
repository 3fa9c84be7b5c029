// Stand-in for Minecraft 1.16.5 (not the real game): a packet to the client; it is only recorded.
package net.minecraft.network.play.server;

import net.minecraft.network.IPacket;

public class SPlaySoundEventPacket implements IPacket<Object> {
	public SPlaySoundEventPacket(int type, net.minecraft.util.math.BlockPos pos, int data, boolean global) {
	}
}
