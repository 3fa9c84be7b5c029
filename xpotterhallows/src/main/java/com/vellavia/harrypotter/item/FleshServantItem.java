/*
 * Registers flesh_servant and makes right-clicking it open the GUICaldero2Gui container. Only the
 * server opens the screen. It turns the player's position into a block position, gives
 * NetworkHooks a provider that builds the menu from that position, and sends the same position to
 * the client. That way both sides build their container for the same spot.
 */
package com.vellavia.harrypotter.item;

import com.vellavia.harrypotter.XpotterhallowsModElements;
import com.vellavia.harrypotter.gui.GUICaldero2Gui;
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
 * The second ingredient of the Dark Lord's ritual: using it opens the cauldron screen GUICaldero2Gui, whose "Servant's Flesh"
 * button runs ServantfleshingProcedure (Resurrecting 1 to 2).
 */
@XpotterhallowsModElements.ModElement.Tag
public class FleshServantItem extends XpotterhallowsModElements.ModElement {
	@ObjectHolder("xpotterhallows:flesh_servant")
	public static final Item block = null;
	public FleshServantItem(XpotterhallowsModElements instance) {
		super(instance, 669);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}
	public static class ItemCustom extends Item {
		public ItemCustom() {
			super(new Item.Properties().func_200916_a(HarryPotterItemGroup.tab).func_200917_a(64));
			setRegistryName("flesh_servant");
		}

		@Override
		public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity entity, Hand hand) {
			ActionResult<ItemStack> ar = super.func_77659_a(world, entity, hand);
			// On the client this block is skipped, and the server's openGui call opens the screen
			// there.
			if (entity instanceof ServerPlayerEntity) {
				// The constructor floors each coordinate, so a player at x 10.7, y 64.0, z -3.2
				// gives the position 10, 64, -4.
				BlockPos _bpos = new BlockPos(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_());
				NetworkHooks.openGui((ServerPlayerEntity) entity, new INamedContainerProvider() {
					@Override
					public ITextComponent func_145748_c_() {
						// The title is a literal string rather than a translation key, so it reads
						// the same in every language.
						return new StringTextComponent("GUICaldero2");
					}

					@Override
					public Container createMenu(int id, PlayerInventory inventory, PlayerEntity player) {
						// The server-side menu gets a fresh buffer holding only the position,
						// which matches the extra data openGui writes for the client's copy.
						return new GUICaldero2Gui.GuiContainerMod(id, inventory, new PacketBuffer(Unpooled.buffer()).func_179255_a(_bpos));
					}
				}, _bpos);
			}
			return ar;
		}
	}
}
