// Stand-in for Minecraft 1.16.5 (not the real game): a packet from the server to a client; the stand-in only records them.
package net.minecraft.network;

public interface IPacket<T> {
}
