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

/**
 * Registers the cloak as a single chest piece. The helmet, leggings and boots holders match no
 * registry name set in this class.
 */
@XpotterhallowsModElements.ModElement.Tag
public class CapadeInvisibilidadItem extends XpotterhallowsModElements.ModElement {
	@ObjectHolder("xpotterhallows:capade_invisibilidad_helmet")
	public static final Item helmet = null;
	@ObjectHolder("xpotterhallows:capade_invisibilidad_chestplate")
	public static final Item body = null;
	@ObjectHolder("xpotterhallows:capade_invisibilidad_leggings")
	public static final Item legs = null;
	@ObjectHolder("xpotterhallows:capade_invisibilidad_boots")
	public static final Item boots = null;

	public CapadeInvisibilidadItem(XpotterhallowsModElements instance) {
		super(instance, 45);
	}

	@Override
	public void initElements() {
		IArmorMaterial armormaterial = new IArmorMaterial() {
			public int func_200896_a(EquipmentSlotType slot) {
				// The table has four entries, so the slot index must be 0 to 3. Times 25, 15 gives
				// 375 and 11 gives 275.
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
				return "capade_invisibilidad";
			}

			public float func_200901_e() {
				return 0.0F;
			}

			public float func_230304_f_() {
				return 0.0F;
			}
		};
		elements.items.add(() -> (Item) new ArmorItem(armormaterial, EquipmentSlotType.CHEST,
				(new Item.Properties()).func_200916_a(HarryPotterItemGroup.tab)) {
			// The chest slot is not LEGS, so the texture is
			// harrypotter:textures/models/armor/capadeinvisibilidad__layer_1.png.
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "harrypotter:textures/models/armor/capadeinvisibilidad__layer_"
						+ ((slot == EquipmentSlotType.LEGS) ? "2" : "1") + ".png";
			}

			// Forge calls this every tick while the cloak is worn, so the procedure is invoked
			// only while it is on and once per tick.
			@Override
			public void onArmorTick(ItemStack itemstack, World world, PlayerEntity entity) {
				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = entity.func_226281_cx_();
				// A fresh map is built on every tick. Only the wearer is passed, under the key
				// "entity".
				Map<String, Object> dependencies = new HashMap<>();
				dependencies.put("entity", entity);
				CapaInvisibleProcedure.executeProcedure(dependencies);
			}
		}.setRegistryName("capade_invisibilidad_chestplate"));
	}
}
