/*
 * Registers a SpriteRenderer factory for the entity type in SombrillaHagridExpelliarmusItem.arrow
 * when ModelRegistryEvent fires.
 */
package com.vellavia.harrypotter.entity.renderer;

import com.vellavia.harrypotter.item.SombrillaHagridExpelliarmusItem;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.SpriteRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

@OnlyIn(Dist.CLIENT)
public class SombrillaHagridExpelliarmusRenderer {
	/**
	 * registerModels runs only if an instance of this handler is registered on the event bus. The
	 * lambda is called later, when renderers are built, and fetches the client's item renderer
	 * then.
	 */
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(SombrillaHagridExpelliarmusItem.arrow,
					renderManager -> new SpriteRenderer(renderManager, Minecraft.func_71410_x().func_175599_af()));
		}
	}
}
