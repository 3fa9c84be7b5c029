// Stand-in for Forge 1.16.5 (not the real Forge): which mod's namespace a bare registry name falls into.
package net.minecraftforge.fml;

public class ModLoadingContext {
	private static String activeNamespace = "minecraft";

	public static String getActiveNamespace() {
		return activeNamespace;
	}

	/** Set by the loader while a mod is constructed and its registry events run. */
	public static void setActiveNamespace(String namespace) {
		activeNamespace = namespace;
	}
}
