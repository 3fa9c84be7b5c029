/*
 * Defines a single head-slot armor item whose material is an anonymous IArmorMaterial and whose
 * per-tick override runs GafasHarryPotterVisionProcedure for the wearing player. The item is built
 * lazily through a supplier added to the shared elements list. Of the four static holders, only
 * helmet matches a registry name set in this file.
 */
package com.vellavia.harrypotter.item;

import com.vellavia.harrypotter.XpotterhallowsModElements;
import com.vellavia.harrypotter.itemgroup.HarryPotterItemGroup;
import com.vellavia.harrypotter.procedures.GafasHarryPotterVisionProcedure;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.IArmorMaterial;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ObjectHolder;

@XpotterhallowsModElements.ModElement.Tag
public class GafasHarryPotterModel1Item extends XpotterhallowsModElements.ModElement {
	/**
	 * Forge fills these holders by registry name after registration; each one stays null before
	 * then, or if no item has that name.
	 */
	@ObjectHolder("xpotterhallows:gafas_harry_potter_model_1_helmet")
	public static final Item helmet = null;
	@ObjectHolder("xpotterhallows:gafas_harry_potter_model_1_chestplate")
	public static final Item body = null;
	@ObjectHolder("xpotterhallows:gafas_harry_potter_model_1_leggings")
	public static final Item legs = null;
	@ObjectHolder("xpotterhallows:gafas_harry_potter_model_1_boots")
	public static final Item boots = null;
	public GafasHarryPotterModel1Item(XpotterhallowsModElements instance) {
		super(instance, 242);
	}

	@Override
	public void initElements() {
		IArmorMaterial armormaterial = new IArmorMaterial() {
			public int func_200896_a(EquipmentSlotType slot) {
				// The slot's func_188454_b value indexes a four-entry array, so it must be 0 to 3
				// or the lookup throws; index 0 gives 13 * 25 = 325 and index 3 gives 11 * 25 =
				// 275.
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

			// Client-only, so this member is stripped outside the client distribution and must not
			// be reached from server-side code.
			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {
				return "gafas_harry_potter_model_1";
			}

			public float func_200901_e() {
				return 0.0F;
			}

			public float func_230304_f_() {
				return 0.0F;
			}
		};
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(HarryPotterItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// Only LEGS selects layer 2; HEAD and every other slot select layer 1, giving
				// gafasharrypottermodel1__layer_1.png.
				return "harrypotter:textures/models/armor/gafasharrypottermodel1__layer_"
						+ (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}

			@Override
			public void onArmorTick(ItemStack itemstack, World world, PlayerEntity entity) {
				// The superclass tick runs first, then the procedure receives the wearing player
				// under the key "entity" on each call.
				super.onArmorTick(itemstack, world, entity);
				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = entity.func_226281_cx_();
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				GafasHarryPotterVisionProcedure.executeProcedure($_dependencies);
			}
		}.setRegistryName("gafas_harry_potter_model_1_helmet"));
	}
}
