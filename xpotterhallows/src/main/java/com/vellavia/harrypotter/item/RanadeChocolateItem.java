/*
 * Registers a rare, stackable food item. Once vanilla has finished the eating, the item passes the
 * eater to a separate procedure through a keyed dependency map.
 */
package com.vellavia.harrypotter.item;

import com.vellavia.harrypotter.XpotterhallowsModElements;
import com.vellavia.harrypotter.itemgroup.HarryPotterItemGroup;
import com.vellavia.harrypotter.procedures.EfectosRanadeChocolateProcedure;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.BlockState;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.Food;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Rarity;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;

@XpotterhallowsModElements.ModElement.Tag
public class RanadeChocolateItem extends XpotterhallowsModElements.ModElement {
@ObjectHolder("xpotterhallows:ranade_chocolate")
public static final Item block = null;
public RanadeChocolateItem(XpotterhallowsModElements instance) {
super(instance, 67);
}

@Override
public void initElements() {
elements.items.add(() -> new ItemCustom());
}
public static class ItemCustom extends Item {
public ItemCustom() {
// Stacks to 64; eating restores 5 hunger at saturation modifier 0.5 and is allowed even when the player is
// full.
super(new Item.Properties().func_200916_a(HarryPotterItemGroup.tab).func_200917_a(64).func_208103_a(Rarity.RARE).func_221540_a((new Food.Builder()).func_221456_a(5).func_221454_a(0.5f).func_221455_b().func_221453_d()));
setRegistryName("ranade_chocolate");
}

@Override
public int func_77619_b() {
// Reports zero enchantability. The override below reports zero mining speed against every block
// state.
return 0;
}

@Override
public float func_150893_a(ItemStack par1ItemStack, BlockState par2Block) {
return 0F;
}
@Override
public ItemStack func_77654_b(ItemStack itemstack, World world, LivingEntity entity) {
// The super call runs first, so the normal food handling and the stack shrink happen before the
// procedure. Its result is returned unchanged.
ItemStack retval = super.func_77654_b(itemstack, world, entity);
{
Map<String, Object> $_dependencies = new HashMap<>();
// The eater is passed under the key "entity" and is the only entry in the map the procedure
// receives.
$_dependencies.put("entity", entity);
EfectosRanadeChocolateProcedure.executeProcedure($_dependencies);
}
return retval;
}
}
}
