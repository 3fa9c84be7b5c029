/*
 * Reads x, y, z and entity from the dependency map, checks the entity's player variables and its
 * main-hand item, and then has Forge's NetworkHooks open a container screen for a server player.
 * The block position built from x, y and z is used twice. It is the extra data openGui sends to
 * the client, and it is also written into the buffer that builds the server-side container. Any
 * absent or null dependency ends the call before anything is read.
 */
package com.vellavia.harrypotter.procedures;

import com.vellavia.harrypotter.XpotterhallowsMod;
import com.vellavia.harrypotter.XpotterhallowsModVariables;
import com.vellavia.harrypotter.gui.WandSelectingEGui;
import com.vellavia.harrypotter.item.VaritadeSaucoAvadaKedabraItem;
import com.vellavia.harrypotter.item.VaritadeSaucoBombardaMaximaItem;
import com.vellavia.harrypotter.item.VaritadeSaucoCruccioItem;
import com.vellavia.harrypotter.item.VaritadeSaucoExpelliarmusItem;
import com.vellavia.harrypotter.item.VaritadeSaucoFireCharmItem;
import com.vellavia.harrypotter.item.VaritadeSaucoProtegoDiabolicaItem;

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
import net.minecraftforge.fml.network.NetworkHooks;

/**
 * Opens the WandSelectingE screen, as SpellsChangingHarryPressed opens Wandselecting, for a player who passes the gate of
 * that screen's procedures and holds one of its wands.
 */
public class SpellsChangingElderPressedProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// Each of the four checks returns on a null value, but only an absent key is logged. A key
		// present with a null value returns silently.
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				XpotterhallowsMod.LOGGER.warn("Failed to load dependency x for procedure SpellsChangingElderPressed!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				XpotterhallowsMod.LOGGER.warn("Failed to load dependency y for procedure SpellsChangingElderPressed!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				XpotterhallowsMod.LOGGER.warn("Failed to load dependency z for procedure SpellsChangingElderPressed!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				XpotterhallowsMod.LOGGER.warn("Failed to load dependency entity for procedure SpellsChangingElderPressed!");
			return;
		}
		// A coordinate may arrive boxed as Integer or Double. An Integer is unboxed and widened,
		// and any other value is cast to Double, so a value of another boxed type fails the cast.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		Entity entity = (Entity) dependencies.get("entity");
		// When the capability is absent, both flags are read from a fresh PlayerVariables, so such
		// an entity is judged by its defaults. A non-living entity is compared through the empty
		// stack, which matches none of the six wands.
		if ((entity.getCapability(XpotterhallowsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new XpotterhallowsModVariables.PlayerVariables())).Magician == 1
				&& (entity.getCapability(XpotterhallowsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new XpotterhallowsModVariables.PlayerVariables())).Squib == 0
				&& (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == VaritadeSaucoBombardaMaximaItem.block
						|| ((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == VaritadeSaucoExpelliarmusItem.block
						|| ((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == VaritadeSaucoAvadaKedabraItem.block
						|| ((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == VaritadeSaucoCruccioItem.block
						|| ((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == VaritadeSaucoFireCharmItem.block
						|| ((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == VaritadeSaucoProtegoDiabolicaItem.block)) {
			// NetworkHooks can send a screen only to a ServerPlayerEntity. On the client side, or
			// for any other entity, passing the checks has no effect.
			if (entity instanceof ServerPlayerEntity) {
				// The double constructor floors each coordinate, so x = -0.5 gives block x -1 and
				// 2.9 gives 2.
				BlockPos blockPos = new BlockPos(x, y, z);
				NetworkHooks.openGui((ServerPlayerEntity) entity, new INamedContainerProvider() {
					@Override
					public ITextComponent func_145748_c_() {
						return new StringTextComponent("WandSelectingE");
					}

					@Override
					public Container createMenu(int id, PlayerInventory inventory, PlayerEntity player) {
						// A fresh buffer carries the same position into the container constructor
						// that the client receives through openGui's third argument.
						return new WandSelectingEGui.GuiContainerMod(id, inventory, new PacketBuffer(Unpooled.buffer()).func_179255_a(blockPos));
					}
				}, blockPos);
			}
		}
	}
}
