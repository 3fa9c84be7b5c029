// Stand-in for Minecraft 1.16.5 (not the real game): the properties a block's states have.
package net.minecraft.state;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.annotation.Nullable;

public class StateContainer<O, S> {
	private final O owner;
	private final Map<String, Property<?>> properties = new LinkedHashMap<>();

	public StateContainer(O owner, Property<?>... properties) {
		this.owner = owner;
		for (Property<?> p : properties)
			this.properties.put(p.func_177701_a(), p);
	}

	@Nullable
	public Property<?> func_185920_a(String name) {
		return properties.get(name);
	}

	/** Each property at its first allowed value. */
	public Map<Property<?>, Comparable<?>> defaults() {
		Map<Property<?>, Comparable<?>> values = new LinkedHashMap<>();
		for (Property<?> p : properties.values())
			values.put(p, p.func_177700_c().iterator().next());
		return values;
	}
}
