/*
 * Defines one edible item through the nested FoodItemCustom class, whose constructor sets the
 * group, stack size, rarity, food values and registry name. When the item's use finishes,
 * AbsorcionProcedure runs on the entity that used it.
 */
package com.vellavia.harrypotter.item;

import com.vellavia.harrypotter.XpotterhallowsModElements;
import com.vellavia.harrypotter.procedures.AbsorcionProcedure;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.LivingEntity;
import net.minecraft.item.Food;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Rarity;
import net.minecraft.item.UseAction;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;

@XpotterhallowsModElements.ModElement.Tag
public class GrageaAbsorcionItem extends XpotterhallowsModElements.ModElement {
	@ObjectHolder("xpotterhallows:gragea_absorcion")
	public static final Item block = null;
	public GrageaAbsorcionItem(XpotterhallowsModElements instance) {
		super(instance, 136);
	}

	@Override
	public void initElements() {
		// Each call of the supplier makes a new FoodItemCustom.
		elements.items.add(() -> new FoodItemCustom());
	}
	public static class FoodItemCustom extends Item {
		public FoodItemCustom() {
			super(new Item.Properties().func_200916_a(ItemGroup.field_78039_h).func_200917_a(64).func_208103_a(Rarity.COMMON)
					.func_221540_a((new Food.Builder()).func_221456_a(4).func_221454_a(0.3f).func_221453_d()));
			setRegistryName("gragea_absorcion");
		}

		@Override
		public UseAction func_77661_b(ItemStack itemstack) {
			// Returning EAT gives the eating use animation for every stack.
			return UseAction.EAT;
		}

		@Override
		public ItemStack func_77654_b(ItemStack itemstack, World world, LivingEntity entity) {
			// The superclass work runs before the procedure, and the stack it returns is handed
			// back unchanged, so the procedure's effects land after it.
			ItemStack retval = super.func_77654_b(itemstack, world, entity);
			Map<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("entity", entity);
			AbsorcionProcedure.executeProcedure($_dependencies);
			return retval;
		}
	}
}
