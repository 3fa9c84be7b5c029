/*
 * Registers an element with sortid 539, so it is set up just before the booth element at 541,
 * contributing the teletransportacion block and its item; using the block as a server player opens
 * the TeletransportacionGui container for that position.
 */
package com.vellavia.harrypotter.block;

import com.vellavia.harrypotter.XpotterhallowsModElements;
import com.vellavia.harrypotter.gui.TeletransportacionGui;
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
 * The block the coordinate screen belongs to ("This block is located at ..."): using it opens TeletransportacionGui.
 */
@XpotterhallowsModElements.ModElement.Tag
public class TeletransportacionBlock extends XpotterhallowsModElements.ModElement {
	@ObjectHolder("xpotterhallows:teletransportacion")
	public static final Block block = null;

	public TeletransportacionBlock(XpotterhallowsModElements instance) {
		super(instance, 539);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// Invoked during item registration, which needs block already filled; the item copies the
		// block's registry name.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(HarryPotterItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}

	public static class CustomBlock extends Block {
		public CustomBlock() {
			super(Block.Properties.func_200945_a(Material.field_151576_e));
			setRegistryName("teletransportacion");
		}

		@Override
		public ActionResultType func_225533_a_(BlockState blockstate, World world, BlockPos pos, PlayerEntity entity, Hand hand, BlockRayTraceResult hit) {
			// Super is called first, but its result is dropped; the method always answers SUCCESS.
			super.func_225533_a_(blockstate, world, pos, entity, hand, hit);
			// Opening happens only for a server player; the client call just returns SUCCESS.
			if (entity instanceof ServerPlayerEntity) {
				NetworkHooks.openGui((ServerPlayerEntity) entity, new INamedContainerProvider() {
					@Override
					public ITextComponent func_145748_c_() {
						return new StringTextComponent("Teletransportacion");
					}

					@Override
					public Container createMenu(int id, PlayerInventory inventory, PlayerEntity player) {
						// pos goes into a fresh buffer for the server container, the same position
						// openGui passes as extra data for the client's copy.
						return new TeletransportacionGui.GuiContainerMod(id, inventory, new PacketBuffer(Unpooled.buffer()).func_179255_a(pos));
					}
				}, pos);
			}
			return ActionResultType.SUCCESS;
		}
	}
}
