/*
 * Sets up how the snake entity is drawn on the client: ModelRegisterHandler binds
 * NaginiEntity.entity to a MobRenderer with a new Modelcustom_model and a fixed texture. The model
 * is a straight chain of five equal 4x4x12 body segments plus a head, each a separate top-level
 * part drawn in turn. func_225597_a_ is empty, so the body keeps its constructor pose and never
 * bends.
 */
package com.vellavia.harrypotter.entity.renderer;

import com.vellavia.harrypotter.entity.NaginiEntity;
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
public class NaginiRenderer
{
    public static class ModelRegisterHandler
    {
        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event)
        {
            RenderingRegistry.registerEntityRenderingHandler(NaginiEntity.entity, renderManager ->
            {
                return new MobRenderer(renderManager, new NaginiRenderer.Modelcustom_model(), 0.5F)
                {
                    @Override
                    public ResourceLocation func_110775_a(Entity entity)
                    {
                        // Returns the same texture for every entity passed.
                        return new ResourceLocation("xpotterhallows:textures/entities/nagini.png");
                    }
                };
            });
        }
    }

    public static class Modelcustom_model extends EntityModel<Entity>
    {
        private final ModelRenderer bone;
        private final ModelRenderer bone2;
        private final ModelRenderer bone3;
        private final ModelRenderer bone4;
        private final ModelRenderer bone5;
        private final ModelRenderer cara;

        public Modelcustom_model()
        {
            // Every box below reads its texture from offset (0, 0), so all segments share the same
            // area of this 16 by 16 sheet.
            field_78090_t = 16;
            field_78089_u = 16;

            bone = new ModelRenderer(this);
            // All five segments share the pivot (2, 24, -53), and their box z offsets place them
            // end to end. For bone, z 49..61 plus -53 gives -4..8, and x -4..0 plus 2 gives -2..2,
            // centred on the entity.
            bone.func_78793_a(2.0F, 24.0F, -53.0F);
            bone.func_78784_a(0, 0).func_228303_a_(-4.0F, -4.0F, 49.0F, 4.0F, 4.0F, 12.0F, 0.0F, false);

            bone2 = new ModelRenderer(this);
            bone2.func_78793_a(2.0F, 24.0F, -53.0F);
            // Each next segment starts 12 further forward: after the pivot, bone2 covers z
            // -16..-4, bone3 -28..-16 and bone4 -40..-28.
            bone2.func_78784_a(0, 0).func_228303_a_(-4.0F, -4.0F, 37.0F, 4.0F, 4.0F, 12.0F, 0.0F, false);

            bone3 = new ModelRenderer(this);
            bone3.func_78793_a(2.0F, 24.0F, -53.0F);
            bone3.func_78784_a(0, 0).func_228303_a_(-4.0F, -4.0F, 25.0F, 4.0F, 4.0F, 12.0F, 0.0F, false);

            bone4 = new ModelRenderer(this);
            bone4.func_78793_a(2.0F, 24.0F, -53.0F);
            bone4.func_78784_a(0, 0).func_228303_a_(-4.0F, -4.0F, 13.0F, 4.0F, 4.0F, 12.0F, 0.0F, false);

            bone5 = new ModelRenderer(this);
            bone5.func_78793_a(2.0F, 24.0F, -53.0F);
            // bone5 covers z -52..-40, the front end of the chain.
            bone5.func_78784_a(0, 0).func_228303_a_(-4.0F, -4.0F, 1.0F, 4.0F, 4.0F, 12.0F, 0.0F, false);

            cara = new ModelRenderer(this);
            // The head's pivot is (0, 24, 0), so its offsets are already final: the box at z
            // -60..-52 meets bone5 at -52, and its x range of -2..2 lines up with the body.
            cara.func_78793_a(0.0F, 24.0F, 0.0F);
            cara.func_78784_a(0, 0).func_228303_a_(-2.0F, -4.0F, -60.0F, 4.0F, 4.0F, 8.0F, 0.0F, false);
            // A plate one unit deep and one unit higher, at z -61..-60, closes the front of the
            // head.
            cara.func_78784_a(0, 0).func_228303_a_(-2.0F, -5.0F, -61.0F, 4.0F, 4.0F, 1.0F, 0.0F, false);
        }

        /**
         * Empty, so no part is posed from the entity's motion or look.
         */
        @Override
        public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch)
        {
        }

        @Override
        public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha)
        {
            bone.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            bone2.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            bone3.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            bone4.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            bone5.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            cara.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
        }

        /**
         * Writes x, y and z into the part's field_78795_f, field_78796_g and field_78808_h.
         */
        public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z)
        {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }
    }
}
