/*
 * Registers a SpriteRenderer factory for the entity type held in
 * VaritaHarryPotterFireCharmItem.arrow on ModelRegistryEvent.
 */
package com.vellavia.harrypotter.entity.renderer;

import com.vellavia.harrypotter.item.VaritaHarryPotterFireCharmItem;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.SpriteRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

@OnlyIn(Dist.CLIENT)
public class VaritaHarryPotterFireCharmRenderer {
	/**
	 * Being an instance method, registerModels needs a registered instance of this handler. The
	 * factory takes the client's item renderer when invoked, not when registered.
	 */
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(VaritaHarryPotterFireCharmItem.arrow,
					renderManager -> new SpriteRenderer(renderManager, Minecraft.func_71410_x().func_175599_af()));
		}
	}
}
