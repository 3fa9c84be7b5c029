/*
 * Builds an anonymous armor material and registers one helmet made from it in the mod's shared
 * item list, with construction deferred behind a supplier. The material takes per-slot durability
 * and protection from small arrays indexed by the slot, and also sets enchantability, repair
 * items, a client-only name and zero toughness and knockback resistance. The helmet overrides its
 * texture lookup to point at a layered armor texture in the mod's namespace.
 */
package com.vellavia.harrypotter.item;

import com.vellavia.harrypotter.XpotterhallowsModElements;
import com.vellavia.harrypotter.itemgroup.HarryPotterItemGroup;

import net.minecraft.entity.Entity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.IArmorMaterial;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ObjectHolder;

@XpotterhallowsModElements.ModElement.Tag
public class OjoLocoItem extends XpotterhallowsModElements.ModElement {
/**
 * Forge fills this holder with the item registered under this name once registration has run;
 * until then it reads null.
 */
@ObjectHolder("xpotterhallows:ojo_loco_helmet")
public static final Item helmet = null;
@ObjectHolder("xpotterhallows:ojo_loco_chestplate")
public static final Item body = null;
@ObjectHolder("xpotterhallows:ojo_loco_leggings")
public static final Item legs = null;
@ObjectHolder("xpotterhallows:ojo_loco_boots")
public static final Item boots = null;
public OjoLocoItem(XpotterhallowsModElements instance) {
super(instance, 66);
}

@Override
public void initElements() {
IArmorMaterial armormaterial = new IArmorMaterial() {
@Override
public int func_200896_a(EquipmentSlotType slot) {
// The slot index picks a value from the array, which is then scaled by 1000; the head slot has
// index 3, so the helmet gets 11 * 1000 = 11000.
return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 1000;
}

@Override
public int func_200902_b(EquipmentSlotType slot) {
// Protection points use the same indexing, so the helmet gives 2.
return new int[]{2, 5, 6, 2}[slot.func_188454_b()];
}

@Override
public int func_200900_a() {
return 9;
}

@Override
public SoundEvent func_200899_b() {
return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
}

@Override
public Ingredient func_200898_c() {
// Either of the two listed vanilla items repairs this armor.
return Ingredient.func_193369_a(new ItemStack(Items.field_151043_k), new ItemStack(Items.field_151074_bl));
}

@OnlyIn(Dist.CLIENT)
public String func_200897_d() {
return "ojo_loco";
}

@Override
public float func_200901_e() {
return 0;
}

@Override
public float func_230304_f_() {
return 0f;
}
};
elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(HarryPotterItemGroup.tab).func_234689_a_()) {
@Override
public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
// Texture layer 2 is chosen only for the legs slot and layer 1 for every other slot, so a
// head-slot render loads the layer_1 file.
return "xpotterhallows:textures/models/armor/ojoloco-item__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
}
}.setRegistryName("ojo_loco_helmet"));
}
}
