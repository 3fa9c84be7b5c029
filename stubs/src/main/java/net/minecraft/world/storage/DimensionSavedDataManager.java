// Stand-in for Minecraft 1.16.5 (not the real game): a world's saved data by name.
package net.minecraft.world.storage;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

public class DimensionSavedDataManager {
	private final Map<String, WorldSavedData> data = new HashMap<>();

	public Iterable<WorldSavedData> all() {
		return data.values();
	}

	@SuppressWarnings("unchecked")
	public <T extends WorldSavedData> T func_215752_a(Supplier<T> defaultSupplier, String name) {
		return (T) data.computeIfAbsent(name, n -> defaultSupplier.get());
	}
}
