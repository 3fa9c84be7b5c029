/*
 * Defines a mod element whose initElements builds an anonymous armor material and adds a supplier
 * for one chest-slot armor item in the mod's item tab. While the item is worn, every armor tick
 * passes the wearing player to CapaInvisibleProcedure through a string-keyed dependency map. The
 * four static fields are filled by Forge's ObjectHolder injection.
 */
package com.vellavia.harrypotter.item;

import com.vellavia.harrypotter.XpotterhallowsModElements;
import com.vellavia.harrypotter.itemgroup.HarryPotterItemGroup;
import com.vellavia.harrypotter.procedures.CapaInvisibleProcedure;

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
public class CapadeInvisibilidadItem extends XpotterhallowsModElements.ModElement {
	/**
	 * Final and null in source; Forge sets each of these fields by reflection when an item with
	 * the matching name is registered.
	 */
	@ObjectHolder("xpotterhallows:capade_invisibilidad_helmet")
	public static final Item helmet = null;
	@ObjectHolder("xpotterhallows:capade_invisibilidad_chestplate")
	public static final Item body = null;
	@ObjectHolder("xpotterhallows:capade_invisibilidad_leggings")
	public static final Item legs = null;
	@ObjectHolder("xpotterhallows:capade_invisibilidad_boots")
	public static final Item boots = null;
	public CapadeInvisibilidadItem(XpotterhallowsModElements instance) {
		super(instance, 24);
	}

	@Override
	public void initElements() {
		// The chest item below is the only user of this material; slot values are read from
		// four-entry arrays by the slot's index.
		IArmorMaterial armormaterial = new IArmorMaterial() {
			public int func_200896_a(EquipmentSlotType slot) {
				// Multiplies the slot-indexed entry by 25, so index 2 gives 16 * 25 = 400; the
				// index must be in 0..3.
				return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 25;
			}

			public int func_200902_b(EquipmentSlotType slot) {
				// Uses the same indexing without scaling, so index 1 gives 5.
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

			// Because of @OnlyIn(Dist.CLIENT), this method is present only on the client.
			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {
				return "capade_invisibilidad";
			}

			public float func_200901_e() {
				return 0;
			}

			public float func_230304_f_() {
				return 0;
			}
		};
		// Unlike the head items, this one is built for the CHEST slot; it is constructed only when
		// the supplier runs, and its registry name ends in _chestplate to match.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST, new Item.Properties().func_200916_a(HarryPotterItemGroup.tab)) {

			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// The legs slot gives layer 2 and all other slots layer 1, so a CHEST render uses
				// _layer_1.png.
				return "xpotterhallows:textures/models/armor/capadeinvisibilidad__layer_"+(slot == EquipmentSlotType.LEGS ? "2" : "1")+".png";
			}

			@Override
			public void onArmorTick(ItemStack itemstack, World world, PlayerEntity entity) {
				{
					// A new map is built on every tick; the procedure reads the player from it
					// under the key "entity", so that key must match what the procedure expects.
					Map<String, Object> $_dependencies = new HashMap<>();
					$_dependencies.put("entity", entity);
					CapaInvisibleProcedure.executeProcedure($_dependencies);
				}
			}
		}.setRegistryName("capade_invisibilidad_chestplate"));
	}
}
