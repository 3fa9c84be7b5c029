// Stand-in for Forge 1.16.5 (not the real Forge): gives a mod its own event bus while it is loaded.
package net.minecraftforge.fml.javafmlmod;

import net.minecraftforge.eventbus.api.IEventBus;

public class FMLJavaModLoadingContext {
	private static FMLJavaModLoadingContext current;
	private final IEventBus modEventBus = new IEventBus.Bus();

	public static FMLJavaModLoadingContext get() {
		return current;
	}

	/** Called by the loader before it constructs a mod. */
	public static void begin() {
		current = new FMLJavaModLoadingContext();
	}

	public IEventBus getModEventBus() {
		return modEventBus;
	}
}
