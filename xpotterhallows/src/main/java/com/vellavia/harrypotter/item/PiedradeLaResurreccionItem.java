/*
 * Registers piedrade_la_resurreccion as a single-stack, epic-rarity item. On each inventory tick
 * while it is the selected stack, it hands the holder to
 * PiedradeLaResurreccionItemInHandTickProcedure through a fresh dependency map.
 */
package com.vellavia.harrypotter.item;

import com.vellavia.harrypotter.XpotterhallowsModElements;
import com.vellavia.harrypotter.itemgroup.HarryPotterItemGroup;
import com.vellavia.harrypotter.procedures.PiedradeLaResurreccionItemInHandTickProcedure;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Rarity;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;

/**
 * The Resurrection stone: repairs the Resurrection tools and, held in the hand, runs its in-hand tick procedure.
 */
@XpotterhallowsModElements.ModElement.Tag
public class PiedradeLaResurreccionItem extends XpotterhallowsModElements.ModElement {
	@ObjectHolder("xpotterhallows:piedrade_la_resurreccion")
	public static final Item block = null;
	public PiedradeLaResurreccionItem(XpotterhallowsModElements instance) {
		super(instance, 771);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}
	public static class ItemCustom extends Item {
		public ItemCustom() {
			// A stack size of 1 keeps one stone per slot, and EPIC rarity only changes how the
			// name is colored.
			super(new Item.Properties().func_200916_a(HarryPotterItemGroup.tab).func_200917_a(1).func_208103_a(Rarity.EPIC));
			setRegistryName("piedrade_la_resurreccion");
		}

		@Override
		public void func_77663_a(ItemStack itemstack, World world, Entity entity, int slot, boolean selected) {
			super.func_77663_a(itemstack, world, entity, slot, selected);
			// The game ticks stacks in every slot, but selected is true only for the chosen hotbar
			// slot. So the procedure runs once per tick while selected, 20 times a second at the
			// usual tick rate, and a new map is built each time.
			if (selected) {
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				PiedradeLaResurreccionItemInHandTickProcedure.executeProcedure($_dependencies);
			}
		}
	}
}
