/*
 * Client-only rendering for the bow truckle mob: a handler registers a MobRenderer with a fixed
 * texture and a small shadow, and Modelbowtruckle builds the body from boxes. The constructor lays
 * out seven root parts that share one pivot, and attaches the angled sub-pieces to them as
 * children. Render draws only the roots, and the children are drawn along with their parents. No
 * animation is applied, so the pose never changes.
 */
package com.vellavia.harrypotter.entity.renderer;

import com.vellavia.harrypotter.entity.BowTruckleEntity;
import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

@OnlyIn(Dist.CLIENT)
public class BowTruckleRenderer {
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(BowTruckleEntity.entity, renderManager -> {
				// 0.2 is the shadow radius; every bow truckle uses the same texture path.
				return new MobRenderer(renderManager, new Modelbowtruckle(), 0.2f) {
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("xpotterhallows:textures/entities/bowtruckle.png");
					}
				};
			});
		}
	}

	/**
	 * Each field ending in a number is an angled child piece that belongs to the part built just
	 * before it.
	 */
	public static class Modelbowtruckle extends EntityModel<Entity> {
		private final ModelRenderer head;
		private final ModelRenderer cube_r1;
		private final ModelRenderer cube_r2;
		private final ModelRenderer brazoizquierdo;
		private final ModelRenderer cube_r3;
		private final ModelRenderer brazoderecho;
		private final ModelRenderer cube_r4;
		private final ModelRenderer body;
		private final ModelRenderer Pierna1;
		private final ModelRenderer cube_r5;
		private final ModelRenderer Pierna2;
		private final ModelRenderer cube_r6;
		private final ModelRenderer Pierna3;
		private final ModelRenderer cube_r7;

		public Modelbowtruckle() {
			// The texture is 16 by 16, and every texture offset below is read against that size.
			field_78090_t = 16;
			field_78089_u = 16;

			head = new ModelRenderer(this);
			// All root parts pivot at y 24, the feet line of model space, so negative box y values
			// stack upward; the head boxes at y -21 sit highest.
			head.func_78793_a(0.0F, 24.0F, 0.0F);
			head.func_78784_a(12, 12).func_228303_a_(-1.0F, -21.0F, 0.0F, 1.0F, 3.0F, 1.0F, 0.0F, false);
			// A box with height 0 is a flat plate; these two plates stick out to either side of
			// the head.
			head.func_78784_a(-1, 15).func_228303_a_(-3.0F, -21.0F, 0.0F, 2.0F, 0.0F, 1.0F, 0.0F, false);
			head.func_78784_a(-1, 15).func_228303_a_(0.0F, -21.0F, 0.0F, 2.0F, 0.0F, 1.0F, 0.0F, false);

			// Child pieces pivot at 0,0,0 relative to their parent, so they share its pivot and
			// differ from it only by rotation.
			cube_r1 = new ModelRenderer(this);
			cube_r1.func_78793_a(0.0F, 0.0F, 0.0F);
			head.func_78792_a(cube_r1);
			// Angles are in radians: 0.3491 is about 20 degrees, and cube_r2 uses the same tilt in
			// the other direction.
			setRotationAngle(cube_r1, 0.0F, 0.0F, 0.3491F);
			cube_r1.func_78784_a(-1, 15).func_228303_a_(-5.4F, -20.5F, 0.0F, 2.0F, 0.0F, 1.0F, 0.0F, false);

			cube_r2 = new ModelRenderer(this);
			cube_r2.func_78793_a(0.0F, 0.0F, 0.0F);
			head.func_78792_a(cube_r2);
			setRotationAngle(cube_r2, 0.0F, 0.0F, -0.3491F);
			cube_r2.func_78784_a(-1, 15).func_228303_a_(2.5F, -20.9F, 0.0F, 2.0F, 0.0F, 1.0F, 0.0F, false);

			brazoizquierdo = new ModelRenderer(this);
			brazoizquierdo.func_78793_a(0.0F, 24.0F, 0.0F);
			brazoizquierdo.func_78784_a(0, 14).func_228303_a_(0.0F, -18.0F, 0.0F, 3.0F, 1.0F, 1.0F, 0.0F, false);

			cube_r3 = new ModelRenderer(this);
			cube_r3.func_78793_a(0.0F, 0.0F, 0.0F);
			brazoizquierdo.func_78792_a(cube_r3);
			// About 17.5 degrees; the right arm's piece mirrors this with the opposite sign and x
			// position.
			setRotationAngle(cube_r3, 0.0F, 0.0F, -0.3054F);
			cube_r3.func_78784_a(0, 9).func_228303_a_(7.0F, -16.0F, 0.0F, 1.0F, 6.0F, 1.0F, 0.0F, false);

			brazoderecho = new ModelRenderer(this);
			brazoderecho.func_78793_a(0.0F, 24.0F, 0.0F);
			brazoderecho.func_78784_a(0, 14).func_228303_a_(-4.0F, -18.0F, 0.0F, 3.0F, 1.0F, 1.0F, 0.0F, false);

			cube_r4 = new ModelRenderer(this);
			cube_r4.func_78793_a(0.0F, 0.0F, 0.0F);
			brazoderecho.func_78792_a(cube_r4);
			setRotationAngle(cube_r4, 0.0F, 0.0F, 0.3054F);
			cube_r4.func_78784_a(0, 9).func_228303_a_(-9.0F, -16.0F, 0.0F, 1.0F, 6.0F, 1.0F, 0.0F, false);

			body = new ModelRenderer(this);
			body.func_78793_a(0.0F, 24.0F, 0.0F);
			body.func_78784_a(5, 8).func_228303_a_(-1.0F, -18.0F, 0.0F, 1.0F, 7.0F, 1.0F, 0.0F, false);
			// A 3 by 1 by 3 slab at the bottom of the 7-high trunk.
			body.func_78784_a(1, 12).func_228303_a_(-2.0F, -11.0F, -1.0F, 3.0F, 1.0F, 3.0F, 0.0F, false);

			Pierna1 = new ModelRenderer(this);
			Pierna1.func_78793_a(0.0F, 24.0F, 0.0F);
			Pierna1.func_78784_a(0, 0).func_228303_a_(-1.0F, -7.0F, -4.0F, 1.0F, 7.0F, 1.0F, 0.0F, false);

			cube_r5 = new ModelRenderer(this);
			cube_r5.func_78793_a(0.0F, 0.0F, 0.0F);
			Pierna1.func_78792_a(cube_r5);
			// -0.48 is about 27.5 degrees around x, which tilts this leg piece.
			setRotationAngle(cube_r5, -0.48F, 0.0F, 0.0F);
			cube_r5.func_78784_a(12, 0).func_228303_a_(-1.0F, -9.0F, -6.7F, 1.0F, 5.0F, 1.0F, 0.0F, false);

			Pierna2 = new ModelRenderer(this);
			Pierna2.func_78793_a(0.0F, 24.0F, 0.0F);
			Pierna2.func_78784_a(0, 0).func_228303_a_(-4.0F, -7.0F, 1.0F, 1.0F, 7.0F, 1.0F, 0.0F, false);

			cube_r6 = new ModelRenderer(this);
			cube_r6.func_78793_a(0.0F, 0.0F, 0.0F);
			Pierna2.func_78792_a(cube_r6);
			// Turns around both x (about 12.5 degrees) and z (about 27.5 degrees).
			setRotationAngle(cube_r6, 0.2182F, 0.0F, 0.48F);
			cube_r6.func_78784_a(12, 0).func_228303_a_(-6.6F, -8.0F, 2.0F, 1.0F, 4.0F, 1.0F, 0.0F, false);

			Pierna3 = new ModelRenderer(this);
			Pierna3.func_78793_a(0.0F, 24.0F, 0.0F);
			Pierna3.func_78784_a(0, 0).func_228303_a_(3.0F, -7.0F, 1.0F, 1.0F, 7.0F, 1.0F, 0.0F, false);

			cube_r7 = new ModelRenderer(this);
			cube_r7.func_78793_a(0.0F, 0.0F, 0.0F);
			Pierna3.func_78792_a(cube_r7);
			// Turns around y and z; the three legs stand at different x and z positions.
			setRotationAngle(cube_r7, 0.0F, -0.3491F, -0.48F);
			cube_r7.func_78784_a(12, 0).func_228303_a_(5.6F, -9.0F, -1.0F, 1.0F, 5.0F, 1.0F, 0.0F, false);
		}

		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
				float headPitch) {
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red,
				float green, float blue, float alpha) {
			// Only root parts are drawn here, because each child piece is drawn through its
			// parent; listing children too would draw them twice.
			head.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			brazoizquierdo.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			brazoderecho.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			body.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			Pierna1.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			Pierna2.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			Pierna3.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			// Writes the x, y and z rotations directly; in the shown code it is called only during
			// construction.
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
	}
}
