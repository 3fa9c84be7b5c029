/*
 * Applies the house boxes ticked on a GUI screen to an entity's stored per-house counters. For
 * each of four houses in a fixed order, it reads that house's counter from the player-variables
 * capability and the matching checkbox from the guistate map. When the counter is 0 and the box is
 * ticked, it adds one and puts that house's scarf in head armour index 3. It also calls
 * func_71053_j on players and completes the house advancement on server players. Otherwise it
 * subtracts one. If several houses qualify, the Hufflepuf scarf is written last and stays in the
 * slot.
 */
package com.vellavia.harrypotter.procedures;

import com.vellavia.harrypotter.XpotterhallowsMod;
import com.vellavia.harrypotter.XpotterhallowsModVariables;
import com.vellavia.harrypotter.item.BufandadeGryfindorItem;
import com.vellavia.harrypotter.item.BufandadeHufflepuffItem;
import com.vellavia.harrypotter.item.BufandadeRavenclawItem;
import com.vellavia.harrypotter.item.BufandadeSlytherinItem;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.client.gui.widget.button.CheckboxButton;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

public class CasaSeleccionadaProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A null value stops the procedure, but the warning is logged only when the key is absent.
		// A key mapped to null returns silently.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				XpotterhallowsMod.LOGGER.warn("Failed to load dependency entity for procedure CasaSeleccionada!");
			return;
		}
		if (dependencies.get("guistate") == null) {
			if (!dependencies.containsKey("guistate"))
				XpotterhallowsMod.LOGGER.warn("Failed to load dependency guistate for procedure CasaSeleccionada!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// The map is cast to a raw HashMap and read with keys of the form "checkbox:<house>".
		HashMap guistate = (HashMap) dependencies.get("guistate");
		// When the capability is absent, orElse supplies a fresh PlayerVariables, so the test
		// reads that object's default value. The ifPresent writes below then change nothing.
		if ((entity.getCapability(XpotterhallowsModVariables.PLAYER_VARIABLES_CAPABILITY,
				null).orElse(new XpotterhallowsModVariables.PlayerVariables())).Gryffindor == 0
				&& new Object() {
					// The anonymous helper returns func_212942_a from the checkbox. A missing
					// entry counts as unticked, so the add branch is skipped and the counter is
					// lowered instead.
					public boolean getValue() {
						CheckboxButton _tf = ((CheckboxButton) ((Map) guistate).get("checkbox:Gryffindor"));
						if (_tf != null)
							return _tf.func_212942_a();
						return false;
					}
				}.getValue()) {
			{
				// The new value is computed before the lambda so that it is effectively final; for
				// example, a count of 0 becomes 1. The field is set before syncPlayerVariables, so
				// the sync sees the updated value.
				double _setval = (entity.getCapability(XpotterhallowsModVariables.PLAYER_VARIABLES_CAPABILITY,
						null).orElse(new XpotterhallowsModVariables.PlayerVariables())).Gryffindor + 1;
				entity.getCapability(XpotterhallowsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Gryffindor = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if (entity instanceof LivingEntity) {
				// Players get the scarf written straight into armour list index 3. Other living
				// entities use the equipment setter with armour index 3. Both paths replace
				// whatever was in that slot.
				if (entity instanceof PlayerEntity) {
					((PlayerEntity) entity).field_71071_by.field_70460_b.set(3,
							new ItemStack(BufandadeGryfindorItem.helmet));
				} else {
					((LivingEntity) entity).func_184201_a(
							EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 3),
							new ItemStack(BufandadeGryfindorItem.helmet));
				}
				// Only server players get func_70296_d on their inventory, after the direct list
				// write above.
				if (entity instanceof ServerPlayerEntity)
					((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
			}
			// Runs after the counter update and the scarf change, and before the advancement
			// grant.
			if (entity instanceof PlayerEntity)
				((PlayerEntity) entity).func_71053_j();
			// The id must match an advancement registered as xpotterhallows:gryffindor. The other
			// houses use their own ids the same way.
			if (entity instanceof ServerPlayerEntity) {
				Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
						.func_192778_a(new ResourceLocation("xpotterhallows:gryffindor"));
				// If the progress is already done, nothing is granted. Otherwise each remaining
				// criterion is granted in turn until the advancement is complete.
				AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
				if (!_ap.func_192105_a())
					for (String criteria : _ap.func_192107_d())
						((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, criteria);
			}
		} else {
			{
				// This branch runs whenever the test above fails, whether the counter was non-zero
				// or the box was unticked. For example, a count of 1 becomes 0.
				double _setval = (entity.getCapability(XpotterhallowsModVariables.PLAYER_VARIABLES_CAPABILITY,
						null).orElse(new XpotterhallowsModVariables.PlayerVariables())).Gryffindor - 1;
				entity.getCapability(XpotterhallowsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Gryffindor = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// Slytherin repeats the same pattern on its own field and checkbox key. The capability is
		// read again rather than reusing the Gryffindor read.
		if ((entity.getCapability(XpotterhallowsModVariables.PLAYER_VARIABLES_CAPABILITY,
				null).orElse(new XpotterhallowsModVariables.PlayerVariables())).Slytherin == 0
				&& new Object() {
					public boolean getValue() {
						CheckboxButton _tf = ((CheckboxButton) ((Map) guistate).get("checkbox:Slytherin"));
						if (_tf != null)
							return _tf.func_212942_a();
						return false;
					}
				}.getValue()) {
			{
				// A Slytherin count of 0 becomes 1 and is synced straight away.
				double _setval = (entity.getCapability(XpotterhallowsModVariables.PLAYER_VARIABLES_CAPABILITY,
						null).orElse(new XpotterhallowsModVariables.PlayerVariables())).Slytherin + 1;
				entity.getCapability(XpotterhallowsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Slytherin = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// This slot write overwrites a Gryffindor scarf placed earlier in the same call.
			if (entity instanceof LivingEntity) {
				if (entity instanceof PlayerEntity) {
					((PlayerEntity) entity).field_71071_by.field_70460_b.set(3, new ItemStack(BufandadeSlytherinItem.helmet));
				} else {
					((LivingEntity) entity).func_184201_a(
							EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 3),
							new ItemStack(BufandadeSlytherinItem.helmet));
				}
				if (entity instanceof ServerPlayerEntity)
					((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
			}
			if (entity instanceof PlayerEntity)
				((PlayerEntity) entity).func_71053_j();
			// Completes the Slytherin advancement by granting any criteria still open.
			if (entity instanceof ServerPlayerEntity) {
				Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
						.func_192778_a(new ResourceLocation("xpotterhallows:slytherin"));
				AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
				if (!_ap.func_192105_a())
					for (String criteria : _ap.func_192107_d())
						((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, criteria);
			}
		} else {
			{
				// Lowers Slytherin by one whenever its test fails, independent of the other
				// houses.
				double _setval = (entity.getCapability(XpotterhallowsModVariables.PLAYER_VARIABLES_CAPABILITY,
						null).orElse(new XpotterhallowsModVariables.PlayerVariables())).Slytherin - 1;
				entity.getCapability(XpotterhallowsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Slytherin = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// Ravenclaw follows the same counter-and-checkbox test, with the key "checkbox:Ravenclaw".
		if ((entity.getCapability(XpotterhallowsModVariables.PLAYER_VARIABLES_CAPABILITY,
				null).orElse(new XpotterhallowsModVariables.PlayerVariables())).Ravenclaw == 0
				&& new Object() {
					public boolean getValue() {
						CheckboxButton _tf = ((CheckboxButton) ((Map) guistate).get("checkbox:Ravenclaw"));
						if (_tf != null)
							return _tf.func_212942_a();
						return false;
					}
				}.getValue()) {
			{
				// A Ravenclaw count of 0 becomes 1 through the same capture-then-ifPresent step.
				double _setval = (entity.getCapability(XpotterhallowsModVariables.PLAYER_VARIABLES_CAPABILITY,
						null).orElse(new XpotterhallowsModVariables.PlayerVariables())).Ravenclaw + 1;
				entity.getCapability(XpotterhallowsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Ravenclaw = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// This write replaces any Gryffindor or Slytherin scarf set earlier in this call.
			if (entity instanceof LivingEntity) {
				if (entity instanceof PlayerEntity) {
					((PlayerEntity) entity).field_71071_by.field_70460_b.set(3, new ItemStack(BufandadeRavenclawItem.helmet));
				} else {
					((LivingEntity) entity).func_184201_a(
							EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 3),
							new ItemStack(BufandadeRavenclawItem.helmet));
				}
				if (entity instanceof ServerPlayerEntity)
					((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
			}
			if (entity instanceof PlayerEntity)
				((PlayerEntity) entity).func_71053_j();
			// Grants the remaining Ravenclaw criteria unless that advancement is already done.
			if (entity instanceof ServerPlayerEntity) {
				Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
						.func_192778_a(new ResourceLocation("xpotterhallows:ravenclaw"));
				AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
				if (!_ap.func_192105_a())
					for (String criteria : _ap.func_192107_d())
						((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, criteria);
			}
		} else {
			{
				// Lowers Ravenclaw by one; when the capability is missing, nothing is stored.
				double _setval = (entity.getCapability(XpotterhallowsModVariables.PLAYER_VARIABLES_CAPABILITY,
						null).orElse(new XpotterhallowsModVariables.PlayerVariables())).Ravenclaw - 1;
				entity.getCapability(XpotterhallowsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Ravenclaw = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// Hufflepuf is the last house checked, so its scarf is the one left in the head slot when
		// it qualifies.
		if ((entity.getCapability(XpotterhallowsModVariables.PLAYER_VARIABLES_CAPABILITY,
				null).orElse(new XpotterhallowsModVariables.PlayerVariables())).Hufflepuf == 0
				&& new Object() {
					public boolean getValue() {
						CheckboxButton _tf = ((CheckboxButton) ((Map) guistate).get("checkbox:Hufflepuf"));
						if (_tf != null)
							return _tf.func_212942_a();
						return false;
					}
				}.getValue()) {
			// Unlike the other houses, the scarf is equipped before the counter is raised. Neither
			// step reads the other's result, so the order does not change the outcome.
			if (entity instanceof LivingEntity) {
				if (entity instanceof PlayerEntity) {
					((PlayerEntity) entity).field_71071_by.field_70460_b.set(3, new ItemStack(BufandadeHufflepuffItem.helmet));
				} else {
					((LivingEntity) entity).func_184201_a(
							EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 3),
							new ItemStack(BufandadeHufflepuffItem.helmet));
				}
				if (entity instanceof ServerPlayerEntity)
					((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
			}
			{
				// A Hufflepuf count of 0 becomes 1 and is synced after the scarf is already in
				// place.
				double _setval = (entity.getCapability(XpotterhallowsModVariables.PLAYER_VARIABLES_CAPABILITY,
						null).orElse(new XpotterhallowsModVariables.PlayerVariables())).Hufflepuf + 1;
				entity.getCapability(XpotterhallowsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Hufflepuf = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// Runs after both the equip and the counter update.
			if (entity instanceof PlayerEntity)
				((PlayerEntity) entity).func_71053_j();
			// Completes the Hufflepuf advancement when criteria remain.
			if (entity instanceof ServerPlayerEntity) {
				Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
						.func_192778_a(new ResourceLocation("xpotterhallows:hufflepuf"));
				AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
				if (!_ap.func_192105_a())
					for (String criteria : _ap.func_192107_d())
						((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, criteria);
			}
		} else {
			{
				// Lowers Hufflepuf by one whenever its test fails; for example, a count of 1
				// becomes 0.
				double _setval = (entity.getCapability(XpotterhallowsModVariables.PLAYER_VARIABLES_CAPABILITY,
						null).orElse(new XpotterhallowsModVariables.PlayerVariables())).Hufflepuf - 1;
				entity.getCapability(XpotterhallowsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Hufflepuf = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
