/*
 * Opens Death's menu for the entity passed under the key "entity". The Death value is read from
 * the player-variables capability, and the screen opens only when it equals 1 and the entity is a
 * server-side player. The menu is built through NetworkHooks with the player's block position as
 * extra data, and that same position is written into the buffer handed to the server-side
 * container.
 */
package com.vellavia.harrypotter.procedures;

import com.vellavia.harrypotter.XpotterhallowsMod;
import com.vellavia.harrypotter.XpotterhallowsModVariables;
import com.vellavia.harrypotter.gui.DeathGUIGui;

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

/**
 * Offers Death's powers: opens Death's screen (DeathGUIGui) at the player's position for a player whose Death is 1. Run when
 * a player becomes Death and when a zombie or skeleton form ends.
 */
public class DeathPowersProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing key logs a warning; a key mapped to null returns silently.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				XpotterhallowsMod.LOGGER.warn("Failed to load dependency entity for procedure DeathPowers!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// If the entity lacks the capability, a fresh PlayerVariables is read instead, so such an
		// entity is judged by that object's default Death value.
		if (entity.getCapability(XpotterhallowsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new XpotterhallowsModVariables.PlayerVariables()).Death == 1) {
			// Only the server-side player instance can open a menu this way; on the client or for
			// non-players nothing happens.
			if (entity instanceof ServerPlayerEntity) {
				// The BlockPos constructor floors each coordinate, so a player at x = 4.9 gives
				// block 4 and at x = -0.2 gives block -1.
				BlockPos _bpos = new BlockPos(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_());
				// The position passed as the last argument is sent to the client so it can build
				// its side of the menu.
				NetworkHooks.openGui((ServerPlayerEntity) entity, new INamedContainerProvider() {
					@Override
					public ITextComponent func_145748_c_() {
						// This text is the menu title.
						return new StringTextComponent("DeathGUI");
					}

					@Override
					public Container createMenu(int id, PlayerInventory inventory, PlayerEntity player) {
						// The server-side menu gets a fresh buffer holding only the block
						// position.
						return new DeathGUIGui.GuiContainerMod(id, inventory, new PacketBuffer(Unpooled.buffer()).func_179255_a(_bpos));
					}
				}, _bpos);
			}
		}
	}
}
