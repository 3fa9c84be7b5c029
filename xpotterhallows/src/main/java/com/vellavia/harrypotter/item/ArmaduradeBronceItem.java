/*
 * Defines a four-piece armor set that shares one inline armor material and registers each piece
 * with the mod's element collection. initElements builds the material once, then adds one supplier
 * per slot, so each item is constructed only when its supplier runs during registration. After
 * registration, Forge fills the four static holder fields by matching their registry names. Every
 * piece resolves its texture through the same slot rule.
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
public class ArmaduradeBronceItem extends XpotterhallowsModElements.ModElement {
	/**
	 * Forge injects the registered item with this name into the final null field, so it reads null
	 * until registration has run and must match a registry name set in initElements.
	 */
	@ObjectHolder("xpotterhallows:armadurade_bronce_helmet")
	public static final Item helmet = null;
	@ObjectHolder("xpotterhallows:armadurade_bronce_chestplate")
	public static final Item body = null;
	@ObjectHolder("xpotterhallows:armadurade_bronce_leggings")
	public static final Item legs = null;
	@ObjectHolder("xpotterhallows:armadurade_bronce_boots")
	public static final Item boots = null;

	public ArmaduradeBronceItem(XpotterhallowsModElements instance) {
		super(instance, 289);
	}

	/**
	 * This must run before item registration, because the holders above only resolve to items that
	 * these suppliers produce.
	 */
	@Override
	public void initElements() {
		// All four lambdas capture this one material instance, so changing a value here changes
		// the whole set.
		IArmorMaterial armormaterial = new IArmorMaterial() {
			public int func_200896_a(EquipmentSlotType slot) {
				// The slot index picks a per-slot base value, which is then scaled by 35; for
				// example, index 2 gives 16 × 35 = 560.
				return new int[] { 13, 15, 16, 11 }[slot.func_188454_b()] * 35;
			}

			public int func_200902_b(EquipmentSlotType slot) {
				// This indexes a second per-slot table by the same slot index, without scaling;
				// index 1 yields 5.
				return new int[] { 2, 5, 6, 2 }[slot.func_188454_b()];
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

			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {
				return "armadurade_bronce";
			}

			public float func_200901_e() {
				return 0.0F;
			}

			public float func_230304_f_() {
				return 0.0F;
			}
		};
		// Each supplier defers construction of its item; the anonymous subclass only overrides the
		// texture lookup.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD,
				(new Item.Properties()).func_200916_a(HarryPotterItemGroup.tab)) {
			// A piece rendered in the LEGS slot uses layer 2 and every other slot uses layer 1, so
			// a helmet drawn in HEAD resolves to "...bronce__layer_1.png".
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "harrypotter:textures/models/armor/bronce__layer_"
						+ ((slot == EquipmentSlotType.LEGS) ? "2" : "1") + ".png";
			}
		}.setRegistryName("armadurade_bronce_helmet"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST,
				(new Item.Properties()).func_200916_a(HarryPotterItemGroup.tab)) {
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "harrypotter:textures/models/armor/bronce__layer_"
						+ ((slot == EquipmentSlotType.LEGS) ? "2" : "1") + ".png";
			}
		}.setRegistryName("armadurade_bronce_chestplate"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.LEGS,
				(new Item.Properties()).func_200916_a(HarryPotterItemGroup.tab)) {
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "harrypotter:textures/models/armor/bronce__layer_"
						+ ((slot == EquipmentSlotType.LEGS) ? "2" : "1") + ".png";
			}
		}.setRegistryName("armadurade_bronce_leggings"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.FEET,
				(new Item.Properties()).func_200916_a(HarryPotterItemGroup.tab)) {
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "harrypotter:textures/models/armor/bronce__layer_"
						+ ((slot == EquipmentSlotType.LEGS) ? "2" : "1") + ".png";
			}
		}.setRegistryName("armadurade_bronce_boots"));
	}
}
