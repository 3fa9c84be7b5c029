/*
 * Defines a mod element whose initElements builds one anonymous armor material and queues a
 * supplier for a single head-slot armor item that uses it, placed in the mod's item tab. The four
 * static fields are never assigned here: Forge's ObjectHolder injection fills them from the
 * registry by name.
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
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ObjectHolder;

@XpotterhallowsModElements.ModElement.Tag
public class BufandadeGryfindorItem extends XpotterhallowsModElements.ModElement {
	/**
	 * Final and null in source; Forge sets it by reflection once an item registered under this
	 * name exists.
	 */
	@ObjectHolder("xpotterhallows:bufandade_gryfindor_helmet")
	public static final Item helmet = null;
	@ObjectHolder("xpotterhallows:bufandade_gryfindor_chestplate")
	public static final Item body = null;
	@ObjectHolder("xpotterhallows:bufandade_gryfindor_leggings")
	public static final Item legs = null;
	@ObjectHolder("xpotterhallows:bufandade_gryfindor_boots")
	public static final Item boots = null;
	public BufandadeGryfindorItem(XpotterhallowsModElements instance) {
		super(instance, 19);
	}

	@Override
	public void initElements() {
		// The item created below is the only user of this material, and its per-slot values come
		// from fixed four-entry arrays indexed by the slot's index.
		IArmorMaterial armormaterial = new IArmorMaterial() {
			public int func_200896_a(EquipmentSlotType slot) {
				// Takes the array entry for the slot index and multiplies it by 25, so index 2
				// gives 16 * 25 = 400; the index must fall in 0..3 or the lookup throws.
				return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 25;
			}

			public int func_200902_b(EquipmentSlotType slot) {
				// Uses the same indexing with no multiplier, so index 1 yields 5.
				return new int[]{2, 5, 6, 2}[slot.func_188454_b()];
			}

			public int func_200900_a() {
				return 9;
			}

			public SoundEvent func_200899_b() {
				return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
			}

			public Ingredient func_200898_c() {
				return Ingredient.field_193370_a;
			}

			// Because of @OnlyIn(Dist.CLIENT), this method exists only in the client distribution.
			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {
				return "bufandade_gryfindor";
			}

			public float func_200901_e() {
				return 0;
			}

			public float func_230304_f_() {
				return 0;
			}
		};
		// The item sits inside a supplier, so it is built only when the elements list is consumed,
		// not while initElements runs; the registry name is set on that new instance.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(HarryPotterItemGroup.tab)) {

			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// The legs slot selects texture layer 2 and any other slot layer 1, so HEAD
				// produces a path ending in _layer_1.png.
				return "xpotterhallows:textures/models/armor/bufandagryfindor_.png_layer_"+(slot == EquipmentSlotType.LEGS ? "2" : "1")+".png";
			}
		}.setRegistryName("bufandade_gryfindor_helmet"));
	}
}
