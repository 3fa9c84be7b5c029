// Stand-in for Minecraft 1.16.5 (not the real game): names a container and builds it on the server.
package net.minecraft.inventory.container;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.util.text.ITextComponent;

public interface INamedContainerProvider {
	ITextComponent func_145748_c_();

	Container createMenu(int id, PlayerInventory inventory, PlayerEntity player);
}
