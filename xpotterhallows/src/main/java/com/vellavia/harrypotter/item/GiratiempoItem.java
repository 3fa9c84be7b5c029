/*
 * Defines one chest-slot armor item with an anonymous IArmorMaterial and a texture override, added
 * to the shared elements list as a supplier so it is built only when that supplier is called.
 * Unlike the head pieces that share this material layout, it has no per-tick behaviour and runs no
 * procedure.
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

/**
 * Registers only a chest-slot piece, so of the four holders only body is ever filled. Forge
 * fills the holders by registry name.
 */
@XpotterhallowsModElements.ModElement.Tag
public class GiratiempoItem extends XpotterhallowsModElements.ModElement {
	@ObjectHolder("xpotterhallows:giratiempo_helmet")
	public static final Item helmet = null;
	@ObjectHolder("xpotterhallows:giratiempo_chestplate")
	public static final Item body = null;
	@ObjectHolder("xpotterhallows:giratiempo_leggings")
	public static final Item legs = null;
	@ObjectHolder("xpotterhallows:giratiempo_boots")
	public static final Item boots = null;
	public GiratiempoItem(XpotterhallowsModElements instance) {
		super(instance, 302);
	}

	@Override
	public void initElements() {
		IArmorMaterial armormaterial = new IArmorMaterial() {
			public int func_200896_a(EquipmentSlotType slot) {
				// Indexes a four-entry array with the slot's func_188454_b value, which must be 0
				// to 3 to avoid an ArrayIndexOutOfBoundsException; index 1 yields 15 * 25 = 375,
				// index 2 yields 16 * 25 = 400.
				return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 25;
			}

			public int func_200902_b(EquipmentSlotType slot) {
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

			// Client-only member, removed from the class on a dedicated server, so server code
			// must not call it.
			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {
				return "giratiempo";
			}

			public float func_200901_e() {
				return 0.0F;
			}

			public float func_230304_f_() {
				return 0.0F;
			}
		};
		// The CHEST slot here and the name giratiempo_chestplate must agree with the body holder's
		// path for that field to be filled.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST, new Item.Properties().func_200916_a(HarryPotterItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// Only LEGS picks layer 2; a CHEST render takes layer 1, giving
				// giratiempo__layer_1.png.
				return "harrypotter:textures/models/armor/giratiempo__layer_"
						+ (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("giratiempo_chestplate"));
	}
}
