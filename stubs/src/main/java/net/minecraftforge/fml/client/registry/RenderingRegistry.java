// Stand-in for Minecraft 1.16.5 (client rendering): not the real game; keeps the mod's renderers and models compiling and runnable.
package net.minecraftforge.fml.client.registry;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraftforge.registries.ForgeRegistries;

/** Keeps the render factory registered for each entity type; nothing is drawn, so none is called. */
public final class RenderingRegistry {
	private static final Map<EntityType<?>, IRenderFactory<?>> FACTORIES = new LinkedHashMap<>();

	/** A second registration for the same type replaces the first, as in Forge. */
	public static synchronized <T extends Entity> void registerEntityRenderingHandler(EntityType<T> entityClass, IRenderFactory<? super T> renderFactory) {
		FACTORIES.put(entityClass, renderFactory);
	}

	/** The client's renderer manager takes the registered renderers; it refuses to start on a type with none (the game's own types
	 * have theirs built in). */
	public static synchronized void loadEntityRenderers() {
		for (EntityType<?> type : ForgeRegistries.ENTITIES.getValues())
			if (!type.getRegistryName().toString().startsWith("minecraft:") && !FACTORIES.containsKey(type))
				throw new IllegalStateException("No renderer registered for " + type.getRegistryName());
	}
}
