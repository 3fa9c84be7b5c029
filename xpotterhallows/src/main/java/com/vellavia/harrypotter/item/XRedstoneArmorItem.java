/*
 * Defines a four-piece armor set sharing one IArmorMaterial. initElements creates the material
 * once, then queues four suppliers, each building an ArmorItem for one slot under a registry name
 * that one of the @ObjectHolder fields expects. Each piece chooses a texture file by slot in
 * getArmorTexture, and the material repairs with Items.field_151137_ax.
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
public class XRedstoneArmorItem extends XpotterhallowsModElements.ModElement {
	/**
	 * Forge fills each field by reflection with the item whose id it names. A field whose id has
	 * no matching registry name in initElements stays null.
	 */
	@ObjectHolder("xpotterhallows:x_redstone_armor_helmet")
	public static final Item helmet = null;
	@ObjectHolder("xpotterhallows:x_redstone_armor_chestplate")
	public static final Item body = null;
	@ObjectHolder("xpotterhallows:x_redstone_armor_leggings")
	public static final Item legs = null;
	@ObjectHolder("xpotterhallows:x_redstone_armor_boots")
	public static final Item boots = null;

	public XRedstoneArmorItem(XpotterhallowsModElements instance) {
		super(instance, 737);
	}

	@Override
	public void initElements() {
		// Created once and captured by all four lambdas, so the pieces differ only in slot,
		// texture override and registry name.
		IArmorMaterial armormaterial = new IArmorMaterial() {
			public int func_200896_a(EquipmentSlotType slot) {
				// The slot index selects an entry that is multiplied by 17: index 0 gives
				// 13*17=221, 1 gives 255, 2 gives 272 and 3 gives 187. An index beyond 0..3 throws
				// ArrayIndexOutOfBoundsException.
				return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 17;
			}

			public int func_200902_b(EquipmentSlotType slot) {
				// Same index with no scaling: 0 gives 2, 1 gives 7, 2 gives 6 and 3 gives 2. These
				// values match the emerald set, and only the multiplier above and the constant
				// below differ.
				return new int[]{2, 7, 6, 2}[slot.func_188454_b()];
			}

			public int func_200900_a() {
				return 10;
			}

			public SoundEvent func_200899_b() {
				return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
			}

			public Ingredient func_200898_c() {
				return Ingredient.func_193369_a(new ItemStack(Items.field_151137_ax));
			}

			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {
				return "x_redstone_armor";
			}

			public float func_200901_e() {
				return 0f;
			}

			public float func_230304_f_() {
				return 0f;
			}
		};
		// The lambda defers construction until the supplier is called, so no ArmorItem exists once
		// initElements returns.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD,
				new Item.Properties().func_200916_a(ItemGroup.field_78037_j)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// Only the slot argument matters. LEGS yields
				// xpotterhallows:textures/models/armor/xredstone_layer_2.png, and HEAD, CHEST or
				// FEET yield xredstone_layer_1.png.
				return "xpotterhallows:textures/models/armor/" + "xredstone_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("x_redstone_armor_helmet"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST,
				new Item.Properties().func_200916_a(ItemGroup.field_78037_j)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "xpotterhallows:textures/models/armor/" + "xredstone_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("x_redstone_armor_chestplate"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.LEGS,
				new Item.Properties().func_200916_a(ItemGroup.field_78037_j)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "xpotterhallows:textures/models/armor/" + "xredstone_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("x_redstone_armor_leggings"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.FEET,
				new Item.Properties().func_200916_a(ItemGroup.field_78037_j)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "xpotterhallows:textures/models/armor/" + "xredstone_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("x_redstone_armor_boots"));
	}
}
