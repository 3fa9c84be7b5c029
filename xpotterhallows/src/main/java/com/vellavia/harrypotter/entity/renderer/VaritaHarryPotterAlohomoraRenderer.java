/*
 * Registers a SpriteRenderer factory for the entity type held in
 * VaritaHarryPotterAlohomoraItem.arrow on ModelRegistryEvent.
 */
package com.vellavia.harrypotter.entity.renderer;

import com.vellavia.harrypotter.item.VaritaHarryPotterAlohomoraItem;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.SpriteRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

@OnlyIn(Dist.CLIENT)
public class VaritaHarryPotterAlohomoraRenderer {
	/**
	 * An instance of this handler must be on the event bus for registerModels to run. The client's
	 * item renderer is read when the factory runs, not at registration.
	 */
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(VaritaHarryPotterAlohomoraItem.arrow,
					renderManager -> new SpriteRenderer(renderManager, Minecraft.func_71410_x().func_175599_af()));
		}
	}
}
