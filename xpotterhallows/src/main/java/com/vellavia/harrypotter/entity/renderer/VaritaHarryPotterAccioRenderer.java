/*
 * Registers a SpriteRenderer factory for the entity type in VaritaHarryPotterAccioItem.arrow when
 * ModelRegistryEvent fires.
 */
package com.vellavia.harrypotter.entity.renderer;

import com.vellavia.harrypotter.item.VaritaHarryPotterAccioItem;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.SpriteRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

@OnlyIn(Dist.CLIENT)
public class VaritaHarryPotterAccioRenderer {
	/**
	 * Being an instance method, registerModels needs an instance of this handler on the event bus.
	 * The factory reads the client's item renderer only when it is invoked to build the renderer.
	 */
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(VaritaHarryPotterAccioItem.arrow,
					renderManager -> new SpriteRenderer(renderManager, Minecraft.func_71410_x().func_175599_af()));
		}
	}
}
