// Stand-in for Forge 1.16.5 (not the real Forge): a mod-bus setup event.
package net.minecraftforge.fml.event.lifecycle;

import net.minecraftforge.eventbus.api.Event;

public class FMLCommonSetupEvent extends Event {
}
