/*
 * Defines one chest-slot armour item, wizard_clothe_red_chestplate, worn with a custom model and
 * one fixed texture. initElements makes a stateless IArmorMaterial and adds to elements.items a
 * supplier that constructs the ArmorItem only when invoked. On the client, getArmorModel creates a
 * BipedModel and replaces its body and arm parts with those of the nested Modelmagicarmor.
 * Modelmagicarmor's constructor sets all boxes and angles once, and its render call draws only
 * Body and the two arms.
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
public class WizardClotheRedItem extends XpotterhallowsModElements.ModElement {
	/**
	 * Forge injects these fields by registry name and they remain null until then; the shown code
	 * creates only the chestplate entry.
	 */
	@ObjectHolder("xpotterhallows:wizard_clothe_red_helmet")
	public static final Item helmet = null;
	@ObjectHolder("xpotterhallows:wizard_clothe_red_chestplate")
	public static final Item body = null;
	@ObjectHolder("xpotterhallows:wizard_clothe_red_leggings")
	public static final Item legs = null;
	@ObjectHolder("xpotterhallows:wizard_clothe_red_boots")
	public static final Item boots = null;

	public WizardClotheRedItem(XpotterhallowsModElements instance) {
		super(instance, 405);
	}

	@Override
	public void initElements() {
		IArmorMaterial armormaterial = new IArmorMaterial() {
			public int func_200896_a(EquipmentSlotType slot) {
				// Takes one of four entries at the slot's index and multiplies it by 35, so index
				// 1 gives 15 * 35 = 525; an index outside 0..3 would throw
				// ArrayIndexOutOfBoundsException.
				return (new int[] { 13, 15, 16, 11 })[slot.func_188454_b()] * 35;
			}

			public int func_200902_b(EquipmentSlotType slot) {
				return (new int[] { 2, 5, 6, 2 })[slot.func_188454_b()];
			}

			public int func_200900_a() {
				return 9;
			}

			public SoundEvent func_200899_b() {
				return (ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("")));
			}

			public Ingredient func_200898_c() {
				return Ingredient.field_193370_a;
			}

			// @OnlyIn(Dist.CLIENT) removes this method from dedicated-server builds; the string
			// matches the prefix of the chestplate's registry name.
			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {
				return "wizard_clothe_red";
			}

			public float func_200901_e() {
				return 0.0F;
			}

			public float func_230304_f_() {
				return 0.0F;
			}
		};
		// Construction is deferred: each call of this supplier by elements makes a new ArmorItem
		// carrying this material, the CHEST slot and the registry name.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST, new Item.Properties().func_200916_a(HarryPotterItemGroup.tab)) {
			@OnlyIn(Dist.CLIENT)
			@Override
			public BipedModel getArmorModel(LivingEntity living, ItemStack stack, EquipmentSlotType slot, BipedModel defaultModel) {
				BipedModel armorModel = new BipedModel(1.0f);
				// These three lines each construct a separate Modelmagicarmor and keep one part;
				// the private fields are reachable since both classes share this top-level class.
				armorModel.field_78115_e = new WizardClotheRedItem.Modelmagicarmor().Body;
				armorModel.field_178724_i = new WizardClotheRedItem.Modelmagicarmor().LeftArm;
				armorModel.field_178723_h = new WizardClotheRedItem.Modelmagicarmor().RightArm;
				armorModel.field_228270_o_ = living.func_225608_bj_();
				armorModel.field_217113_d = defaultModel.field_217113_d;
				armorModel.field_217114_e = living.func_70631_g_();
				return armorModel;
			}

			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// The same texture path comes back for any slot or type argument.
				return "harrypotter:textures/magicarmorred.png";
			}
		}.setRegistryName("wizard_clothe_red_chestplate"));
	}

	public static class Modelmagicarmor extends EntityModel<Entity> {
		private final ModelRenderer Body;
		private final ModelRenderer cube_r1;
		private final ModelRenderer cube_r2;
		private final ModelRenderer cube_r3;
		private final ModelRenderer RightArm;
		private final ModelRenderer LeftArm;

		public Modelmagicarmor() {
			// ModelRenderer(this) copies these two values from the model when built, so they must
			// be assigned before the renderers below are made.
			field_78090_t = 64;
			field_78089_u = 32;

			Body = new ModelRenderer(this);
			Body.func_78793_a(0.0F, 0.0F, 0.0F);
			Body.func_78784_a(14, 14).func_228303_a_(-4.0F, 0.0F, -2.0F, 8.0F, 12.0F, 6.0F, 0.0F, false);
			Body.func_78784_a(30, 14).func_228303_a_(-2.0F, 0.0F, -2.0F, 8.0F, 12.0F, 4.0F, 0.25F, false);

			// cube_r1 to cube_r3 are not drawn by name in the render method; each goes to
			// Body.func_78792_a, so it appears only through Body.
			cube_r1 = new ModelRenderer(this);
			cube_r1.func_78793_a(2.0F, 0.0F, 0.0F);
			Body.func_78792_a(cube_r1);
			setRotationAngle(cube_r1, 0.3491F, 0.0F, 0.0F);
			cube_r1.func_78784_a(46, 22).func_228303_a_(-6.0F, 8.0F, -2.0F, 8.0F, 9.0F, 1.0F, 0.0F, false);

			cube_r2 = new ModelRenderer(this);
			cube_r2.func_78793_a(2.0F, 0.0F, 0.0F);
			Body.func_78792_a(cube_r2);
			// cube_r2 and cube_r3 share one third angle with opposite signs, just as RightArm and
			// LeftArm use plus and minus 0.6109 at x = -5 and 5, forming mirrored pairs.
			setRotationAngle(cube_r2, 0.0F, 0.0F, -0.3927F);
			cube_r2.func_78784_a(50, 19).func_228303_a_(-3.0F, 10.25F, -2.0F, 1.0F, 7.0F, 6.0F, 0.0F, false);

			cube_r3 = new ModelRenderer(this);
			cube_r3.func_78793_a(2.0F, 0.0F, 0.0F);
			Body.func_78792_a(cube_r3);
			setRotationAngle(cube_r3, 0.0F, 0.0F, 0.3927F);
			cube_r3.func_78784_a(50, 19).func_228303_a_(-2.0F, 12.25F, -2.0F, 1.0F, 7.0F, 6.0F, 0.0F, false);

			RightArm = new ModelRenderer(this);
			RightArm.func_78793_a(-5.0F, 2.0F, 0.0F);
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
		 * Empty, so nothing here alters the angles the constructor set.
		 */
		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		}

		/**
		 * Body and both arms use the same matrix stack, buffer, light and overlay; the red, green,
		 * blue and alpha arguments are not forwarded.
		 */
		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			Body.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			RightArm.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			LeftArm.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
	}
}
