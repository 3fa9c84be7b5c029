/*
 * Registers a gray wizard-clothe chest armor item and the 3D model it is drawn with. initElements
 * builds one armor material and queues a supplier that creates the chest ArmorItem with it. When
 * asked, that item assembles a new BipedModel whose body and arms come from Modelmagicarmor, and
 * it reports one fixed gray texture path. The four static Item fields are assigned by Forge
 * ObjectHolder injection from the item registry, by name.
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
public class WizardClotheGrayItem extends XpotterhallowsModElements.ModElement {
	/**
	 * Forge sets this field by reflection from the registry entry with this name, so the null
	 * initializer is not the value read at runtime.
	 */
	@ObjectHolder("xpotterhallows:wizard_clothe_gray_helmet")
	public static final Item helmet = null;
	@ObjectHolder("xpotterhallows:wizard_clothe_gray_chestplate")
	public static final Item body = null;
	@ObjectHolder("xpotterhallows:wizard_clothe_gray_leggings")
	public static final Item legs = null;
	@ObjectHolder("xpotterhallows:wizard_clothe_gray_boots")
	public static final Item boots = null;
	public WizardClotheGrayItem(XpotterhallowsModElements instance) {
		super(instance, 408);
	}

	@Override
	public void initElements() {
		IArmorMaterial armormaterial = new IArmorMaterial() {
			@Override
			public int func_200896_a(EquipmentSlotType slot) {
				// The slot's armor index picks from the table and the result is multiplied by 35.
				// The chest slot, index 2, gets 16 * 35 = 560 durability, and protection 6 from
				// the next table.
				return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 35;
			}

			@Override
			public int func_200902_b(EquipmentSlotType slot) {
				return new int[]{2, 5, 6, 2}[slot.func_188454_b()];
			}

			@Override
			public int func_200900_a() {
				return 9;
			}

			@Override
			public SoundEvent func_200899_b() {
				return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
			}

			@Override
			public Ingredient func_200898_c() {
				return Ingredient.field_193370_a;
			}

			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {
				return "wizard_clothe_gray";
			}

			// Toughness and knockback resistance are both zero, so only the protection points
			// count.
			@Override
			public float func_200901_e() {
				return 0;
			}

			@Override
			public float func_230304_f_() {
				return 0;
			}
		};
		// Wrapping the item in a supplier defers building the ArmorItem and its anonymous subclass
		// until the supplier is called, and each call makes a new instance.
		elements.items
				.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST, new Item.Properties().func_200916_a(HarryPotterItemGroup.tab)) {
					@OnlyIn(Dist.CLIENT)
					@Override
					public BipedModel getArmorModel(LivingEntity living, ItemStack stack, EquipmentSlotType slot, BipedModel defaultModel) {
						// A new biped is built on each call. Each new Modelmagicarmor() constructs
						// the whole model but only one part is kept, so three full models are made
						// per call.
						BipedModel armorModel = new BipedModel(1.0f);
						armorModel.field_78115_e = new Modelmagicarmor().Body;
						armorModel.field_178724_i = new Modelmagicarmor().LeftArm;
						armorModel.field_178723_h = new Modelmagicarmor().RightArm;
						// Crouching and child state come from the wearer and the sitting flag from
						// the default model passed in, so the custom parts follow the wearer's
						// pose.
						armorModel.field_228270_o_ = living.func_225608_bj_();
						armorModel.field_217113_d = defaultModel.field_217113_d;
						armorModel.field_217114_e = living.func_70631_g_();
						return armorModel;
					}

					@Override
					public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
						// The same path is returned for every slot and layer type, so there is no
						// separate overlay texture.
						return "harrypotter:textures/magicarmorgray.png";
					}
				}.setRegistryName("wizard_clothe_gray_chestplate"));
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
			// An 8 by 12 by 6 torso box comes first. The second box is inflated by 0.25 on each
			// side and mapped from texture offset (30, 14), so it draws over the first as a shell.
			Body.func_78784_a(14, 14).func_228303_a_(-4.0F, 0.0F, -2.0F, 8.0F, 12.0F, 6.0F, 0.0F, false);
			Body.func_78784_a(30, 14).func_228303_a_(-2.0F, 0.0F, -2.0F, 8.0F, 12.0F, 4.0F, 0.25F, false);

			cube_r1 = new ModelRenderer(this);
			// Each flap pivots at x = 2 and is a child of Body, so its rotation turns it about
			// that pivot and it then follows Body's own transform.
			cube_r1.func_78793_a(2.0F, 0.0F, 0.0F);
			Body.func_78792_a(cube_r1);
			setRotationAngle(cube_r1, 0.3491F, 0.0F, 0.0F);
			cube_r1.func_78784_a(46, 22).func_228303_a_(-6.0F, 8.0F, -2.0F, 8.0F, 9.0F, 1.0F, 0.0F, false);

			cube_r2 = new ModelRenderer(this);
			cube_r2.func_78793_a(2.0F, 0.0F, 0.0F);
			Body.func_78792_a(cube_r2);
			// cube_r2 and cube_r3 turn by -0.3927 and +0.3927 rad (22.5 degrees) about Z,
			// mirroring each other.
			setRotationAngle(cube_r2, 0.0F, 0.0F, -0.3927F);
			cube_r2.func_78784_a(50, 19).func_228303_a_(-3.0F, 10.25F, -2.0F, 1.0F, 7.0F, 6.0F, 0.0F, false);

			cube_r3 = new ModelRenderer(this);
			cube_r3.func_78793_a(2.0F, 0.0F, 0.0F);
			Body.func_78792_a(cube_r3);
			setRotationAngle(cube_r3, 0.0F, 0.0F, 0.3927F);
			cube_r3.func_78784_a(50, 19).func_228303_a_(-2.0F, 12.25F, -2.0F, 1.0F, 7.0F, 6.0F, 0.0F, false);

			RightArm = new ModelRenderer(this);
			// The shoulder pivots sit at x = -5 and x = 5, and opposite Z rotations of 0.6109 rad
			// (35 degrees) splay the sleeves symmetrically.
			RightArm.func_78793_a(-5.0F, 2.0F, 0.0F);
			setRotationAngle(RightArm, 0.0F, 0.0F, 0.6109F);
			RightArm.func_78784_a(44, 22).func_228303_a_(-3.0F, -3.0F, -2.0F, 4.0F, 5.0F, 6.0F, 0.0F, false);
			RightArm.func_78784_a(44, 22).func_228303_a_(-3.0F, 1.0F, -2.0F, 4.0F, 1.0F, 6.0F, 0.25F, false);

			LeftArm = new ModelRenderer(this);
			LeftArm.func_78793_a(5.0F, 2.0F, 0.0F);
			setRotationAngle(LeftArm, 0.0F, 0.0F, -0.6109F);
			// These boxes start at y = -2.7544 and 1.2456 instead of the right arm's -3 and 1.
			// Both sit 0.2456 lower and keep the same 4-unit gap.
			LeftArm.func_78784_a(44, 22).func_228303_a_(-1.0F, -2.7544F, -2.0F, 4.0F, 5.0F, 6.0F, 0.0F, false);
			LeftArm.func_78784_a(44, 22).func_228303_a_(-1.0F, 1.2456F, -2.0F, 4.0F, 1.0F, 6.0F, 0.25F, false);
		}

		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			// The model has no animated parts
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			// Only the three roots are rendered, since the cube_r children are drawn through Body.
			// The red, green, blue and alpha arguments are not forwarded, so this call applies no
			// tint.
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
