// Stand-in for Forge 1.16.5 (not the real Forge): what a message handler is told about the message it got.
package net.minecraftforge.fml.network;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraftforge.eventbus.api.Event;

public class NetworkEvent extends Event {
	public static class Context {
		private final NetworkDirection direction;
		private final ServerPlayerEntity sender;
		private boolean packetHandled;

		public Context(NetworkDirection direction, ServerPlayerEntity sender) {
			this.direction = direction;
			this.sender = sender;
		}

		public NetworkDirection getDirection() {
			return direction;
		}

		/** The player who sent a message to the server; null on the client. */
		public ServerPlayerEntity getSender() {
			return sender;
		}

		/** Runs the work at once: the host has a single thread for client and server. */
		public void enqueueWork(Runnable work) {
			work.run();
		}

		public void setPacketHandled(boolean handled) {
			packetHandled = handled;
		}
	}
}
