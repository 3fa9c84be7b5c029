/*
 * Defines how the phoenix entity is drawn on the client. ModelRegisterHandler, on
 * ModelRegistryEvent, binds FenixEntity.entity to a MobRenderer that wraps a new Modelfenix and a
 * fixed texture. Modelfenix builds a tree of parts in its constructor: feather hangs under head
 * and right_wing_sub_0 under right_wing, so only the seven top-level parts are drawn and the
 * children follow their parents. func_225597_a_ sets the head and wing angles from the entity's
 * motion and look, and func_225598_a_ then draws the parts with those angles.
 */
package com.vellavia.harrypotter.entity.renderer;

import com.vellavia.harrypotter.entity.FenixEntity;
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
public class FenixRenderer
{

    public static class ModelRegisterHandler
    {
        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event)
        {
            RenderingRegistry.registerEntityRenderingHandler(FenixEntity.entity, renderManager ->
            {
                return new MobRenderer(renderManager, new FenixRenderer.Modelfenix(), 0.5f)
                {
                    @Override
                    public ResourceLocation func_110775_a(Entity entity)
                    {
                        // Returns the same texture for every phoenix; nothing here depends on the
                        // entity passed.
                        return new ResourceLocation("xpotterhallows:textures/entities/fenix_1.png");
                    }
                };
            });
        }
    }

    public static class Modelfenix extends EntityModel<Entity>
    {
        private final ModelRenderer head;
        private final ModelRenderer feather;
        private final ModelRenderer body;
        private final ModelRenderer tail;
        private final ModelRenderer left_wing;
        private final ModelRenderer left_leg;
        private final ModelRenderer right_leg;
        private final ModelRenderer right_wing;
        /**
         * This child holds the right wing's only box, since right_wing itself gets none.
         */
        private final ModelRenderer right_wing_sub_0;

        public Modelfenix()
        {
            // The UV offsets below are laid out on a 32 by 32 sheet.
            field_78090_t = 32;
            field_78089_u = 32;

            head = new ModelRenderer(this);
            head.func_78793_a(0.0F, 16.0F, -0.5F);

            head.func_78784_a(2, 2).func_228303_a_(-1.0F, -1.5F, -1.0F, 2.0F, 3.0F, 2.0F, 0.0F, false);
            head.func_78784_a(10, 0).func_228303_a_(-1.0F, -2.5F, -3.0F, 2.0F, 1.0F, 4.0F, 0.0F, false);
            // The -0.01F grow value shrinks this box by 0.01 on every side.
            head.func_78784_a(16, 7).func_228303_a_(-0.5F, -1.75F, -3.95F, 1.0F, 3.0F, 3.0F, -0.01F, false);

            feather = new ModelRenderer(this);
            feather.func_78793_a(0.0F, -1.5F, -2.0F);
            // Attaching feather to head makes it move with the head, so its pivot (0, -1.5, -2) is
            // relative to the head's pivot. It is drawn only through head.
            head.func_78792_a(feather);
            // -0.2618F radians is about -15 degrees, stored in the feather's field_78795_f.
            setRotationAngle(feather, -0.2618F, 0.0F, 0.0F);
            // A box with zero width in x is a flat plane, 5 tall and 4 deep.
            feather.func_78784_a(2, 18).func_228303_a_(0.0F, -5.0F, 0.0F, 0.0F, 5.0F, 4.0F, 0.0F, false);

            body = new ModelRenderer(this);
            body.func_78793_a(0.0F, 16.5F, -1.0F);
            body.func_78784_a(2, 8).func_228303_a_(-1.5F, 0.0F, -1.5F, 3.0F, 6.0F, 3.0F, 0.0F, false);

            tail = new ModelRenderer(this);
            tail.func_78793_a(0.0F, 21.1F, 1.2F);
            tail.func_78784_a(22, 1).func_228303_a_(-1.5F, -1.0F, -1.0F, 3.0F, 4.0F, 1.0F, 0.0F, false);

            left_wing = new ModelRenderer(this);
            left_wing.func_78793_a(1.5F, 16.9F, -0.8F);
            left_wing.func_78784_a(19, 8).func_228303_a_(-3.5F, 0.0F, -1.5F, 1.0F, 5.0F, 3.0F, 0.0F, false);

            left_leg = new ModelRenderer(this);
            left_leg.func_78793_a(-1.0F, 22.0F, -1.0F);
            left_leg.func_78784_a(14, 18).func_228303_a_(-0.5F, 0.0F, -1.5F, 1.0F, 2.0F, 1.0F, 0.0F, false);

            right_leg = new ModelRenderer(this);
            right_leg.func_78793_a(1.0F, 22.0F, -1.0F);
            right_leg.func_78784_a(14, 18).func_228303_a_(-0.5F, 0.0F, -1.5F, 1.0F, 2.0F, 1.0F, 0.0F, false);

            right_wing = new ModelRenderer(this);
            right_wing.func_78793_a(-1.5F, 16.9F, -0.8F);
            

            right_wing_sub_0 = new ModelRenderer(this);
            right_wing_sub_0.func_78793_a(1.5F, 7.1F, 0.8F);
            right_wing.func_78792_a(right_wing_sub_0);
            // The child's pivot (1.5, 7.1, 0.8) added to right_wing's (-1.5, 16.9, -0.8) gives (0,
            // 24, 0). The box offset (1, -7.1, -2.3) then puts it at (1, 16.9, -2.3), mirroring
            // left_wing's box at (-2, 16.9, -2.3). The final true mirrors its texture.
            right_wing_sub_0.func_78784_a(19, 8).func_228303_a_(1.0F, -7.1F, -2.3F, 1.0F, 5.0F, 3.0F, 0.0F, true);
        }

        @Override
        public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha)
        {

            // Only top-level parts are listed. feather and right_wing_sub_0 come along through
            // their parents, so drawing them here too would draw them twice.
            head.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            body.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            tail.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            left_wing.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            left_leg.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            right_leg.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            right_wing.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
        }

        /**
         * Stores x, y and z into the part's field_78795_f, field_78796_g and field_78808_h; the
         * constructor uses it for the feather's tilt.
         */
        public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z)
        {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }

        public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch)
        {
            // Dividing by 57.295776, the number of degrees per radian, turns the look angles into
            // radians; for example, a netHeadYaw of 90 gives about 1.5708.
            head.field_78796_g = netHeadYaw / 57.295776F;
            head.field_78795_f = headPitch / 57.295776F;

            // Both wings take a cosine of limbSwing scaled by limbSwingAmount, so they stay still
            // when limbSwingAmount is 0. With limbSwing 0 and amount 1, the right wing gets cos(π)
            // = -1 and the left gets -cos(0) = -1. Because the multipliers differ (0.6662 and
            // 1.0), the two phases move apart as limbSwing grows.
            this.right_wing.field_78808_h = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
            this.left_wing.field_78808_h = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
        }
    }
}
