/*
 * Checks that starting the mod through the host loader registers its items and that a player
 * variable set on the server player reaches the client player's copy once synced. Each test starts
 * its own loader through ModLoader.start().
 */
package com.vellavia.harrypotter;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.vellavia.harrypotter.item.XCoalSwordItem;

import host.ModLoader;

import org.junit.jupiter.api.Test;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

class StartTest {
	@Test
	void theModLoadsThroughTheHostAndRegistersItsTaggedElements() throws Exception {
		ModLoader.start();
		assertNotNull(XCoalSwordItem.block);
		// The static field and the registry lookup by the item's id must be one and the same
		// instance.
		assertSame(XCoalSwordItem.block, ForgeRegistries.ITEMS.getValue(new ResourceLocation("xpotterhallows:x_coal_sword")));
	}

	@Test
	void aPlayerVariableSetAndSyncedIsSeenOnTheClient() throws Exception {
		ModLoader game = ModLoader.start();
		XpotterhallowsModVariables.PlayerVariables vars = game.player.getCapability(XpotterhallowsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(null);
		vars.Magician = 1;
		// The assertion reads the client player's capability, so the value of 1 is seen there only
		// through this sync call.
		vars.syncPlayerVariables(game.player);
		assertEquals(1, game.client.field_71439_g.getCapability(XpotterhallowsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null).Magician);
	}
}
