/*
 * Registers the client renderer for SnitchdDoradaEntity.entity and defines the model it draws. On
 * ModelRegistryEvent a MobRenderer factory pairs a Modelsnitchdorada with a fixed texture and a
 * 0.5 shadow size. The model builds all its parts once in its constructor. func_225597_a_ then
 * sets the wing angle, and func_225598_a_ draws the body group and the wing group.
 */
package com.vellavia.harrypotter.entity.renderer;

import com.vellavia.harrypotter.entity.SnitchdDoradaEntity;
import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

@OnlyIn(Dist.CLIENT)
public class SnitchdDoradaRenderer {
	/**
	 * registerModels is an instance method, so it runs only when an instance of this handler is
	 * registered on the event bus.
	 */
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(SnitchdDoradaEntity.entity,
					renderManager -> new MobRenderer(renderManager, new Modelsnitchdorada(), 0.5f) {
						// The entity argument is ignored, so every snitch shares one texture.
						public ResourceLocation func_110775_a(Entity entity) {
							return new ResourceLocation("xpotterhallows:textures/entities/" + "snitchdorada.png");
						}
					});
		}
	}

	/**
	 * Parts live in final fields and are never rebuilt. After construction, the only angle the
	 * shown methods change is alas's yaw.
	 */
	public static class Modelsnitchdorada extends EntityModel<Entity> {
		private final ModelRenderer cuerpo;
		private final ModelRenderer cube_r1;
		private final ModelRenderer cube_r2;
		private final ModelRenderer cube_r3;
		private final ModelRenderer cube_r4;
		private final ModelRenderer alas;

		public Modelsnitchdorada() {
			field_78090_t = 16;
			field_78089_u = 16;

			cuerpo = new ModelRenderer(this);
			cuerpo.func_78793_a(1.0F, 17.0F, 0.0F);
			// The three body cubes differ only in their third coordinate (0, 0.3, -0.3), so they
			// overlap with small offsets along that axis.
			cuerpo.func_78784_a(0, 0).func_228303_a_(-1.0F, 1.0F, 0.0F, 1.0F, 1.0F, 1.0F, 0.0F, false);
			cuerpo.func_78784_a(0, 0).func_228303_a_(-1.0F, 1.0F, 0.3F, 1.0F, 1.0F, 1.0F, 0.0F, false);
			cuerpo.func_78784_a(0, 0).func_228303_a_(-1.0F, 1.0F, -0.3F, 1.0F, 1.0F, 1.0F, 0.0F, false);

			cube_r1 = new ModelRenderer(this);
			cube_r1.func_78793_a(0.0F, 0.0F, 0.0F);
			// Each cube_r part is passed to cuerpo.func_78792_a and is never drawn on its own in
			// func_225598_a_, so it appears only through cuerpo's draw call.
			cuerpo.func_78792_a(cube_r1);
			// All four cube_r parts get the same third-axis angle, 0.3927, and zero on the other
			// two axes. They differ only in pivot and box offset.
			setRotationAngle(cube_r1, 0.0F, 0.0F, 0.3927F);
			cube_r1.func_78784_a(0, 0).func_228303_a_(-0.1F, 1.5F, 0.0F, 1.0F, 1.0F, 1.0F, 0.0F, false);

			cube_r2 = new ModelRenderer(this);
			cube_r2.func_78793_a(-1.0F, 0.0F, 0.0F);
			cuerpo.func_78792_a(cube_r2);
			setRotationAngle(cube_r2, 0.0F, 0.0F, 0.3927F);
			cube_r2.func_78784_a(0, 0).func_228303_a_(0.0F, 1.0F, 0.0F, 1.0F, 1.0F, 1.0F, 0.0F, false);

			cube_r3 = new ModelRenderer(this);
			cube_r3.func_78793_a(-1.0F, 2.0F, 0.0F);
			cuerpo.func_78792_a(cube_r3);
			setRotationAngle(cube_r3, 0.0F, 0.0F, 0.3927F);
			cube_r3.func_78784_a(0, 0).func_228303_a_(-0.5F, -0.5F, 0.0F, 1.0F, 1.0F, 1.0F, 0.0F, false);

			cube_r4 = new ModelRenderer(this);
			cube_r4.func_78793_a(0.0F, 1.0F, 0.0F);
			cuerpo.func_78792_a(cube_r4);
			setRotationAngle(cube_r4, 0.0F, 0.0F, 0.3927F);
			cube_r4.func_78784_a(0, 0).func_228303_a_(-1.0F, 0.1F, 0.0F, 1.0F, 1.0F, 1.0F, 0.0F, false);

			alas = new ModelRenderer(this);
			alas.func_78793_a(0.0F, 24.0F, 0.0F);
			// Both wing boxes have a zero second size and share the -5.6 offset. They start at -3
			// and 0.5 on the first axis, each 3 wide, so they span -3 to 0 and 0.5 to 3.5, and
			// they use texture origins (8,10) and (8,12).
			alas.func_78784_a(8, 10).func_228303_a_(-3.0F, -5.6F, 0.0F, 3.0F, 0.0F, 1.0F, 0.0F, false);
			alas.func_78784_a(8, 12).func_228303_a_(0.5F, -5.6F, 0.0F, 3.0F, 0.0F, 1.0F, 0.0F, false);
		}

		/**
		 * Draws only cuerpo, which carries the cube_r children, and alas. The matrix stack,
		 * buffer, light and overlay are passed through, but the colour arguments are not passed
		 * on.
		 */
		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay,
				float red, float green, float blue, float alpha) {
			cuerpo.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			alas.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}

		/**
		 * Overwrites all three angle fields, so a zero argument clears any earlier angle on that
		 * axis.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		/**
		 * The yaw is a cosine times limbSwingAmount, so it is 0 whenever limbSwingAmount is 0 and stays
		 * within plus or minus limbSwingAmount. For example, 0.5 keeps it within 0.5 rad.
		 */
		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			// Wings swing with the limb-swing animation
			alas.field_78796_g = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
		}
	}
}
