// Stand-in for Minecraft 1.16.5 (client rendering): not the real game; keeps the mod's renderers and models compiling and runnable.
package net.minecraftforge.client.event;

import net.minecraftforge.eventbus.api.Event;

/** Fired on the mod bus so that handlers can register their entity renderers. */
public class ModelRegistryEvent extends Event {
	public ModelRegistryEvent() {
	}
}
