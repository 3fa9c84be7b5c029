// Stand-in for Minecraft 1.16.5 (not the real game): the player's inventory screen.
package net.minecraft.client.gui.screen.inventory;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.container.PlayerContainer;
import net.minecraft.util.text.StringTextComponent;

public class InventoryScreen extends ContainerScreen<PlayerContainer> {
	public InventoryScreen(PlayerEntity player) {
		super(player.field_71069_bz, player.field_71071_by, new StringTextComponent("Crafting"));
	}

	/**
	 * In the game this draws the panel and the player's model.
	 */
	@Override
	protected void func_230450_a_(MatrixStack matrixStack, float partialTicks, int x, int y) {
	}
}
