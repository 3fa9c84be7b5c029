// Stand-in for Forge 1.16.5 (not the real Forge): which players a server message goes to.
package net.minecraftforge.fml.network;

import java.util.function.Predicate;
import java.util.function.Supplier;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.util.RegistryKey;
import net.minecraft.world.World;

public class PacketDistributor<T> {
	/**
	 * Only PLAYER, DIMENSION and ALL exist here; Forge also offers NEAR, SERVER and the
	 * tracking-entity and tracking-chunk targets.
	 */
	public static final PacketDistributor<ServerPlayerEntity> PLAYER = new PacketDistributor<>(p -> player -> player == p.get());
	public static final PacketDistributor<RegistryKey<World>> DIMENSION = new PacketDistributor<>(
			k -> player -> player.field_70170_p.func_234923_W_().equals(k.get()));
	public static final PacketDistributor<Void> ALL = new PacketDistributor<>(v -> player -> true);
	private final java.util.function.Function<Supplier<T>, Predicate<ServerPlayerEntity>> targets;

	private PacketDistributor(java.util.function.Function<Supplier<T>, Predicate<ServerPlayerEntity>> targets) {
		this.targets = targets;
	}

	public PacketTarget with(Supplier<T> input) {
		return new PacketTarget(targets.apply(input));
	}

	public PacketTarget noArg() {
		return new PacketTarget(targets.apply(() -> null));
	}

	public static class PacketTarget {
		public final Predicate<ServerPlayerEntity> reaches;

		PacketTarget(Predicate<ServerPlayerEntity> reaches) {
			this.reaches = reaches;
		}
	}
}
