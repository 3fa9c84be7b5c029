// Stand-in for Forge 1.16.5 (not the real Forge).
package net.minecraftforge.items;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;

public class ItemHandlerHelper {
	/** Into the inventory; what does not fit is dropped at the player's feet. */
	public static void giveItemToPlayer(PlayerEntity player, ItemStack stack) {
		if (stack.func_190926_b() || player.field_70170_p.field_72995_K)
			return;
		player.func_191521_c(stack);
		if (!stack.func_190926_b())
			player.func_199701_a_(stack);
	}
}
