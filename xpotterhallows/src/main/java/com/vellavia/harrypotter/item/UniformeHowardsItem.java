/*
 * Builds one armor material and registers chestplate, leggings and boots items made from it, all
 * in the mod's creative tab. The material is an anonymous class created inside initElements and
 * captured by each item supplier. Every piece chooses between the same two texture layers by slot.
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
public class UniformeHowardsItem extends XpotterhallowsModElements.ModElement {
    /**
     * Each holder stays null until Forge injects the registered item of that id.
     */
    @ObjectHolder("xpotterhallows:uniforme_howards_helmet")
    public static final Item helmet = null;
    @ObjectHolder("xpotterhallows:uniforme_howards_chestplate")
    public static final Item body = null;
    @ObjectHolder("xpotterhallows:uniforme_howards_leggings")
    public static final Item legs = null;
    @ObjectHolder("xpotterhallows:uniforme_howards_boots")
    public static final Item boots = null;
    public UniformeHowardsItem(XpotterhallowsModElements instance) {
        super(instance, 23);
    }

    @Override
    public void initElements() {
        IArmorMaterial armormaterial = new IArmorMaterial() {
            // Durability is a per-slot base times 50, indexed by the slot's armor index, feet
            // first: feet 13 * 50 = 650, legs 750, chest 800, head 550.
            public int func_200896_a(EquipmentSlotType slot) {
                return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 50;
            }

            // Protection points follow the same feet, legs, chest, head order: 2, 5, 6 and 2.
            public int func_200902_b(EquipmentSlotType slot) {
                return new int[]{2, 5, 6, 2}[slot.func_188454_b()];
            }

            public int func_200900_a() {
                return 10;
            }

            public SoundEvent func_200899_b() {
                return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
            }

            // The empty ingredient matches no item, so nothing repairs these pieces in an anvil.
            public Ingredient func_200898_c() {
                return Ingredient.field_193370_a;
            }

            @OnlyIn(Dist.CLIENT)
            public String func_200897_d() {
                return "uniforme_howards";
            }

            // Toughness and knockback resistance are both zero, so the pieces add only the
            // protection points above.
            public float func_200901_e() {
                return 0.0f;
            }

            public float func_230304_f_() {
                return 0.0f;
            }
        };
        // All three pieces share one texture rule: the leggings slot draws layer 2 and every other
        // slot layer 1, the vanilla split between leggings and the rest. The type argument is
        // ignored, so no overlay texture is ever chosen.
        elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST, new Item.Properties().func_200916_a(HarryPotterItemGroup.tab)) {
            @Override
            public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
                return "xpotterhallows:textures/models/armor/uniformehoward__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
            }
        }.setRegistryName("uniforme_howards_chestplate"));
        elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.LEGS, new Item.Properties().func_200916_a(HarryPotterItemGroup.tab)) {
            @Override
            public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
                return "xpotterhallows:textures/models/armor/uniformehoward__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
            }
        }.setRegistryName("uniforme_howards_leggings"));
        elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.FEET, new Item.Properties().func_200916_a(HarryPotterItemGroup.tab)) {
            @Override
            public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
                return "xpotterhallows:textures/models/armor/uniformehoward__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
            }
        }.setRegistryName("uniforme_howards_boots"));
    }
}
