/*
 * Converts twelve spots around a centre column into a two-block stack, then acts on the entity and
 * announces the cast. After the five dependency checks, each spot gets Blocks.field_150425_aM at y
 * - 1, seeded with same-named property values from the block it replaces. Blocks.field_235335_bO_
 * then goes at y, and the pairs are written one after another in a fixed order. Only after all
 * blocks are placed does the code look at the entity: a LivingEntity gets two effects when
 * func_70027_ad is true. Finally, a running server sends a fixed chat line.
 */
package com.vellavia.harrypotter.procedures;

import com.vellavia.harrypotter.XpotterhallowsMod;

import java.util.Map;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.server.MinecraftServer;
import net.minecraft.state.Property;
import net.minecraft.util.Util;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ChatType;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.IWorld;
import net.minecraftforge.fml.server.ServerLifecycleHooks;

public class ProtegoDiabolicaProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// Checks run in the order world, x, y, z, entity and stop at the first failure, so at most
		// one warning is logged per call. A key that is present with a null value returns without
		// any warning.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				XpotterhallowsMod.LOGGER.warn("Failed to load dependency world for procedure ProtegoDiabolica!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				XpotterhallowsMod.LOGGER.warn("Failed to load dependency x for procedure ProtegoDiabolica!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				XpotterhallowsMod.LOGGER.warn("Failed to load dependency y for procedure ProtegoDiabolica!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				XpotterhallowsMod.LOGGER.warn("Failed to load dependency z for procedure ProtegoDiabolica!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				XpotterhallowsMod.LOGGER.warn("Failed to load dependency entity for procedure ProtegoDiabolica!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		// Each coordinate may be a boxed Integer or Double; other types fail the cast. BlockPos
		// floors the doubles, so y = 64.9 puts the lower block at 63 and the upper one at 64.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		// The entity is used only after every block is placed, and nothing here requires it to be
		// a LivingEntity.
		Entity entity = (Entity) dependencies.get("entity");
		// Each block below replaces the ground with soul sand (keeping matching properties) and puts soul fire on top
		{
			// Twelve spots are covered: (±1, 0) and the four (±1, ±1) around the centre, plus (±2, 0)
			// and the four (±2, ±2) corners. For example, a centre at x = 10, z = 10 covers
			// columns 8 to 12 on x and 8 to 12 on z. The centre column itself is never changed.
			BlockPos _bp = new BlockPos((x + 1), (y - 1), z);
			// The new state starts from the target block's default state, so any property not
			// copied below keeps its default value.
			BlockState _bs = net.minecraft.block.Blocks.field_150425_aM.func_176223_P();
			// The old state is read before this position is overwritten. No earlier step writes
			// here, since all twelve lower positions are distinct.
			BlockState _bso = world.func_180495_p(_bp);
			// This walks every property-value pair of the old state. A block with no properties
			// gives an empty map, and the new default state is then placed unchanged.
			for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
				// The old property is matched by its func_177701_a result against the new block's
				// properties. A name the new block lacks yields null, and that pair is skipped.
				Property _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
				if (_property != null && _bs.func_177229_b(_property) != null) {
					// func_206870_a returns a new state rather than changing _bs, so the result is
					// assigned back. If the matched property rejects the old value, the exception
					// is swallowed and _bs keeps its previous value.
					try {
						_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
					} catch (Exception e) {
					}
				}
			}
			// The lower block is written before the upper one, so the block at y is placed on top
			// of the converted ground.
			world.func_180501_a(_bp, _bs, 3);
		}
		// The upper block's default state is set with no check of what occupies (x + 1, y, z), so
		// any block there is replaced.
		world.func_180501_a(new BlockPos((x + 1), y, z), net.minecraft.block.Blocks.field_235335_bO_.func_176223_P(), 3);
		{
			BlockPos _bp = new BlockPos((x - 1), (y - 1), z);
			BlockState _bs = net.minecraft.block.Blocks.field_150425_aM.func_176223_P();
			BlockState _bso = world.func_180495_p(_bp);
			for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
				Property _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
				if (_property != null && _bs.func_177229_b(_property) != null) {
					try {
						_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
					} catch (Exception e) {
					}
				}
			}
			world.func_180501_a(_bp, _bs, 3);
		}
		// This mirrors the previous pair at x - 1. The code repeats per spot, so a new offset
		// needs a new braced block plus its own upper-block line.
		world.func_180501_a(new BlockPos((x - 1), y, z), net.minecraft.block.Blocks.field_235335_bO_.func_176223_P(), 3);
		{
			BlockPos _bp = new BlockPos((x - 1), (y - 1), (z + 1));
			BlockState _bs = net.minecraft.block.Blocks.field_150425_aM.func_176223_P();
			BlockState _bso = world.func_180495_p(_bp);
			for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
				Property _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
				if (_property != null && _bs.func_177229_b(_property) != null) {
					try {
						_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
					} catch (Exception e) {
					}
				}
			}
			world.func_180501_a(_bp, _bs, 3);
		}
		world.func_180501_a(new BlockPos((x - 1), y, (z + 1)), net.minecraft.block.Blocks.field_235335_bO_.func_176223_P(), 3);
		{
			BlockPos _bp = new BlockPos((x - 1), (y - 1), (z - 1));
			BlockState _bs = net.minecraft.block.Blocks.field_150425_aM.func_176223_P();
			BlockState _bso = world.func_180495_p(_bp);
			for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
				Property _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
				if (_property != null && _bs.func_177229_b(_property) != null) {
					try {
						_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
					} catch (Exception e) {
					}
				}
			}
			world.func_180501_a(_bp, _bs, 3);
		}
		world.func_180501_a(new BlockPos((x - 1), y, (z - 1)), net.minecraft.block.Blocks.field_235335_bO_.func_176223_P(), 3);
		{
			BlockPos _bp = new BlockPos((x + 1), (y - 1), (z - 1));
			BlockState _bs = net.minecraft.block.Blocks.field_150425_aM.func_176223_P();
			BlockState _bso = world.func_180495_p(_bp);
			for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
				Property _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
				if (_property != null && _bs.func_177229_b(_property) != null) {
					try {
						_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
					} catch (Exception e) {
					}
				}
			}
			world.func_180501_a(_bp, _bs, 3);
		}
		world.func_180501_a(new BlockPos((x + 1), y, (z - 1)), net.minecraft.block.Blocks.field_235335_bO_.func_176223_P(), 3);
		{
			BlockPos _bp = new BlockPos((x + 1), (y - 1), (z + 1));
			BlockState _bs = net.minecraft.block.Blocks.field_150425_aM.func_176223_P();
			BlockState _bso = world.func_180495_p(_bp);
			for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
				Property _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
				if (_property != null && _bs.func_177229_b(_property) != null) {
					try {
						_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
					} catch (Exception e) {
					}
				}
			}
			world.func_180501_a(_bp, _bs, 3);
		}
		world.func_180501_a(new BlockPos((x + 1), y, (z + 1)), net.minecraft.block.Blocks.field_235335_bO_.func_176223_P(), 3);
		{
			// The outer spots skip (±2, ±1) and (±1, ±2), so the outer layer has gaps between its
			// corners and its edge midpoints.
			BlockPos _bp = new BlockPos((x + 2), (y - 1), z);
			BlockState _bs = net.minecraft.block.Blocks.field_150425_aM.func_176223_P();
			BlockState _bso = world.func_180495_p(_bp);
			for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
				Property _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
				if (_property != null && _bs.func_177229_b(_property) != null) {
					try {
						_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
					} catch (Exception e) {
					}
				}
			}
			world.func_180501_a(_bp, _bs, 3);
		}
		world.func_180501_a(new BlockPos((x + 2), y, z), net.minecraft.block.Blocks.field_235335_bO_.func_176223_P(), 3);
		{
			BlockPos _bp = new BlockPos((x - 2), (y - 1), z);
			BlockState _bs = net.minecraft.block.Blocks.field_150425_aM.func_176223_P();
			BlockState _bso = world.func_180495_p(_bp);
			for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
				Property _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
				if (_property != null && _bs.func_177229_b(_property) != null) {
					try {
						_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
					} catch (Exception e) {
					}
				}
			}
			world.func_180501_a(_bp, _bs, 3);
		}
		world.func_180501_a(new BlockPos((x - 2), y, z), net.minecraft.block.Blocks.field_235335_bO_.func_176223_P(), 3);
		{
			BlockPos _bp = new BlockPos((x - 2), (y - 1), (z + 2));
			BlockState _bs = net.minecraft.block.Blocks.field_150425_aM.func_176223_P();
			BlockState _bso = world.func_180495_p(_bp);
			for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
				Property _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
				if (_property != null && _bs.func_177229_b(_property) != null) {
					try {
						_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
					} catch (Exception e) {
					}
				}
			}
			world.func_180501_a(_bp, _bs, 3);
		}
		world.func_180501_a(new BlockPos((x - 2), y, (z + 2)), net.minecraft.block.Blocks.field_235335_bO_.func_176223_P(), 3);
		{
			BlockPos _bp = new BlockPos((x - 2), (y - 1), (z - 2));
			BlockState _bs = net.minecraft.block.Blocks.field_150425_aM.func_176223_P();
			BlockState _bso = world.func_180495_p(_bp);
			for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
				Property _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
				if (_property != null && _bs.func_177229_b(_property) != null) {
					try {
						_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
					} catch (Exception e) {
					}
				}
			}
			world.func_180501_a(_bp, _bs, 3);
		}
		world.func_180501_a(new BlockPos((x - 2), y, (z - 2)), net.minecraft.block.Blocks.field_235335_bO_.func_176223_P(), 3);
		{
			BlockPos _bp = new BlockPos((x + 2), (y - 1), (z - 2));
			BlockState _bs = net.minecraft.block.Blocks.field_150425_aM.func_176223_P();
			BlockState _bso = world.func_180495_p(_bp);
			for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
				Property _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
				if (_property != null && _bs.func_177229_b(_property) != null) {
					try {
						_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
					} catch (Exception e) {
					}
				}
			}
			world.func_180501_a(_bp, _bs, 3);
		}
		world.func_180501_a(new BlockPos((x + 2), y, (z - 2)), net.minecraft.block.Blocks.field_235335_bO_.func_176223_P(), 3);
		{
			BlockPos _bp = new BlockPos((x + 2), (y - 1), (z + 2));
			BlockState _bs = net.minecraft.block.Blocks.field_150425_aM.func_176223_P();
			BlockState _bso = world.func_180495_p(_bp);
			for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
				Property _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
				if (_property != null && _bs.func_177229_b(_property) != null) {
					try {
						_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
					} catch (Exception e) {
					}
				}
			}
			world.func_180501_a(_bp, _bs, 3);
		}
		// This is the last placement, so all twelve upper blocks exist before the entity is
		// examined.
		world.func_180501_a(new BlockPos((x + 2), y, (z + 2)), net.minecraft.block.Blocks.field_235335_bO_.func_176223_P(), 3);
		// If func_70027_ad returns false, nothing is applied. An entity that is not a LivingEntity
		// gets no effect either way.
		if (entity.func_70027_ad()) {
			// Each effect lasts 180 ticks, which is 9 seconds at 20 ticks per second. Amplifier 1
			// means the second level, since amplifiers start at 0.
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76426_n, 180, 1));
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76429_m, 180, 1));
		}
		// The announcement depends only on func_201670_d being false, not on whether any effect
		// was applied.
		if (!world.func_201670_d()) {
			// If ServerLifecycleHooks returns null, the message is dropped without error.
			MinecraftServer mcserv = ServerLifecycleHooks.getCurrentServer();
			// The text is sent with ChatType.SYSTEM and Util.field_240973_b_ as sender. It goes
			// through the server rather than the entity, so it does not rely on the entity being a
			// player.
			if (mcserv != null)
				mcserv.func_184103_al()
						.func_232641_a_(new StringTextComponent("Protego Diabolica"), ChatType.SYSTEM, Util.field_240973_b_);
		}
	}
}
