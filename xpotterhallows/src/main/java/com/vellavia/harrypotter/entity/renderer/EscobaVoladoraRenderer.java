/*
 * Gives the flying-broom entity its client-side look. When a ModelRegistryEvent reaches
 * ModelRegisterHandler, it binds EscobaVoladoraEntity.entity to a MobRenderer factory that pairs a
 * fresh Modelescobavoladora1 with one fixed texture. The model builds its boxes once, in its
 * constructor. Its pose never changes after that, because func_225597_a_ is empty, so each frame
 * func_225598_a_ only draws the two part groups.
 */
package com.vellavia.harrypotter.entity.renderer;

import com.vellavia.harrypotter.entity.EscobaVoladoraEntity;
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
public class EscobaVoladoraRenderer {

	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// The lambda runs once for each render manager it is given, so each call builds a new
			// renderer with its own model instance. The 0.5f is the shadow size passed to
			// MobRenderer.
			RenderingRegistry.registerEntityRenderingHandler(EscobaVoladoraEntity.entity, renderManager -> {
				return new MobRenderer(renderManager, new Modelescobavoladora1(), 0.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						// The same path comes back whatever entity is passed, so every broom
						// shares one texture.
						return new ResourceLocation("xpotterhallows:textures/entities/paloescoba.png_1.png");
					}
				};
			});
		}
	}

	public static class Modelescobavoladora1 extends EntityModel<Entity> {
		private final ModelRenderer paloescoba;
		private final ModelRenderer ramitas;

		public Modelescobavoladora1() {
			// The texture offsets below are laid out on a sheet declared as 32 by 32.
			field_78090_t = 32;
			field_78089_u = 32;

			paloescoba = new ModelRenderer(this);
			// Both groups share the pivot (-16, 16, 8), and each box offset undoes it. The shaft's
			// local x 15..17 and z -21..-5 land at x -1..1 and z -13..3, centred on the entity's x
			// axis.
			paloescoba.func_78793_a(-16.0F, 16.0F, 8.0F);
			paloescoba.func_78784_a(0, 0).func_228303_a_(15.0F, 3.0F, -21.0F, 2.0F, 2.0F, 16.0F, 0.0F, false);

			ramitas = new ModelRenderer(this);
			ramitas.func_78793_a(-16.0F, 16.0F, 8.0F);
			// Each call picks a texture offset and then adds a box there. The thirteen bristle
			// boxes span local z -5..2, which is world z 3..10, so they start where the shaft ends
			// at world z 3.
			ramitas.func_78784_a(20, 24).func_228303_a_(14.0F, 1.0F, -5.0F, 2.0F, 3.0F, 4.0F, 0.0F, false);
			ramitas.func_78784_a(18, 24).func_228303_a_(16.0F, 2.0F, -5.0F, 3.0F, 2.0F, 4.0F, 0.0F, false);
			ramitas.func_78784_a(15, 19).func_228303_a_(16.0F, 4.0F, -5.0F, 2.0F, 3.0F, 4.0F, 0.0F, false);
			ramitas.func_78784_a(18, 23).func_228303_a_(13.0F, 4.0F, -5.0F, 3.0F, 2.0F, 4.0F, 0.0F, false);
			ramitas.func_78784_a(26, 26).func_228303_a_(15.0F, 2.0F, -1.0F, 1.0F, 1.0F, 2.0F, 0.0F, false);
			ramitas.func_78784_a(24, 27).func_228303_a_(17.0F, 3.0F, -1.0F, 2.0F, 1.0F, 2.0F, 0.0F, false);
			ramitas.func_78784_a(24, 25).func_228303_a_(17.0F, 5.0F, -1.0F, 1.0F, 1.0F, 3.0F, 0.0F, false);
			ramitas.func_78784_a(26, 26).func_228303_a_(17.0F, 1.0F, -3.0F, 1.0F, 1.0F, 2.0F, 0.0F, false);
			ramitas.func_78784_a(25, 25).func_228303_a_(13.0F, 2.0F, -3.0F, 1.0F, 1.0F, 2.0F, 0.0F, false);
			ramitas.func_78784_a(24, 20).func_228303_a_(14.0F, 6.0F, -3.0F, 1.0F, 1.0F, 2.0F, 0.0F, false);
			ramitas.func_78784_a(26, 24).func_228303_a_(18.0F, 5.0F, -3.0F, 1.0F, 1.0F, 2.0F, 0.0F, false);
			ramitas.func_78784_a(26, 22).func_228303_a_(13.0F, 4.0F, -1.0F, 1.0F, 1.0F, 2.0F, 0.0F, false);
			ramitas.func_78784_a(24, 25).func_228303_a_(15.0F, 4.0F, -1.0F, 1.0F, 1.0F, 3.0F, 0.0F, false);
		}

		/**
		 * Left empty, so no part ever moves away from the pose set in the constructor.
		 */
		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {

		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			// The colour and alpha arguments are not passed on; each group is drawn with only the
			// matrix stack, buffer, light and overlay.
			paloescoba.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			ramitas.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);

		}

		/**
		 * Writes x, y and z straight into the given part's field_78795_f, field_78796_g and
		 * field_78808_h.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
	}
}
