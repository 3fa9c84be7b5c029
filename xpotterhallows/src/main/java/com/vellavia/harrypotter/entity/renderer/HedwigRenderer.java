/*
 * Gives the owl entity its client-side model and texture: ModelRegisterHandler binds
 * HedwigEntity.entity to a MobRenderer built around a new Modelbuho. The model lays out the body,
 * tail, feet, wings and head as boxes around one shared pivot at (0, 24, 0), with the tail
 * attached under the body. func_225597_a_ turns the head and wings by the entity's look angles,
 * and func_225598_a_ draws the four top-level groups.
 */
package com.vellavia.harrypotter.entity.renderer;

import com.vellavia.harrypotter.entity.HedwigEntity;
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
public class HedwigRenderer
{
    public static class ModelRegisterHandler
    {
        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event)
        {
            RenderingRegistry.registerEntityRenderingHandler(HedwigEntity.entity, renderManager ->
            {
                // The 0.3F shadow radius is smaller than the 0.5 used by most other renderers here.
                return new MobRenderer(renderManager, new HedwigRenderer.Modelbuho(), 0.3F)
                {
                    @Override
                    public ResourceLocation func_110775_a(Entity entity)
                    {
                        // Every owl uses this one texture, whatever entity is passed.
                        return new ResourceLocation("xpotterhallows:textures/entities/buho.png");
                    }
                };
            });
        }
    }

    public static class Modelbuho extends EntityModel<Entity>
    {
        private final ModelRenderer cuerpo;
        private final ModelRenderer cola;
        private final ModelRenderer pies;
        private final ModelRenderer alas;
        private final ModelRenderer cabeza;

        public Modelbuho() {
            // The UV offsets below are laid out on a 32 by 32 sheet.
            field_78090_t = 32;
            field_78089_u = 32;

            cuerpo = new ModelRenderer(this);
            cuerpo.func_78793_a(0.0F, 24.0F, 0.0F);
            cuerpo.func_78784_a(0, 18).func_228303_a_(-2.0F, -9.0F, -3.0F, 5.0F, 8.0F, 6.0F, 0.0F, false);

            cola = new ModelRenderer(this);
            // As a child of cuerpo, this pivot (0, 0, 0) is relative to the body's pivot, so the
            // tail sits at (0, 24, 0) like the other groups, moves with the body and is drawn only
            // through it.
            cola.func_78793_a(0.0F, 0.0F, 0.0F);
            cuerpo.func_78792_a(cola);
            // Three boxes step outwards along x (starting at 2.5, 3.0 and 3.5) while their tops
            // drop (-5, -4, -3). The result tapers past the body's edge at x 3.
            cola.func_78784_a(17, 24).func_228303_a_(2.5F, -5.0F, -1.0F, 1.0F, 4.0F, 2.0F, 0.0F, false);
            cola.func_78784_a(17, 25).func_228303_a_(3.0F, -4.0F, -1.0F, 1.0F, 3.0F, 2.0F, 0.0F, false);
            cola.func_78784_a(18, 25).func_228303_a_(3.5F, -3.0F, -1.0F, 1.0F, 3.0F, 2.0F, 0.0F, false);

            pies = new ModelRenderer(this);
            pies.func_78793_a(0.0F, 24.0F, 0.0F);
            // Two identical foot boxes, mirrored in z: one spans z 0.5..2.5 and the other
            // -2.5..-0.5.
            pies.func_78784_a(24, 29).func_228303_a_(-0.5F, -1.0F, 0.5F, 2.0F, 1.0F, 2.0F, 0.0F, false);
            pies.func_78784_a(24, 29).func_228303_a_(-0.5F, -1.0F, -2.5F, 2.0F, 1.0F, 2.0F, 0.0F, false);

            alas = new ModelRenderer(this);
            alas.func_78793_a(0.0F, 24.0F, 0.0F);
            // Two 4x8x1 wing plates at z -4..-3 and 3..4 sit just outside the body's z range of
            // -3..3.
            alas.func_78784_a(22, 0).func_228303_a_(-1.5F, -9.0F, -4.0F, 4.0F, 8.0F, 1.0F, 0.0F, false);alas.func_78784_a(22, 0).func_228303_a_(-1.5F, -9.0F, 3.0F, 4.0F, 8.0F, 1.0F, 0.0F, false);

            cabeza = new ModelRenderer(this);
            cabeza.func_78793_a(0.0F, 24.0F, 0.0F);
            cabeza.func_78784_a(0, 0).func_228303_a_(-2.0F, -11.0F, -0.5F, 1.0F, 2.0F, 1.0F, 0.0F, false);
            // The main head box spans y -14..-9 and rests on the body's top at y -9. The small box
            // before it adds a piece at x -2..-1, and the flat box after it caps the top at y
            // -14.5.
            cabeza.func_78784_a(0, 0).func_228303_a_(-1.5F, -14.0F, -2.5F, 4.0F, 5.0F, 5.0F, 0.0F, false);
            cabeza.func_78784_a(10, 26).func_228303_a_(-1.0F, -14.5F, -2.0F, 3.0F, 1.0F, 4.0F, 0.0F, false);
        }

        @Override
        public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha)
        {
            // cola is not listed here because it is drawn as cuerpo's child.
            cuerpo.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            pies.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            alas.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            cabeza.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
        }

        public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z)
        {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }

        public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch)
        {
            // The wings take the same netHeadYaw value as the head, so head and wings turn
            // together, while headPitch reaches only the head. At 57.295776 degrees per radian, a
            // netHeadYaw of 45 becomes about 0.785.
            this.alas.field_78796_g = netHeadYaw / 57.295776F;
            this.cabeza.field_78796_g = netHeadYaw / 57.295776F;
            this.cabeza.field_78795_f = headPitch / 57.295776F;
        }
    }
}
