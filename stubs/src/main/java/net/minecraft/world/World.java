// Stand-in for Minecraft 1.16.5 (not the real game): a dimension's blocks and entities. The ground is flat: grass at y 63, dirt
// below, air above (or a flat generator's layers from y 0 up); only blocks set since are kept. Sounds, particles and level events
// are recorded.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.particles.IParticleData;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.registry.Registry;

/**
 * Heights outside the build range give the flat ground or air here, where the game returns void
 * air.
 */
public abstract class World implements IWorld {
	public static final RegistryKey<World> field_234918_g_ = RegistryKey.func_240903_a_(Registry.field_239699_ae_, new ResourceLocation("overworld"));
	public static final int GROUND_Y = 63;
	public final boolean field_72995_K;
	public final Random field_73012_v = new Random();
	private final RegistryKey<World> dimension;
	private final Map<BlockPos, BlockState> changedBlocks = new LinkedHashMap<>();
	/** A flat generator's layers, one block a height from y 0 up; null for grass at y 63 over dirt. */
	@Nullable
	public BlockState[] floor;
	protected final List<Entity> entities = new ArrayList<>();
	/** Sounds, level events and particles, as text, in the order they happened. */
	public final List<String> effects = new ArrayList<>();

	protected World(RegistryKey<World> dimension, boolean isRemote) {
		this.dimension = dimension;
		this.field_72995_K = isRemote;
	}

	public RegistryKey<World> func_234923_W_() {
		return dimension;
	}

	@Override
	public boolean func_201670_d() {
		return field_72995_K;
	}

	@Nullable
	public MinecraftServer func_73046_m() {
		return null;
	}

	@Override
	public BlockState func_180495_p(BlockPos pos) {
		BlockState state = changedBlocks.get(pos);
		if (state != null)
			return state;
		int y = pos.func_177956_o();
		if (floor != null)
			return y >= 0 && y < floor.length ? floor[y] : Blocks.field_150350_a.func_176223_P();
		return (y == GROUND_Y ? Blocks.field_196658_i : y < GROUND_Y ? Blocks.field_150346_d : Blocks.field_150350_a).func_176223_P();
	}

	@Override
	public boolean func_180501_a(BlockPos pos, BlockState state, int flags) {
		BlockState old = func_180495_p(pos);
		changedBlocks.put(pos, state);
		if (!field_72995_K && old.func_177230_c() != state.func_177230_c())
			state.func_177230_c().func_220082_b(state, this, pos, old, false);
		return true;
	}

	public Map<BlockPos, BlockState> getChangedBlocks() {
		return changedBlocks;
	}

	@Override
	public boolean func_217376_c(Entity entity) {
		entity.field_70170_p = this;
		if (!entities.contains(entity))
			entities.add(entity);
		return true;
	}

	public void removeEntity(Entity entity) {
		entities.remove(entity);
	}

	public List<Entity> getEntities() {
		return entities;
	}

	@Nullable
	public Entity func_73045_a(int id) {
		for (Entity e : entities)
			if (e.func_145782_y() == id)
				return e;
		return null;
	}

	@Override
	@SuppressWarnings("unchecked")
	public <T extends Entity> List<T> func_175647_a(Class<? extends T> type, AxisAlignedBB box, @Nullable Predicate<? super T> filter) {
		List<T> found = new ArrayList<>();
		for (Entity e : entities)
			if (type.isInstance(e) && e.func_174813_aQ().func_72326_a(box) && (filter == null || filter.test((T) e)))
				found.add((T) e);
		return found;
	}

	public void func_184148_a(@Nullable PlayerEntity player, double x, double y, double z, SoundEvent sound, SoundCategory category, float volume,
			float pitch) {
		effects.add(String.format("sound %s at %.1f %.1f %.1f", sound == null ? "none" : sound.func_187503_a(), x, y, z));
	}

	public void func_195594_a(IParticleData particle, double x, double y, double z, double dx, double dy, double dz) {
		effects.add(String.format("particle %s at %.1f %.1f %.1f", particle, x, y, z));
	}

	@Override
	public void func_217379_c(int type, BlockPos pos, int data) {
		effects.add("level event " + type + " at " + pos);
	}

	@Override
	public DifficultyInstance func_175649_E(BlockPos pos) {
		return new DifficultyInstance(1.5F);
	}

	/** Ticks every entity but the server's players (the server ticks them after its worlds); removed ones leave the world. */
	public void tick() {
		for (Entity e : new ArrayList<>(entities))
			if (!e.field_70128_L && e.func_184187_bx() == null && !(e instanceof ServerPlayerEntity))
				e.func_70071_h_();
		for (Entity e : new ArrayList<>(entities))
			for (Entity passenger : new ArrayList<>(e.func_184188_bt()))
				if (!(passenger instanceof ServerPlayerEntity))
					passenger.func_70071_h_();
		entities.removeIf(e -> e.field_70128_L);
	}
}
