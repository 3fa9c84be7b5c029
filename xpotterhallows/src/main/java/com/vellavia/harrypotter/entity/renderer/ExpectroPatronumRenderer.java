/*
 * Registers the client renderer for ExpectroPatronumEntity.entity when a ModelRegistryEvent
 * reaches ModelRegisterHandler, reusing the stock GhastModel instead of a custom model.
 */
package com.vellavia.harrypotter.entity.renderer;

import com.vellavia.harrypotter.entity.ExpectroPatronumEntity;

import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.GhastModel;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

@OnlyIn(Dist.CLIENT)
public class ExpectroPatronumRenderer {

	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(ExpectroPatronumEntity.entity, renderManager -> {
				// Each factory call builds a new GhastModel, drawn with shadow size 0.5f.
				return new MobRenderer(renderManager, new GhastModel(), 0.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						// Every entity of this type gets this one texture, whatever its state.
						return new ResourceLocation("xpotterhallows:textures/entities/invisible.png");
					}
				};
			});
		}
	}
}
