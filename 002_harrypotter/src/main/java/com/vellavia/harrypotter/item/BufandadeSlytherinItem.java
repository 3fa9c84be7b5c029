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
 * Only the head piece is registered here. The chestplate, leggings and boots holders match no
 * registry name set in this class.
 */
@XpotterhallowsModElements.ModElement.Tag
public class BufandadeSlytherinItem extends XpotterhallowsModElements.ModElement {
	@ObjectHolder("xpotterhallows:bufandade_slytherin_helmet")
	public static final Item helmet = null;
	@ObjectHolder("xpotterhallows:bufandade_slytherin_chestplate")
	public static final Item body = null;
	@ObjectHolder("xpotterhallows:bufandade_slytherin_leggings")
	public static final Item legs = null;
	@ObjectHolder("xpotterhallows:bufandade_slytherin_boots")
	public static final Item boots = null;

	public BufandadeSlytherinItem(XpotterhallowsModElements instance) {
		super(instance, 201);
	}

	@Override
	public void initElements() {
		IArmorMaterial armormaterial = new IArmorMaterial() {
			public int func_200896_a(EquipmentSlotType slot) {
				// The table has four entries, so the slot index must be 0 to 3. Times 25, 13 gives
				// 325 and 16 gives 400.
				return new int[] { 13, 15, 16, 11 }[slot.func_188454_b()] * 25;
			}

			public int func_200902_b(EquipmentSlotType slot) {
				return new int[] { 2, 5, 6, 2 }[slot.func_188454_b()];
			}

			public int func_200900_a() {
				return 9;
			}

			public SoundEvent func_200899_b() {
				return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
			}

			public Ingredient func_200898_c() {
				return Ingredient.field_193370_a;
			}

			// Absent on the dedicated server, so keep calls to it in client code.
			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {
				return "bufandade_slytherin";
			}

			public float func_200901_e() {
				return 0.0F;
			}

			public float func_230304_f_() {
				return 0.0F;
			}
		};
		elements.items.add(() -> (Item) new ArmorItem(armormaterial, EquipmentSlotType.HEAD,
				(new Item.Properties()).func_200916_a(HarryPotterItemGroup.tab)) {
			// On the head the slot is not LEGS, so the path built is
			// harrypotter:textures/models/armor/bufandaslytherin__layer_1.png. The texture file
			// must carry that exact name.
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "harrypotter:textures/models/armor/bufandaslytherin__layer_"
						+ ((slot == EquipmentSlotType.LEGS) ? "2" : "1") + ".png";
			}
		}.setRegistryName("bufandade_slytherin_helmet"));
	}
}
