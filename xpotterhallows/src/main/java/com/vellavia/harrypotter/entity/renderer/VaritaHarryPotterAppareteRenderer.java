/*
 * Registers a SpriteRenderer factory for the entity type held in
 * VaritaHarryPotterAppareteItem.arrow on ModelRegistryEvent.
 */
package com.vellavia.harrypotter.entity.renderer;

import com.vellavia.harrypotter.item.VaritaHarryPotterAppareteItem;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.SpriteRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

@OnlyIn(Dist.CLIENT)
public class VaritaHarryPotterAppareteRenderer {
	/**
	 * registerModels is an instance method and needs a registered handler instance. The lambda
	 * fetches the client's item renderer each time it is called to build a renderer.
	 */
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(VaritaHarryPotterAppareteItem.arrow,
					renderManager -> new SpriteRenderer(renderManager, Minecraft.func_71410_x().func_175599_af()));
		}
	}
}
