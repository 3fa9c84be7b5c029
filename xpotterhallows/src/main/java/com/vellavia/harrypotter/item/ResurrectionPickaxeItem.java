/*
 * Registers a pickaxe on an anonymous tier with 1164 uses, mining speed 12, a tier attack damage
 * of 4, harvest level 6 and enchantability 42, repaired with the resurrection stone item.
 * Construction waits behind a supplier.
 */
package com.vellavia.harrypotter.item;

import com.vellavia.harrypotter.XpotterhallowsModElements;

import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.PickaxeItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.registries.ObjectHolder;

@XpotterhallowsModElements.ModElement.Tag
public class ResurrectionPickaxeItem extends XpotterhallowsModElements.ModElement {
@ObjectHolder("xpotterhallows:resurrection_pickaxe")
public static final Item block = null;
public ResurrectionPickaxeItem(XpotterhallowsModElements instance) {
super(instance, 772);
}

@Override
public void initElements() {
elements.items.add(() -> new PickaxeItem(new IItemTier() {
public int func_200926_a() {
return 1164;
}

public float func_200928_b() {
return 12f;
}

public float func_200929_c() {
return 4f;
}

public int func_200925_d() {
return 6;
}

public int func_200927_e() {
return 42;
}

public Ingredient func_200924_f() {
// The holder field is read when this method runs, not when the tier is built.
return Ingredient.func_193369_a(new ItemStack(PiedradeLaResurreccionItem.block));
}
}, 1, -3f, new Item.Properties().func_200916_a(ItemGroup.field_78040_i)) {
}.setRegistryName("resurrection_pickaxe"));
}
}
