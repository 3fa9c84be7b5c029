/*
 * Registers one chest-slot armor item, wizard_clothe_yellow_chestplate, with properties built from
 * HarryPotterItemGroup.tab. initElements builds a local armor material and hands a supplier to
 * elements.items. When called, the supplier creates an ArmorItem subclass whose getArmorModel
 * swaps the torso and arms of a fresh BipedModel for parts of the nested Modelmagicarmor, and
 * whose getArmorTexture returns a single yellow texture. The model geometry is fixed in the
 * constructor and never animated by this class.
 */
package com.vellavia.harrypotter.item;

import com.vellavia.harrypotter.XpotterhallowsModElements;
import com.vellavia.harrypotter.itemgroup.HarryPotterItemGroup;
import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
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
public class WizardClotheYellowItem extends XpotterhallowsModElements.ModElement {
	/**
	 * Forge's ObjectHolder injects the registry entry named in each annotation into the field
	 * after registration; the field reads null until then, or if nothing is registered under that
	 * name.
	 */
	@ObjectHolder("xpotterhallows:wizard_clothe_yellow_helmet")
	public static final Item helmet = null;
	@ObjectHolder("xpotterhallows:wizard_clothe_yellow_chestplate")
	public static final Item body = null;
	@ObjectHolder("xpotterhallows:wizard_clothe_yellow_leggings")
	public static final Item legs = null;
	@ObjectHolder("xpotterhallows:wizard_clothe_yellow_boots")
	public static final Item boots = null;
	public WizardClotheYellowItem(XpotterhallowsModElements instance) {
		super(instance, 406);
	}

	@Override
	public void initElements() {
		// Captured by the supplier lambda below, so every ArmorItem that supplier builds shares
		// this one material object.
		IArmorMaterial armormaterial = new IArmorMaterial() {
			public int func_200896_a(EquipmentSlotType slot) {
				// Table value at the slot's func_188454_b() position times 35: position 0 gives 13
				// * 35 = 455 and position 3 gives 11 * 35 = 385; positions beyond 0 to 3 throw
				// ArrayIndexOutOfBoundsException.
				return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 35;
			}

			public int func_200902_b(EquipmentSlotType slot) {
				// Unscaled lookup in a second table by the same slot position, so position 1 gives
				// 5 and positions 0 and 3 both give 2.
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

			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {
				return "wizard_clothe_yellow";
			}

			public float func_200901_e() {
				return 0f;
			}

			public float func_230304_f_() {
				return 0f;
			}
		};
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST, new Item.Properties().func_200916_a(HarryPotterItemGroup.tab)) {
			@OnlyIn(Dist.CLIENT)
			public BipedModel getArmorModel(LivingEntity living, ItemStack itemstack,
											EquipmentSlotType slot, BipedModel _default) {
				// Built anew on every call; three Modelmagicarmor objects are constructed so that
				// Body, LeftArm and RightArm each come from a different instance.
				BipedModel model = new BipedModel(1.0f);
				model.field_78115_e = new Modelmagicarmor().Body;
				model.field_178724_i = new Modelmagicarmor().LeftArm;
				model.field_178723_h = new Modelmagicarmor().RightArm;
				// These three lines copy flags from the wearer and from _default onto the new
				// model, so it reflects the current wearer rather than the fresh BipedModel's
				// initial values.
				model.field_228270_o_ = living.func_225608_bj_();
				model.field_217113_d = _default.field_217113_d;
				model.field_217114_e = living.func_70631_g_();
				return model;
			}

			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// Returned for any slot and layer type, so the item always renders with this one
				// texture.
				return "harrypotter:textures/magicarmoryellow.png";
			}
		}.setRegistryName("wizard_clothe_yellow_chestplate"));
	}

	public static class Modelmagicarmor extends EntityModel<Entity> {
		private final ModelRenderer Body;
		private final ModelRenderer cube_r1;
		private final ModelRenderer cube_r2;
		private final ModelRenderer cube_r3;
		private final ModelRenderer RightArm;
		private final ModelRenderer LeftArm;
		public Modelmagicarmor() {
			field_78090_t = 64;
			field_78089_u = 32;
			Body = new ModelRenderer(this);
			Body.func_78793_a(0.0F, 0.0F, 0.0F);
			Body.func_78784_a(14, 14).func_228303_a_(-4.0F, 0.0F, -2.0F, 8.0F, 12.0F, 6.0F, 0.0F, false);
			Body.func_78784_a(30, 14).func_228303_a_(-2.0F, 0.0F, -2.0F, 8.0F, 12.0F, 4.0F, 0.25F, false);
			cube_r1 = new ModelRenderer(this);
			cube_r1.func_78793_a(2.0F, 0.0F, 0.0F);
			// cube_r1 becomes a child of Body; like cube_r2 and cube_r3 below, it is drawn through
			// Body's render call after Body's transform is applied.
			Body.func_78792_a(cube_r1);
			setRotationAngle(cube_r1, 0.3491F, 0.0F, 0.0F);
			cube_r1.func_78784_a(46, 22).func_228303_a_(-6.0F, 8.0F, -2.0F, 8.0F, 9.0F, 1.0F, 0.0F, false);
			cube_r2 = new ModelRenderer(this);
			cube_r2.func_78793_a(2.0F, 0.0F, 0.0F);
			Body.func_78792_a(cube_r2);
			setRotationAngle(cube_r2, 0.0F, 0.0F, -0.3927F);
			cube_r2.func_78784_a(50, 19).func_228303_a_(-3.0F, 10.25F, -2.0F, 1.0F, 7.0F, 6.0F, 0.0F, false);
			cube_r3 = new ModelRenderer(this);
			cube_r3.func_78793_a(2.0F, 0.0F, 0.0F);
			Body.func_78792_a(cube_r3);
			setRotationAngle(cube_r3, 0.0F, 0.0F, 0.3927F);
			cube_r3.func_78784_a(50, 19).func_228303_a_(-2.0F, 12.25F, -2.0F, 1.0F, 7.0F, 6.0F, 0.0F, false);
			RightArm = new ModelRenderer(this);
			RightArm.func_78793_a(-5.0F, 2.0F, 0.0F);
			// 0.6109 radians is about 35 degrees around z; LeftArm takes -0.6109 so the two
			// shoulder pieces lean as a mirrored pair.
			setRotationAngle(RightArm, 0.0F, 0.0F, 0.6109F);
			RightArm.func_78784_a(44, 22).func_228303_a_(-3.0F, -3.0F, -2.0F, 4.0F, 5.0F, 6.0F, 0.0F, false);
			RightArm.func_78784_a(44, 22).func_228303_a_(-3.0F, 1.0F, -2.0F, 4.0F, 1.0F, 6.0F, 0.25F, false);
			LeftArm = new ModelRenderer(this);
			LeftArm.func_78793_a(5.0F, 2.0F, 0.0F);
			setRotationAngle(LeftArm, 0.0F, 0.0F, -0.6109F);
			LeftArm.func_78784_a(44, 22).func_228303_a_(-1.0F, -2.7544F, -2.0F, 4.0F, 5.0F, 6.0F, 0.0F, false);
			LeftArm.func_78784_a(44, 22).func_228303_a_(-1.0F, 1.2456F, -2.0F, 4.0F, 1.0F, 6.0F, 0.25F, false);
		}
		/**
		 * Has no body, so entity motion never changes this model's own part angles.
		 */
		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		}
		/**
		 * Only the three top-level parts are drawn; the colour and alpha arguments go unused.
		 */
		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			Body.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			RightArm.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			LeftArm.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}
		/**
		 * Overwrites all three rotation angles of the given part instead of adding to them.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
	}

}
