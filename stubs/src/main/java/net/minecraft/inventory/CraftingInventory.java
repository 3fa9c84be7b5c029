// Stand-in for Minecraft 1.16.5 (not the real game): a crafting grid's slots.
package net.minecraft.inventory;

public class CraftingInventory extends Inventory {
	public CraftingInventory(int width, int height) {
		super(width * height);
	}
}
