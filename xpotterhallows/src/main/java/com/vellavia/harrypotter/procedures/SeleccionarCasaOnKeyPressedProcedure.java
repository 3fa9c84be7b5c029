/*
 * Opens the SeleccionarCasa menu for a server-side player at the given coordinates. The x, y and z
 * dependencies and the entity are checked in that order, and the first one missing ends the call.
 * Each coordinate may be boxed as Integer or Double and is read as a double, then floored into a
 * block position. NetworkHooks opens the menu with that position as extra data for the client, and
 * the same position is written into the buffer given to the server-side container.
 */
package com.vellavia.harrypotter.procedures;

import com.vellavia.harrypotter.XpotterhallowsMod;
import com.vellavia.harrypotter.gui.SeleccionarCasaGui;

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
import net.minecraftforge.fml.network.NetworkHooks;

public class SeleccionarCasaOnKeyPressedProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing key logs a warning; a key mapped to null returns silently. The same rule holds
		// for the checks that follow.
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				XpotterhallowsMod.LOGGER.warn("Failed to load dependency x for procedure SeleccionarCasaOnKeyPressed!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				XpotterhallowsMod.LOGGER.warn("Failed to load dependency y for procedure SeleccionarCasaOnKeyPressed!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				XpotterhallowsMod.LOGGER.warn("Failed to load dependency z for procedure SeleccionarCasaOnKeyPressed!");
			return;
		}
		// The entity is checked last, so a call missing both a coordinate and the entity warns
		// only about the coordinate.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				XpotterhallowsMod.LOGGER.warn("Failed to load dependency entity for procedure SeleccionarCasaOnKeyPressed!");
			return;
		}
		// An Integer is widened; any other value is cast to Double, so another number type such as
		// Float throws.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		Entity entity = (Entity) dependencies.get("entity");
		// On the client, or for any non-player, nothing opens.
		if (entity instanceof ServerPlayerEntity) {
			// Each coordinate is floored, so (2.6, 64.0, -3.2) gives block (2, 64, -4).
			BlockPos _bpos = new BlockPos(x, y, z);
			// The position in the last argument is sent to the client to build its side of the
			// menu.
			NetworkHooks.openGui((ServerPlayerEntity) entity, new INamedContainerProvider() {
				@Override
				public ITextComponent func_145748_c_() {
					// This text is the menu title.
					return new StringTextComponent("SeleccionarCasa");
				}

				@Override
				public Container createMenu(int id, PlayerInventory inventory, PlayerEntity player) {
					// The server-side container gets a fresh buffer holding only the block
					// position.
					return new SeleccionarCasaGui.GuiContainerMod(id, inventory, new PacketBuffer(Unpooled.buffer()).func_179255_a(_bpos));
				}
			}, _bpos);
		}
	}
}
