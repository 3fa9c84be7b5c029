/*
 * Registers, on the client only, a SpriteRenderer for the entity type in
 * VaritadeSaucoProtegoDiabolicaItem.arrow, built with the game's item renderer. registerModels is
 * not static, so it fires only for a ModelRegisterHandler instance put on the event bus.
 */
package com.vellavia.harrypotter.entity.renderer;

import com.vellavia.harrypotter.item.VaritadeSaucoProtegoDiabolicaItem;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.SpriteRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

@OnlyIn(Dist.CLIENT)
public class VaritadeSaucoProtegoDiabolicaRenderer {
	public static class ModelRegisterHandler {
		@OnlyIn(Dist.CLIENT)
		@SubscribeEvent
		public void registerModels(ModelRegistryEvent event) {
			// The lambda builds a new SpriteRenderer on every call, from the render manager it
			// receives.
			RenderingRegistry.registerEntityRenderingHandler(VaritadeSaucoProtegoDiabolicaItem.arrow,
					renderManager -> new SpriteRenderer<>(renderManager, Minecraft.func_71410_x().func_175599_af()));
		}
	}
}
