/*
 * Handles one activation for an entity whose player variables mark it as an Animagus that is not
 * currently morphed. If an animal choice is stored, it runs a morph command for that animal; if
 * none is stored, it opens the SelectAnimal screen. All state lives in the PLAYER_VARIABLES
 * capability: Morph selects the animal, and Morphing goes from 0 to 1 after a morph, so later
 * calls fail the outer check and do nothing. Callers pass world, x, y, z and entity in a map, and
 * the coordinates are used only for the position handed to the selection screen.
 */
package com.vellavia.harrypotter.procedures;

import com.vellavia.harrypotter.XpotterhallowsMod;
import com.vellavia.harrypotter.XpotterhallowsModVariables;
import com.vellavia.harrypotter.gui.SelectAnimalGui;

import io.netty.buffer.Unpooled;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.INamedContainerProvider;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.IWorld;
import net.minecraftforge.fml.network.NetworkHooks;

public class MorphOnKeyPressedProcedure {
	/**
	 * Dependencies are checked in the order world, x, y, z, entity, and the first failure ends the
	 * call. A key that is absent logs a warning before returning, while a key present with a null
	 * value returns silently.
	 */
	public static void executeProcedure(java.util.Map<String, Object> dependencies) {
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				XpotterhallowsMod.LOGGER.warn("Failed to load dependency world for procedure MorphOnKeyPressed!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				XpotterhallowsMod.LOGGER.warn("Failed to load dependency x for procedure MorphOnKeyPressed!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				XpotterhallowsMod.LOGGER.warn("Failed to load dependency y for procedure MorphOnKeyPressed!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				XpotterhallowsMod.LOGGER.warn("Failed to load dependency z for procedure MorphOnKeyPressed!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				XpotterhallowsMod.LOGGER.warn("Failed to load dependency entity for procedure MorphOnKeyPressed!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		// Coordinates may arrive boxed as Integer or Double. An Integer is widened, and anything
		// else is cast to Double, so a Float or Long here throws ClassCastException.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		Entity entity = (Entity) dependencies.get("entity");
		// Both Morphing == 0 and Animagus == 1 must hold. When the capability is absent, each read
		// falls back to a freshly built PlayerVariables, so the outcome then depends on that
		// class's default field values.
		if ((((entity.getCapability(XpotterhallowsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new XpotterhallowsModVariables.PlayerVariables()))
				.Morphing == 0)
				&& ((entity.getCapability(XpotterhallowsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new XpotterhallowsModVariables.PlayerVariables()))
						.Animagus == 1))) {
			// Branches are tried for Morph 1 to 6 and then 0: 1 wolf, 2 bat, 3 horse, 4 rabbit, 5
			// ocelot, 6 turtle. Each branch repeats the Morphing == 0 test already guaranteed
			// above. A Morph value outside 0..6 matches no branch, so the call ends with no
			// effect.
			if (((entity.getCapability(XpotterhallowsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new XpotterhallowsModVariables.PlayerVariables()))
					.Morphing == 0)
					&& ((entity.getCapability(XpotterhallowsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new XpotterhallowsModVariables.PlayerVariables())).Morph == 1)) {
				{
					Entity _ent = entity;
					// The command string is dispatched only when field_72995_K is false and
					// func_73046_m() returns non-null. If either test fails, the steps below still
					// run, so Morphing is raised and the message is sent even though no command
					// ran.
					if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
						_ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(
								_ent.func_195051_bN().func_197031_a().func_197033_a(4),
								("morph @s minecraft:wolf"));
					}
				}
				{
					// The new value is computed before the lambda because a captured local must be
					// effectively final; with Morphing at 0 this stores 1. ifPresent skips both
					// the write and the sync when the capability is missing, leaving Morphing
					// unchanged, so the next call takes this branch again.
					double _setval = (entity.getCapability(XpotterhallowsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new XpotterhallowsModVariables.PlayerVariables())).Morphing + 1;
					entity.getCapability(XpotterhallowsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Morphing = _setval;
						// The sync sits inside the lambda, so it happens exactly when the write
						// happens and never for a missing capability.
						capability.syncPlayerVariables(entity);
					});
				}
				// Non-player entities still get the command and the state change above; only this
				// "Morph" message is limited to players, and only where func_201670_d() is false.
				if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
					((PlayerEntity) entity).func_146105_b(new StringTextComponent("Morph"), (false));
				}
			} else if (((entity.getCapability(XpotterhallowsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new XpotterhallowsModVariables.PlayerVariables()))
					.Morphing == 0)
					&& ((entity.getCapability(XpotterhallowsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new XpotterhallowsModVariables.PlayerVariables())).Morph == 2)) {
				{
					// Same three steps as the wolf branch, with the bat as target. The horse,
					// rabbit, ocelot and turtle branches below repeat the pattern, and each raises
					// Morphing from 0 to 1.
					Entity _ent = entity;
					if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
						_ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(
								_ent.func_195051_bN().func_197031_a().func_197033_a(4),
								("morph @s minecraft:bat"));
					}
				}
				{
					double _setval = (entity.getCapability(XpotterhallowsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new XpotterhallowsModVariables.PlayerVariables())).Morphing + 1;
					entity.getCapability(XpotterhallowsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Morphing = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
					((PlayerEntity) entity).func_146105_b(new StringTextComponent("Morph"), (false));
				}
			} else if (((entity.getCapability(XpotterhallowsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new XpotterhallowsModVariables.PlayerVariables()))
					.Morphing == 0)
					&& ((entity.getCapability(XpotterhallowsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new XpotterhallowsModVariables.PlayerVariables())).Morph == 3)) {
				{
					Entity _ent = entity;
					if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
						_ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(
								_ent.func_195051_bN().func_197031_a().func_197033_a(4),
								("morph @s minecraft:horse"));
					}
				}
				{
					double _setval = (entity.getCapability(XpotterhallowsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new XpotterhallowsModVariables.PlayerVariables())).Morphing + 1;
					entity.getCapability(XpotterhallowsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Morphing = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
					((PlayerEntity) entity).func_146105_b(new StringTextComponent("Morph"), (false));
				}
			} else if (((entity.getCapability(XpotterhallowsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new XpotterhallowsModVariables.PlayerVariables()))
					.Morphing == 0)
					&& ((entity.getCapability(XpotterhallowsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new XpotterhallowsModVariables.PlayerVariables())).Morph == 4)) {
				{
					Entity _ent = entity;
					if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
						_ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(
								_ent.func_195051_bN().func_197031_a().func_197033_a(4),
								("morph @s minecraft:rabbit"));
					}
				}
				{
					double _setval = (entity.getCapability(XpotterhallowsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new XpotterhallowsModVariables.PlayerVariables())).Morphing + 1;
					entity.getCapability(XpotterhallowsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Morphing = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
					((PlayerEntity) entity).func_146105_b(new StringTextComponent("Morph"), (false));
				}
			} else if (((entity.getCapability(XpotterhallowsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new XpotterhallowsModVariables.PlayerVariables()))
					.Morphing == 0)
					&& ((entity.getCapability(XpotterhallowsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new XpotterhallowsModVariables.PlayerVariables())).Morph == 5)) {
				{
					Entity _ent = entity;
					if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
						_ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(
								_ent.func_195051_bN().func_197031_a().func_197033_a(4),
								("morph @s minecraft:ocelot"));
					}
				}
				{
					double _setval = (entity.getCapability(XpotterhallowsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new XpotterhallowsModVariables.PlayerVariables())).Morphing + 1;
					entity.getCapability(XpotterhallowsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Morphing = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
					((PlayerEntity) entity).func_146105_b(new StringTextComponent("Morph"), (false));
				}
			} else if (((entity.getCapability(XpotterhallowsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new XpotterhallowsModVariables.PlayerVariables()))
					.Morphing == 0)
					&& ((entity.getCapability(XpotterhallowsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new XpotterhallowsModVariables.PlayerVariables())).Morph == 6)) {
				{
					Entity _ent = entity;
					if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
						_ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(
								_ent.func_195051_bN().func_197031_a().func_197033_a(4),
								("morph @s minecraft:turtle"));
					}
				}
				{
					double _setval = (entity.getCapability(XpotterhallowsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new XpotterhallowsModVariables.PlayerVariables())).Morphing + 1;
					entity.getCapability(XpotterhallowsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Morphing = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
					((PlayerEntity) entity).func_146105_b(new StringTextComponent("Morph"), (false));
				}
			} else if (((entity.getCapability(XpotterhallowsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new XpotterhallowsModVariables.PlayerVariables()))
					.Morphing == 0)
					&& ((entity.getCapability(XpotterhallowsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new XpotterhallowsModVariables.PlayerVariables())).Morph == 0)) {
				// No animal chosen yet: open the selection screen
				if (entity instanceof ServerPlayerEntity) {
					// BlockPos floors each double, so x = 10.7 gives 10 and x = -0.5 gives -1.
					// Morphing is not raised in this branch, so an entity that opens the screen
					// stays eligible on its next call. Entities that are not ServerPlayerEntity
					// get nothing here.
					BlockPos _bpos = new BlockPos(x, y, z);
					// The same _bpos goes to openGui as extra data and into the buffer built in
					// createMenu, so both ends construct the container from the same position.
					NetworkHooks.openGui((ServerPlayerEntity) entity, new INamedContainerProvider() {
						@Override
						public ITextComponent func_145748_c_() {
							return new StringTextComponent("SelectAnimal");
						}

						@Override
						public Container createMenu(int id, PlayerInventory inventory, PlayerEntity player) {
							// A fresh buffer is made on each createMenu call, and _bpos is written
							// into it before the container constructor reads it.
							return new SelectAnimalGui.GuiContainerMod(id, inventory, new PacketBuffer(Unpooled.buffer()).func_179255_a(_bpos));
						}
					}, _bpos);
				}
			}
		}
	}
}
