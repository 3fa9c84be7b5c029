/*
 * Registers a SpriteRenderer factory for the entity type held in RayoAbadaKedabraItem.arrow when
 * ModelRegistryEvent fires.
 */
package com.vellavia.harrypotter.entity.renderer;

import com.vellavia.harrypotter.item.RayoAbadaKedabraItem;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.SpriteRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

@OnlyIn(Dist.CLIENT)
public class RayoAbadaKedabraRenderer {
	/**
	 * The instance method registerModels runs only if an instance of this handler is on the event
	 * bus. Its factory is called when renderers are built, and it reads the client's item renderer
	 * at that point.
	 */
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(RayoAbadaKedabraItem.arrow,
					renderManager -> new SpriteRenderer(renderManager, Minecraft.func_71410_x().func_175599_af()));
		}
	}
}
