/*
 * Walks a player through the path and house screens, the animagus morph keys and animal screen,
 * the reset item, and respawning or relogging, using one lazily started game per test. path()
 * opens the path screen by key and clicks a choice by its label. Each choice is gated on earlier
 * ones: a refused choice leaves the variables unchanged and the screen open. Tests check the
 * server player's capability variables, armour, inventory and advancements, and the last two also
 * check the client player's copy.
 */
package com.vellavia.harrypotter;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.vellavia.harrypotter.item.BufandadeGryfindorItem;
import com.vellavia.harrypotter.item.BufandadeSlytherinItem;
import com.vellavia.harrypotter.item.CartaHowardsItem;
import com.vellavia.harrypotter.item.EspadadeGryfindorItem;

import host.Host;
import host.ModLoader;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;

/** A player's path through the host: the path and house screens, the animagus keys and screen, the reset item. */
class PathTest {
	/**
	 * Created by the first run; setting it back to null makes the next run start a new game with a
	 * new Host.
	 */
	private ModLoader game;
	private Host host;
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();

	/**
	 * Output is reset on each call, so the result holds only the output of these lines.
	 */
	private String run(String... lines) throws Exception {
		if (game == null)
			host = new Host(game = ModLoader.start(), new PrintStream(out, true));
		out.reset();
		for (String line : lines)
			host.run(line);
		return out.toString();
	}

	private XpotterhallowsModVariables.PlayerVariables vars() {
		return game.player.getCapability(XpotterhallowsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}

	private String path(String choice) throws Exception {
		// Returns the output of both lines, so a caller can append a state dump to it.
		return run("key seleccionar_camino", "click " + choice);
	}

	private boolean hasAdvancement(String id) {
		// Resolves the id through the server's advancement list and reports whether the player has
		// completed it.
		return game.player.func_192039_O().func_192747_a(game.server.func_191949_aK().func_192778_a(new ResourceLocation(id))).func_192105_a();
	}

	@Test
	void aNewPlayerBecomesAMagicianWhiteWizardAndAnimagusAndTheSquibGateThenRefuses() throws Exception {
		path("Magician");
		path("White Wizard");
		// The state dump prints variables as decimals, for example Animagus=1.0.
		String shown = path("Animagus") + run("state");
		assertTrue(shown.contains("variables: Animagus=1.0"), shown);
		assertTrue(shown.contains("Magician=1.0") && shown.contains("WhiteWizard=1.0"), shown);
		// Squib is refused on this path: it stays 0 and the path screen is still open.
		path("Squib");
		assertTrue(run("screen").contains("SeleccionarCaminoGuiWindow"), "a refused choice leaves the screen open");
		assertEquals(0, vars().Squib);
	}

	@Test
	void theGatesKeepMuggleAndMagicianAndTheWhiteAndDarkBranchesApart() throws Exception {
		// Choosing Muggle first makes Magician refused: Muggle stays 1 and Magician stays 0.
		path("Muggle");
		path("Magician");
		run("close");
		assertEquals(1, vars().Muggle);
		assertEquals(0, vars().Magician);
		// Clearing game gives the second half a fresh player, so the earlier Muggle choice no
		// longer blocks Magician.
		game = null;
		path("White Wizard");
		run("close");
		assertEquals(0, vars().WhiteWizard, "white wizard needs a magician");
		path("Magician");
		// Dark Wizard, once chosen, blocks White Wizard and, through it, Squib.
		path("Dark Wizard");
		path("White Wizard");
		run("close");
		path("Squib");
		run("close");
		assertEquals(1, vars().DarkWizard);
		assertEquals(0, vars().WhiteWizard);
		assertEquals(0, vars().Squib, "squib needs a white wizard");
		// Dark Lord is accepted, after which Dark Eather is refused.
		path("Dark Lord");
		path("Dark Eather");
		run("close");
		assertEquals(1, vars().DarkLord);
		assertEquals(0, vars().DarkEather);
	}

	@Test
	void choosingGryffindorOnTheHouseScreenSetsItWearsTheScarfAndGrantsTheAdvancement() throws Exception {
		path("Magician");
		// The join button alone sets the house, equips the scarf and grants the advancement, which
		// also appears in the printed output.
		String shown = run("key seleccionar_casa", "click Join Gryffindor");
		assertTrue(shown.contains("advancement [xpotterhallows:gryffindor]"), shown);
		assertEquals(1, vars().Gryffindor);
		assertEquals(BufandadeGryfindorItem.helmet, game.player.field_71071_by.field_70460_b.get(3).func_77973_b());
		assertTrue(hasAdvancement("xpotterhallows:gryffindor"));
	}

	@Test
	void theCheckboxFormChoosesTheTickedHouse() throws Exception {
		path("Magician");
		// Ticking Slytherin and pressing Accept joins only that house; no Gryffindor advancement
		// is granted.
		run("key seleccionar_casa", "click Slytherin", "click Accept");
		assertEquals(1, vars().Slytherin);
		assertEquals(BufandadeSlytherinItem.helmet, game.player.field_71071_by.field_70460_b.get(3).func_77973_b());
		assertTrue(hasAdvancement("xpotterhallows:slytherin"));
		assertFalse(hasAdvancement("xpotterhallows:gryffindor"));
	}

	@Test
	void aHouseNeedsAMagician() throws Exception {
		// Without Magician the join does nothing, and no scarf is equipped.
		run("key seleccionar_casa", "click Join Ravenclaw", "close");
		assertEquals(0, vars().Ravenclaw);
		assertTrue(game.player.field_71071_by.field_70460_b.get(3).func_190926_b());
	}

	@Test
	void theLetterComesOnceAndTheSwordOnlyToAGryffindor() throws Exception {
		// With no house the letter is given but the sword is not.
		run("key seleccionar_casa", "click Get Letter", "click Get Sword", "close");
		assertTrue(game.player.field_71071_by.func_70431_c(new ItemStack(CartaHowardsItem.block)));
		assertFalse(game.player.field_71071_by.func_70431_c(new ItemStack(EspadadeGryfindorItem.block)));
		// Once the letter's advancement is held, another letter click adds nothing: slots 0 and 1
		// together still hold a single item.
		run("advancement xpotterhallows:la_cartade_howards", "key seleccionar_casa", "click Get Letter", "close");
		assertEquals(1, game.player.field_71071_by.func_70301_a(0).func_190916_E() + game.player.field_71071_by.func_70301_a(1).func_190916_E());
		path("Magician");
		// The sword is clicked twice for a Gryffindor, yet slot 1 holds a count of 1, so it is
		// given only once.
		run("key seleccionar_casa", "click Join Gryffindor", "key seleccionar_casa", "click Get Sword", "click Get Sword", "close");
		assertTrue(game.player.field_71071_by.func_70431_c(new ItemStack(EspadadeGryfindorItem.block)));
		assertEquals(1, game.player.field_71071_by.func_70301_a(1).func_190916_E());
	}

	@Test
	void anAnimagusChoosesTheWolfMorphsAndDemorphsByKey() throws Exception {
		path("Magician");
		path("White Wizard");
		path("Animagus");
		// The first morph key press opens the animal screen, whose button #5 is Turtle.
		String shown = run("key morph", "screen");
		assertTrue(shown.contains("SelectAnimalGuiWindow") && shown.contains("button #5: Turtle"), shown);
		// After Wolf is chosen the same key morphs at once, setting both Morph and Morphing to 1.
		shown = run("click Wolf", "key morph");
		assertTrue(shown.contains("command: Player: morph @s minecraft:wolf"), shown);
		assertEquals(1, vars().Morph);
		assertEquals(1, vars().Morphing);
		assertFalse(run("key morph").contains("command:"), "no second morph while morphed");
		// morph_off runs the demorph and clears Morphing back to 0.
		shown = run("key morph_off");
		assertTrue(shown.contains("command: Player: demorph @s"), shown);
		assertEquals(0, vars().Morphing);
	}

	@Test
	void theMorphKeysDoNothingForAPlayerWhoIsNoAnimagus() throws Exception {
		// A player who is not an Animagus gets neither a screen nor any command from either key.
		String shown = run("key morph", "key morph_off", "screen");
		assertTrue(shown.contains("screen: none") && !shown.contains("command:"), shown);
	}

	@Test
	void theResetItemClearsThePathVariables() throws Exception {
		path("Magician");
		path("Dark Wizard");
		path("Dark Lord");
		// The house is joined before the reset so the test can show that the reset leaves houses
		// alone.
		run("key seleccionar_casa", "click Join Hufflepuff", "hold xpotterhallows:resetear", "use");
		assertEquals(0, vars().Magician);
		assertEquals(0, vars().DarkWizard);
		assertEquals(0, vars().DarkLord);
		assertEquals(1, vars().Hufflepuf, "the reset leaves the houses");
	}

	/**
	 * Shared setup for the persistence tests; returns the current player object so the caller can
	 * check it was replaced.
	 */
	private ServerPlayerEntity magicianGryffindorAndDeath() throws Exception {
		path("Magician");
		run("key seleccionar_casa", "click Join Gryffindor", "hold xpotterhallows:become_death", "eat", "close");
		return game.player;
	}

	/** Magician, Gryffindor and Death, on the server's player and on its client's. */
	private void assertPathKept() {
		// Read from the client's player, so the check also covers values reaching the client.
		XpotterhallowsModVariables.PlayerVariables client = game.client.field_71439_g.getCapability(XpotterhallowsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(null);
		// List.of boxes each value, so both lists compare element by element as 1.0.
		assertEquals(List.of(1.0, 1.0, 1.0), List.of(vars().Magician, vars().Gryffindor, vars().Death));
		assertEquals(List.of(1.0, 1.0, 1.0), List.of(client.Magician, client.Gryffindor, client.Death));
	}

	@Test
	void theChosenPathHouseAndDeathAreKeptByThePlayerWhoRespawns() throws Exception {
		ServerPlayerEntity dead = magicianGryffindorAndDeath();
		// A 100-point hit kills the player; after 20 ticks and a respawn the player object is new
		// but must keep the variables.
		dead.func_70097_a(DamageSource.field_76380_i, 100);
		run("tick 20", "respawn");
		assertNotSame(dead, game.player);
		assertPathKept();
	}

	@Test
	void theChosenPathHouseAndDeathAreSavedWithThePlayerAndReadBackOnLoggingIn() throws Exception {
		ServerPlayerEntity before = magicianGryffindorAndDeath();
		// relog replaces the player object, and the values must come back on both the server and
		// the client.
		run("relog");
		assertNotSame(before, game.player);
		assertPathKept();
	}
}
