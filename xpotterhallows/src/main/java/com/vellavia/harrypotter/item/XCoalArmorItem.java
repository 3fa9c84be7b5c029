/*
 * Registers a four-piece armor set whose pieces share one material. The material fixes durability,
 * armor points, enchantability, repair item and zero toughness for each slot, while each piece
 * adds only its slot and its texture path. Each piece is queued as a supplier in the mod's item
 * list, so it is built only when that list is consumed. Forge then fills the matching static
 * holder field by registry name.
 */
package com.vellavia.harrypotter.item;

import com.vellavia.harrypotter.XpotterhallowsModElements;

import net.minecraft.entity.Entity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.IArmorMaterial;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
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
public class XCoalArmorItem extends XpotterhallowsModElements.ModElement {
	/**
	 * Forge puts the registered item into each holder after registration, so these read null until
	 * then. Each id must equal the namespace plus the matching setRegistryName string below, or
	 * the field stays null.
	 */
	@ObjectHolder("xpotterhallows:x_coal_armor_helmet")
	public static final Item helmet = null;
	@ObjectHolder("xpotterhallows:x_coal_armor_chestplate")
	public static final Item body = null;
	@ObjectHolder("xpotterhallows:x_coal_armor_leggings")
	public static final Item legs = null;
	@ObjectHolder("xpotterhallows:x_coal_armor_boots")
	public static final Item boots = null;
	public XCoalArmorItem(XpotterhallowsModElements instance) {
		// 752 sits below the x_coal tool elements, which pass 757 to 761.
		super(instance, 752);
	}

	@Override
	public void initElements() {
		// All four suppliers capture this one material instance, so a change here affects every
		// piece at once.
		IArmorMaterial armormaterial = new IArmorMaterial() {

			@Override
			public int func_200896_a(EquipmentSlotType slot) {
				// Arrays are indexed by slot index: feet 0, legs 1, chest 2, head 3. Durability is
				// base*18: boots 234, leggings 270, chestplate 288, helmet 198.
				return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 18;
			}

			@Override
			public int func_200902_b(EquipmentSlotType slot) {
				// Armor points per slot: boots 2, leggings 7, chestplate 6, helmet 2. Full set 17.
				return new int[]{2, 7, 6, 2}[slot.func_188454_b()];
			}

			@Override
			public int func_200900_a() {
				// Enchantability of every piece; the x_coal tools use 17.
				return 11;
			}

			@Override
			public SoundEvent func_200899_b() {
				// The equip sound is looked up in Forge's sound registry by this id on every call
				// rather than cached.
				return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
			}

			@Override
			public Ingredient func_200898_c() {
				// Repair matches the item only. The stack count of 1 has no effect on matching.
				return Ingredient.func_193369_a(new ItemStack(Items.field_151044_h, 1));
			}

			@OnlyIn(Dist.CLIENT)
			@Override
			public String func_200897_d() {
				// Client-only texture key. The textures actually used come from getArmorTexture
				// below.
				return "x_coal_armor";
			}

			@Override
			public float func_200901_e() {
				// Toughness and knockback resistance are both zero.
				return 0;
			}

			@Override
			public float func_230304_f_() {
				return 0;
			}
		};
		// The anonymous subclass exists only to override getArmorTexture. Apart from the registry
		// name, only the slot sets the four pieces apart; material and creative tab are the same
		// for all.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(ItemGroup.field_78037_j)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// Leggings use layer 2 and every other slot layer 1. The same rule is repeated in
				// all four pieces.
				return "xpotterhallows:textures/models/armor/xcoal_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("x_coal_armor_helmet"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST, new Item.Properties().func_200916_a(ItemGroup.field_78037_j)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "xpotterhallows:textures/models/armor/xcoal_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("x_coal_armor_chestplate"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.LEGS, new Item.Properties().func_200916_a(ItemGroup.field_78037_j)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "xpotterhallows:textures/models/armor/xcoal_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("x_coal_armor_leggings"));
		// Boots are queued last. The registry names here and in the helmet, chestplate and
		// leggings suppliers must stay in step with the holder fields at the top.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.FEET, new Item.Properties().func_200916_a(ItemGroup.field_78037_j)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "xpotterhallows:textures/models/armor/xcoal_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("x_coal_armor_boots"));
	}
}
