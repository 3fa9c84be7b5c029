/*
 * Adds an element, sorted by sortid 541, that contributes the cabina_telefonica block and a
 * matching item; when a server player uses the block, a GUICabinaTelefonicaGui container is opened
 * carrying the block's position.
 */
package com.vellavia.harrypotter.block;

import com.vellavia.harrypotter.XpotterhallowsModElements;
import com.vellavia.harrypotter.gui.GUICabinaTelefonicaGui;
import com.vellavia.harrypotter.itemgroup.HarryPotterItemGroup;

import io.netty.buffer.Unpooled;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.material.Material;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.INamedContainerProvider;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.registries.ObjectHolder;

/**
 * The phone booth. Using it opens the booth screen; ACCEPT there (GUICabinaProcedureProcedure), with a known place typed,
 * moves the player there and gives the booth back as an item.
 */
@XpotterhallowsModElements.ModElement.Tag
public class CabinaTelefonicaBlock extends XpotterhallowsModElements.ModElement {
	@ObjectHolder("xpotterhallows:cabina_telefonica")
	public static final Block block = null;

	public CabinaTelefonicaBlock(XpotterhallowsModElements instance) {
		super(instance, 541);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// The supplier reads block when item registration invokes it, after blocks are registered;
		// called earlier it would pass null. The item takes the block's registry name, so both
		// share cabina_telefonica.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(HarryPotterItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}

	public static class CustomBlock extends Block {
		public CustomBlock() {
			super(Block.Properties.func_200945_a(Material.field_151576_e));
			// This name must match the ObjectHolder value above, with the mod's namespace added by
			// the loader.
			setRegistryName("cabina_telefonica");
		}

		@Override
		public ActionResultType func_225533_a_(BlockState blockstate, World world, BlockPos pos, PlayerEntity entity, Hand hand, BlockRayTraceResult hit) {
			super.func_225533_a_(blockstate, world, pos, entity, hand, hit);
			// Only a server player opens the menu; on the client nothing more happens, yet SUCCESS
			// is still returned below.
			if (entity instanceof ServerPlayerEntity) {
				NetworkHooks.openGui((ServerPlayerEntity) entity, new INamedContainerProvider() {
					@Override
					public ITextComponent func_145748_c_() {
						return new StringTextComponent("Cabina Telefonica");
					}

					@Override
					public Container createMenu(int id, PlayerInventory inventory, PlayerEntity player) {
						// The server container gets its own buffer built from pos, matching the
						// position openGui sends with the request, so both sides see the same
						// block.
						return new GUICabinaTelefonicaGui.GuiContainerMod(id, inventory, new PacketBuffer(Unpooled.buffer()).func_179255_a(pos));
					}
				}, pos);
			}
			return ActionResultType.SUCCESS;
		}
	}
}
