/*
 * Opens the Wandselecting container for a server-side player who meets the variable rules and
 * holds one of twenty listed wand items, as returned by func_184614_ca. The world, x, y, z and
 * entity dependencies are read from the map first. x, y and z become one BlockPos. That position
 * is both passed to NetworkHooks.openGui and written into the buffer given to
 * WandselectingGui.GuiContainerMod, so both sides are built from the same position.
 */
package com.vellavia.harrypotter.procedures;

import com.vellavia.harrypotter.XpotterhallowsMod;
import com.vellavia.harrypotter.XpotterhallowsModVariables;
import com.vellavia.harrypotter.gui.WandselectingGui;
import com.vellavia.harrypotter.item.VaritaHarryPotterAccioItem;
import com.vellavia.harrypotter.item.VaritaHarryPotterAguamentiItem;
import com.vellavia.harrypotter.item.VaritaHarryPotterAlohomoraItem;
import com.vellavia.harrypotter.item.VaritaHarryPotterAppareteItem;
import com.vellavia.harrypotter.item.VaritaHarryPotterAraniaExumaniaItem;
import com.vellavia.harrypotter.item.VaritaHarryPotterArrestoMomentumItem;
import com.vellavia.harrypotter.item.VaritaHarryPotterAscendioItem;
import com.vellavia.harrypotter.item.VaritaHarryPotterBombardaMaximaItem;
import com.vellavia.harrypotter.item.VaritaHarryPotterExpectoPatronumItem;
import com.vellavia.harrypotter.item.VaritaHarryPotterExpelliarmusItem;
import com.vellavia.harrypotter.item.VaritaHarryPotterFireCharmItem;
import com.vellavia.harrypotter.item.VaritaHarryPotterHerviculusItem;
import com.vellavia.harrypotter.item.VaritaHarryPotterLacarnumInflamaraeItem;
import com.vellavia.harrypotter.item.VaritaHarryPotterLumusItem;
import com.vellavia.harrypotter.item.VaritaHarryPotterPetrificusTotalusItem;
import com.vellavia.harrypotter.item.VaritaHarryPotterPiertotumLocomotorItem;
import com.vellavia.harrypotter.item.VaritaHarryPotterProtegoItem;
import com.vellavia.harrypotter.item.VaritaHarryPotterReparoItem;
import com.vellavia.harrypotter.item.VaritaHarryPotterVeraVertoItem;
import com.vellavia.harrypotter.item.VaritaHarryPotterWingardiumLeviosaItem;

import io.netty.buffer.Unpooled;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.INamedContainerProvider;
import net.minecraft.item.ItemStack;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.IWorld;
import net.minecraftforge.fml.network.NetworkHooks;

public class SpellsChangingHarryPressedProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// The five keys are checked in order, and the first null one ends the call. A key that is
		// present but maps to null returns without a log line.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				XpotterhallowsMod.LOGGER.warn("Failed to load dependency world for procedure SpellsChangingHarryPressed!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				XpotterhallowsMod.LOGGER.warn("Failed to load dependency x for procedure SpellsChangingHarryPressed!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				XpotterhallowsMod.LOGGER.warn("Failed to load dependency y for procedure SpellsChangingHarryPressed!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				XpotterhallowsMod.LOGGER.warn("Failed to load dependency z for procedure SpellsChangingHarryPressed!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				XpotterhallowsMod.LOGGER.warn("Failed to load dependency entity for procedure SpellsChangingHarryPressed!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		// Coordinates may arrive boxed as Integer or Double. An Integer is widened and anything
		// else is cast to double, so a Float or Long value would throw ClassCastException.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		Entity entity = (Entity) dependencies.get("entity");
		// All three parts must hold: at least one of Animagus, Leader or Magician equals 1, Squib
		// equals 0, and WhiteWizard equals 1. For example, Leader 1, Squib 0 and WhiteWizard 1
		// passes even with Animagus and Magician at 0, while WhiteWizard 0 blocks everything. The
		// held item is then compared by identity against each wand's block field. A non-living
		// entity is tested with ItemStack.field_190927_a instead.
		if ((((entity.getCapability(XpotterhallowsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new XpotterhallowsModVariables.PlayerVariables())).Animagus == 1)
				|| ((entity.getCapability(XpotterhallowsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new XpotterhallowsModVariables.PlayerVariables())).Leader == 1)
				|| ((entity.getCapability(XpotterhallowsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new XpotterhallowsModVariables.PlayerVariables())).Magician == 1)) && ((entity.getCapability(
								XpotterhallowsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new XpotterhallowsModVariables.PlayerVariables())).Squib == 0)
				&& ((entity.getCapability(XpotterhallowsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new XpotterhallowsModVariables.PlayerVariables())).WhiteWizard == 1)
				&& (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
						.func_77973_b() == VaritaHarryPotterExpelliarmusItem.block
						|| ((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
								.func_77973_b() == VaritaHarryPotterAscendioItem.block
						|| ((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
								.func_77973_b() == VaritaHarryPotterFireCharmItem.block
						|| ((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
								.func_77973_b() == VaritaHarryPotterWingardiumLeviosaItem.block
						|| ((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
								.func_77973_b() == VaritaHarryPotterAppareteItem.block
						|| ((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
								.func_77973_b() == VaritaHarryPotterPetrificusTotalusItem.block
						|| ((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
								.func_77973_b() == VaritaHarryPotterExpectoPatronumItem.block
						|| ((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
								.func_77973_b() == VaritaHarryPotterBombardaMaximaItem.block
						|| ((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
								.func_77973_b() == VaritaHarryPotterLumusItem.block
						|| ((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
								.func_77973_b() == VaritaHarryPotterAlohomoraItem.block
						|| ((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
								.func_77973_b() == VaritaHarryPotterVeraVertoItem.block
						|| ((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
								.func_77973_b() == VaritaHarryPotterHerviculusItem.block
						|| ((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
								.func_77973_b() == VaritaHarryPotterArrestoMomentumItem.block
						|| ((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
								.func_77973_b() == VaritaHarryPotterAguamentiItem.block
						|| ((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
								.func_77973_b() == VaritaHarryPotterPiertotumLocomotorItem.block
						|| ((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
								.func_77973_b() == VaritaHarryPotterProtegoItem.block
						|| ((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
								.func_77973_b() == VaritaHarryPotterLacarnumInflamaraeItem.block
						|| ((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
								.func_77973_b() == VaritaHarryPotterAraniaExumaniaItem.block
						|| ((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
								.func_77973_b() == VaritaHarryPotterReparoItem.block
						|| ((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
								.func_77973_b() == VaritaHarryPotterAccioItem.block)) {
			// NetworkHooks.openGui takes a ServerPlayerEntity, so any other entity that passes the
			// gate gets no screen.
			if (entity instanceof ServerPlayerEntity) {
				// The double constructor floors each coordinate, so x = 10.7, y = 64.0, z = -0.5
				// gives the position (10, 64, -1).
				BlockPos blockPos = new BlockPos(x, y, z);
				// The trailing blockPos argument makes openGui send this position to the client
				// along with the open request.
				NetworkHooks.openGui((ServerPlayerEntity) entity, new INamedContainerProvider() {
					@Override
					public ITextComponent func_145748_c_() {
						// This text is the title shown for the opened container.
						return new StringTextComponent("Wandselecting");
					}

					@Override
					public Container createMenu(int id, PlayerInventory inventory, PlayerEntity player) {
						return new WandselectingGui.GuiContainerMod(id, inventory,
								new PacketBuffer(Unpooled.buffer()).func_179255_a(blockPos));
					}
				}, blockPos);
			}
		}
	}
}
