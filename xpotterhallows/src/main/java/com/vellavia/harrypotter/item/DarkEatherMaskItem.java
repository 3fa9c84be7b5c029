/*
 * Defines a mod element whose initElements builds an anonymous armor material and adds a supplier
 * for one head-slot armor item that is given a null group rather than the mod's tab. On each armor
 * tick while worn, the item first runs the parent tick and then passes the player to
 * DarkEatherMaskPowersProcedure through a dependency map. The four static fields are filled by
 * Forge's ObjectHolder injection.
 */
package com.vellavia.harrypotter.item;

import com.vellavia.harrypotter.XpotterhallowsModElements;
import com.vellavia.harrypotter.procedures.DarkEatherMaskPowersProcedure;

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
public class DarkEatherMaskItem extends XpotterhallowsModElements.ModElement {
	/**
	 * Final and null in source; Forge sets it by reflection once an item under this name is
	 * registered.
	 */
	@ObjectHolder("xpotterhallows:dark_eather_mask_helmet")
	public static final Item helmet = null;
	@ObjectHolder("xpotterhallows:dark_eather_mask_chestplate")
	public static final Item body = null;
	@ObjectHolder("xpotterhallows:dark_eather_mask_leggings")
	public static final Item legs = null;
	@ObjectHolder("xpotterhallows:dark_eather_mask_boots")
	public static final Item boots = null;
	public DarkEatherMaskItem(XpotterhallowsModElements instance) {
		super(instance, 542);
	}

	@Override
	public void initElements() {
		// The mask below is the only user of this material; per-slot values come from four-entry
		// arrays indexed by the slot's index.
		IArmorMaterial armormaterial = new IArmorMaterial() {
			public int func_200896_a(EquipmentSlotType slot) {
				// Unlike the other items, this one scales the entry by 30, so index 2 gives 16 *
				// 30 = 480; the index must lie in 0..3.
				return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 30;
			}

			public int func_200902_b(EquipmentSlotType slot) {
				// Uses the same indexing without scaling, so index 0 gives 2.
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
				return "dark_eather_mask";
			}

			public float func_200901_e() {
				return 0;
			}

			public float func_230304_f_() {
				return 0;
			}
		};
		// null is passed where the other items pass the mod tab, and the properties then get one
		// further call; the item is built only when the supplier runs.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(null).func_234689_a_()) {

			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// The legs slot maps to layer 2 and any other slot to layer 1, so HEAD resolves to
				// _layer_1.png.
				return "xpotterhallows:textures/models/armor/mortifago__layer_"+(slot == EquipmentSlotType.LEGS ? "2" : "1")+".png";
			}

			@Override
			public void onArmorTick(ItemStack itemstack, World world, PlayerEntity entity) {
				// The parent behaviour runs first, and the procedure runs after it on the same
				// tick.
				super.onArmorTick(itemstack, world, entity);
				{
					// The procedure receives the wearing player under the key "entity"; the map is
					// rebuilt on every tick.
					Map<String, Object> $_dependencies = new HashMap<>();
					$_dependencies.put("entity", entity);
					DarkEatherMaskPowersProcedure.executeProcedure($_dependencies);
				}
			}
		}.setRegistryName("dark_eather_mask_helmet"));
	}
}
