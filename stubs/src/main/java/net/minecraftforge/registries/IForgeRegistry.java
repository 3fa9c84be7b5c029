// Stand-in for Forge 1.16.5 (not the real Forge): a registry of named entries of one type.
package net.minecraftforge.registries;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.util.ResourceLocation;

public interface IForgeRegistry<V extends IForgeRegistryEntry<V>> {
	void register(V value);

	@SuppressWarnings("unchecked")
	default void registerAll(V... values) {
		for (V value : values)
			register(value);
	}

	V getValue(ResourceLocation key);

	ResourceLocation getKey(V value);

	boolean containsKey(ResourceLocation key);

	Collection<V> getValues();

	Class<V> getRegistrySuperType();

	/** The one implementation: entries kept in registration order; a name registered twice is refused. */
	class Registry<V extends IForgeRegistryEntry<V>> implements IForgeRegistry<V> {
		private final Class<V> type;
		private final Map<ResourceLocation, V> entries = new LinkedHashMap<>();

		public Registry(Class<V> type) {
			this.type = type;
		}

		@Override
		public void register(V value) {
			ResourceLocation name = value.getRegistryName();
			if (name == null)
				throw new IllegalStateException("Can't register an entry without a registry name: " + value);
			if (entries.containsKey(name))
				throw new IllegalStateException(type.getSimpleName() + " " + name + " is registered twice");
			entries.put(name, value);
		}

		@Override
		public V getValue(ResourceLocation key) {
			// A missing key gives null here; Forge gives the registry's default value, such as air
			// for blocks.
			return entries.get(key);
		}

		@Override
		public ResourceLocation getKey(V value) {
			// Gives the entry's own name even if it was never registered; Forge looks the value up
			// in the registry.
			return value.getRegistryName();
		}

		@Override
		public boolean containsKey(ResourceLocation key) {
			return entries.containsKey(key);
		}

		@Override
		public Collection<V> getValues() {
			return entries.values();
		}

		@Override
		public Class<V> getRegistrySuperType() {
			return type;
		}
	}
}
