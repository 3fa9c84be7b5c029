// Stand-in for Forge 1.16.5 (not the real Forge): an event about a player.
package net.minecraftforge.event.entity.player;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.RegistryKey;
import net.minecraft.world.World;
import net.minecraftforge.eventbus.api.Event;

public class PlayerEvent extends Event {
	private final PlayerEntity player;

	public PlayerEvent(PlayerEntity player) {
		this.player = player;
	}

	public PlayerEntity getPlayer() {
		return player;
	}

	public static class PlayerLoggedInEvent extends PlayerEvent {
		public PlayerLoggedInEvent(PlayerEntity player) {
			super(player);
		}
	}

	/** A new player object takes an old one's place (on respawn, or on leaving the End); the old one is given too. */
	public static class Clone extends PlayerEvent {
		private final PlayerEntity original;

		public Clone(PlayerEntity newPlayer, PlayerEntity oldPlayer, boolean wasDeath) {
			super(newPlayer);
			this.original = oldPlayer;
		}

		public PlayerEntity getOriginal() {
			return original;
		}
	}

	public static class PlayerRespawnEvent extends PlayerEvent {
		public PlayerRespawnEvent(PlayerEntity player, boolean endConquered) {
			super(player);
		}
	}

	public static class PlayerChangedDimensionEvent extends PlayerEvent {
		public PlayerChangedDimensionEvent(PlayerEntity player, RegistryKey<World> fromDim, RegistryKey<World> toDim) {
			super(player);
		}
	}
}
