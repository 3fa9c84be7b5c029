/*
 * Registers the client renderer for the entity type in OgroEntity.entity when ModelRegistryEvent
 * fires. The factory builds a BipedRenderer over a size-0 biped model with one fixed texture and
 * an armour layer.
 */
package com.vellavia.harrypotter.entity.renderer;

import com.vellavia.harrypotter.entity.OgroEntity;

import net.minecraft.client.renderer.entity.BipedRenderer;
import net.minecraft.client.renderer.entity.layers.BipedArmorLayer;
import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

@OnlyIn(Dist.CLIENT)
public class OgroRenderer {
	/**
	 * registerModels is an instance method, so it runs only if an instance of this handler is
	 * registered on the event bus.
	 */
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(OgroEntity.entity, renderManager -> {
				// The 4.4f argument is the shadow size, and func_110775_a ignores its entity
				// argument, so every Ogro gets the same texture.
				BipedRenderer customRender = new BipedRenderer(renderManager, new BipedModel(0), 4.4f) {
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("xpotterhallows:textures/entities/" + "2020_11_23_yo-ogro-15842656.png");
					}
				};
				// The armour layer's two models use sizes 0.5 and 1, larger than the body's 0, so
				// armour boxes are inflated around the body.
				customRender.func_177094_a(new BipedArmorLayer(customRender, new BipedModel(0.5f), new BipedModel(1f)));
				return customRender;
			});
		}
	}
}
