/*
 * Registers four bronze armor pieces that share one armor material built inside initElements. Each
 * piece is an anonymous ArmorItem for one slot, placed in the same item group and given its own
 * registry name, and all four resolve textures by the same rule. The static fields receive the
 * registered items through Forge's ObjectHolder injection and stay null until then.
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
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ObjectHolder;

@XpotterhallowsModElements.ModElement.Tag
public class BronzeArmorItem extends XpotterhallowsModElements.ModElement {
	/**
	 * Each holder name pairs with a registry name set in initElements; a holder whose name matches
	 * nothing registered is left null.
	 */
	@ObjectHolder("xpotterhallows:bronze_armor_helmet")
	public static final Item helmet = null;
	@ObjectHolder("xpotterhallows:bronze_armor_chestplate")
	public static final Item body = null;
	@ObjectHolder("xpotterhallows:bronze_armor_leggings")
	public static final Item legs = null;
	@ObjectHolder("xpotterhallows:bronze_armor_boots")
	public static final Item boots = null;
	public BronzeArmorItem(XpotterhallowsModElements instance) {
		super(instance, 698);
	}

	@Override
	public void initElements() {
		// One material instance is captured by all four factory lambdas, so a change here applies
		// to every piece.
		IArmorMaterial armormaterial = new IArmorMaterial() {
			@Override
			public int func_200896_a(EquipmentSlotType slot) {
				// Indexes the table by func_188454_b() and scales the entry by 20: index 0 gives
				// 13 * 20 = 260, and index 2 gives 16 * 20 = 320.
				return new int[] { 13, 15, 16, 11 }[slot.func_188454_b()] * 20;
			}
			@Override
			public int func_200902_b(EquipmentSlotType slot) {
				// Uses the same index without scaling: index 1 gives 8, and index 3 gives 3.
				return new int[] { 3, 8, 7, 3 }[slot.func_188454_b()];
			}
			@Override
			public int func_200900_a() {
				return 12;
			}
			@Override
			public SoundEvent func_200899_b() {
				return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
			}
			@Override
			public Ingredient func_200898_c() {
				// Built from BronzeIngotItem.block each time it is called, so it uses whatever
				// that holder field contains at that moment.
				return Ingredient.func_193369_a(new ItemStack(BronzeIngotItem.block));
			}
			@OnlyIn(Dist.CLIENT)
			@Override
			public String func_200897_d() {
				// A client-only name, kept separate from the texture path that getArmorTexture
				// builds below.
				return "bronze_armor";
			}
			@Override
			public float func_200901_e() {
				return 0;
			}
			@Override
			public float func_230304_f_() {
				return 0;
			}
		};
		// Items are created only when the supplier runs. The texture rule sends the LEGS slot to
		// bronze_layer_2.png and every other slot to bronze_layer_1.png, both under
		// xpotterhallows:textures/models/armor/.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(ItemGroup.field_78037_j)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "xpotterhallows" + ":" + "textures/models/armor/" + "bronze_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("bronze_armor_helmet"));
		// Same construction for CHEST; only the slot and the registry name differ.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST, new Item.Properties().func_200916_a(ItemGroup.field_78037_j)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "xpotterhallows" + ":" + "textures/models/armor/" + "bronze_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("bronze_armor_chestplate"));
		// Same construction for LEGS, the one slot whose own texture lookup yields
		// bronze_layer_2.png.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.LEGS, new Item.Properties().func_200916_a(ItemGroup.field_78037_j)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "xpotterhallows" + ":" + "textures/models/armor/" + "bronze_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("bronze_armor_leggings"));
		// Same construction for FEET; only the slot and the registry name differ.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.FEET, new Item.Properties().func_200916_a(ItemGroup.field_78037_j)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "xpotterhallows" + ":" + "textures/models/armor/" + "bronze_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("bronze_armor_boots"));
	}
}
