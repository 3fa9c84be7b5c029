/*
 * Registers librode_hechizos. A right-click with it opens the LibrodeHechizoAscendioGui container,
 * but only when the server handles the click. The server takes the player's floored position,
 * writes it into a packet buffer for its own menu, and passes it to NetworkHooks. NetworkHooks
 * then sends it along, so the client builds the matching container at the same position.
 */
package com.vellavia.harrypotter.item;

import com.vellavia.harrypotter.XpotterhallowsModElements;
import com.vellavia.harrypotter.gui.LibrodeHechizoAscendioGui;
import com.vellavia.harrypotter.itemgroup.HarryPotterItemGroup;

import io.netty.buffer.Unpooled;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.INamedContainerProvider;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.registries.ObjectHolder;

/**
 * The Spanish spell book (DarLibrosProcedure gives it). Using it opens its first page in the mod, LibrodeHechizoAscendioGui.
 */
@XpotterhallowsModElements.ModElement.Tag
public class LibrodeHechizosItem extends XpotterhallowsModElements.ModElement {
	@ObjectHolder("xpotterhallows:librode_hechizos")
	public static final Item block = null;

	public LibrodeHechizosItem(XpotterhallowsModElements instance) {
		super(instance, 543);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}

	public static class ItemCustom extends Item {
		public ItemCustom() {
			super(new Item.Properties().func_200916_a(HarryPotterItemGroup.tab).func_200917_a(64));
			setRegistryName("librode_hechizos");
		}

		@Override
		public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity entity, Hand hand) {
			ActionResult<ItemStack> ar = super.func_77659_a(world, entity, hand);
			// Client-side clicks fall through to the base result, and the screen reaches the
			// client only through the server's openGui.
			if (entity instanceof ServerPlayerEntity) {
				// Each coordinate is floored, so a player standing at x -0.5, y 70.2, z 5.9 gives
				// the position -1, 70, 5.
				BlockPos _bpos = new BlockPos(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_());
				NetworkHooks.openGui((ServerPlayerEntity) entity, new INamedContainerProvider() {
					@Override
					public ITextComponent func_145748_c_() {
						// A literal, untranslated title string.
						return new StringTextComponent("LibrodeHechizoAscendio");
					}

					@Override
					public Container createMenu(int id, PlayerInventory inventory, PlayerEntity player) {
						// The window id comes from openGui. The buffer carries only the block
						// position, the same extra data sent to the client for its own copy of
						// this container.
						return new LibrodeHechizoAscendioGui.GuiContainerMod(id, inventory, new PacketBuffer(Unpooled.buffer()).func_179255_a(_bpos));
					}
				}, _bpos);
			}
			return ar;
		}
	}
}
