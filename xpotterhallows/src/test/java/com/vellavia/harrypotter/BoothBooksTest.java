/*
 * Drives the mod through host commands against a freshly started game to check the phone booth,
 * the teleporter block, the starting books and the book pages. Each test calls start first, which
 * builds a new game and a Host whose printed output is captured in log, so screen dumps can be
 * searched as text. Screens are compared by the simple class name of the client's current screen,
 * and positions against the spawn point of a server world.
 */
package com.vellavia.harrypotter;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.vellavia.harrypotter.block.CabinaTelefonicaBlock;
import com.vellavia.harrypotter.item.LibrodeHechizosItem;
import com.vellavia.harrypotter.item.SpellsBookItem;

import host.Host;
import host.ModLoader;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.jupiter.api.Test;

import net.minecraft.item.ItemStack;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.Registry;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

class BoothBooksTest {
	/**
	 * Key of the prison dimension, built in the registry of world keys from the mod's resource
	 * location. Tests compare it with the key of the player's world.
	 */
	static final RegistryKey<World> PRISON = RegistryKey.func_240903_a_(Registry.field_239699_ae_, new ResourceLocation("xpotterhallows:prisionde_askaban"));

	ModLoader game;
	/**
	 * Collects everything the host prints. Tests search it for drawn text such as "text: [7]".
	 */
	ByteArrayOutputStream log = new ByteArrayOutputStream();
	Host host;

	/**
	 * Replaces both game and host. Calling it again within one test, as the books tests do, starts
	 * over with a new game, while log keeps what was already printed.
	 */
	void start() throws Exception {
		game = ModLoader.start();
		host = new Host(game, new PrintStream(log, true));
	}

	void run(String... lines) {
		for (String line : lines)
			host.run(line);
	}

	String screen() {
		return game.client.field_71462_r == null ? "none" : game.client.field_71462_r.getClass().getSimpleName();
	}

	boolean has(net.minecraft.util.IItemProvider item) {
		return game.player.field_71071_by.func_70431_c(new ItemStack(item));
	}

	/**
	 * Expects the player one block above the world's spawn y and exactly on its spawn x; z is not
	 * checked. For example, a spawn at y 63 expects the player at y 64.
	 */
	void assertAtSpawnOf(RegistryKey<World> key) {
		ServerWorld world = game.server.func_71218_a(key);
		assertEquals(key, game.player.field_70170_p.func_234923_W_());
		assertEquals(world.func_241135_u_().func_177956_o() + 1, game.player.func_226278_cu_());
		assertEquals(world.func_241135_u_().func_177958_n(), game.player.func_226277_ct_());
	}

	/**
	 * orElse(null) means a player without the capability makes a test fail with a
	 * NullPointerException on the first field write.
	 */
	XpotterhallowsModVariables.PlayerVariables vars() {
		return game.player.getCapability(XpotterhallowsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}

	@Test
	void usingTheBoothAndAcceptingAskabanTakesThePlayerOntoThePrisonsFloorAndGivesTheBoothBack() throws Exception {
		start();
		run("setblock 2 4 2 xpotterhallows:cabina_telefonica", "use-on 2 4 2");
		assertEquals("GUICabinaTelefonicaGuiWindow", screen());
		run("type askaban", "click ACCEPT");
		assertAtSpawnOf(PRISON);
		// After twenty ticks the player must rest at y 64 with health equal to maximum health, so
		// the arrival cost no health.
		run("tick 20");
		assertEquals(64, game.player.func_226278_cu_(), "on the prison's floor");
		assertEquals(game.player.func_110138_aP(), game.player.func_110143_aJ());
		assertTrue(has(CabinaTelefonicaBlock.block));
		assertEquals("none", screen());
	}

	@Test
	void muggleBringsThePlayerBackToTheOverworldSpawn() throws Exception {
		start();
		// The player starts in the prison, so muggle has to move them across dimensions to the
		// overworld spawn.
		run("tp 7 70 7 xpotterhallows:prisionde_askaban", "setblock 2 4 2 xpotterhallows:cabina_telefonica", "use-on 2 4 2", "type muggle",
				"click ACCEPT");
		assertAtSpawnOf(World.field_234918_g_);
		assertTrue(has(CabinaTelefonicaBlock.block));
	}

	@Test
	void anUnknownWordOrAKeypadDigitTakesThePlayerNowhere() throws Exception {
		start();
		run("setblock 2 4 2 xpotterhallows:cabina_telefonica", "use-on 2 4 2", "type hogwarts", "click ACCEPT");
		// The booth is reopened and keypad button 7 is pressed. The screen dump must show that
		// digit in the text field before ACCEPT is tried.
		run("use-on 2 4 2", "click 7", "screen");
		assertTrue(log.toString().contains("text: [7]"), log.toString());
		run("click ACCEPT");
		assertEquals(World.field_234918_g_, game.player.field_70170_p.func_234923_W_());
		// A word that fails does not move the player, does not give back the booth and does not
		// close the window.
		assertFalse(has(CabinaTelefonicaBlock.block));
		assertEquals("GUICabinaTelefonicaGuiWindow", screen());
	}

	@Test
	void theTeleporterArrowsChangeTheCoordinatesShownAndStored() throws Exception {
		start();
		// Three presses of #0 and one of #5 must leave CoordenadaX at 3 and CoordenadaZ at -1. X
		// must be 3 in the client's world variables as well, and both values must be drawn at the
		// given screen positions.
		run("setblock 5 4 5 xpotterhallows:teletransportacion", "use-on 5 4 5", "click #0", "click #0", "click #0", "click #5", "screen");
		assertEquals(3, XpotterhallowsModVariables.WorldVariables.get(game.player.field_70170_p).CoordenadaX);
		assertEquals(-1, XpotterhallowsModVariables.WorldVariables.get(game.player.field_70170_p).CoordenadaZ);
		assertEquals(3, XpotterhallowsModVariables.WorldVariables.get(game.client.field_71441_e).CoordenadaX);
		assertTrue(log.toString().contains("text: 3.0 @73,60") && log.toString().contains("text: -1.0 @73,114"), log.toString());
	}

	@Test
	void teletransportarTakesThePlayerToTheStoredCoordinates() throws Exception {
		start();
		run("setblock 5 4 5 xpotterhallows:teletransportacion", "use-on 5 4 5", "click #1", "click Teletransportar");
		XpotterhallowsModVariables.WorldVariables v = XpotterhallowsModVariables.WorldVariables.get(game.player.field_70170_p);
		assertEquals(v.CoordenadaX, game.player.func_226277_ct_());
		assertEquals(v.CoordenadaY, game.player.func_226278_cu_());
		assertEquals(v.CoordenadaZ, game.player.func_226281_cx_());
	}

	@Test
	void afterAChangeOfWorldATeleporterDrawsTheCoordinatesTheServerHoldsForThatWorld() throws Exception {
		start();
		// Two presses of #0 in the overworld store X as 2 there. The prison's teleporter then
		// draws 0.0, and back in the overworld it draws 2.0 again, so the values shown follow the
		// world the player is in.
		run("setblock 5 64 5 xpotterhallows:teletransportacion", "use-on 5 64 5", "click #0", "click #0", "close",
				"tp 0 64 0 xpotterhallows:prisionde_askaban", "setblock 5 64 5 xpotterhallows:teletransportacion", "use-on 5 64 5", "screen", "close");
		assertTrue(log.toString().contains("text: 0.0 @73,60"), log.toString());
		// Cleared so the second search cannot match text from the prison's dump.
		log.reset();
		run("tp 0 64 0 minecraft:overworld", "use-on 5 64 5", "screen");
		assertTrue(log.toString().contains("text: 2.0 @73,60"), log.toString());
	}

	@Test
	void aMagicianWhoEarnsTheStartAdvancementGetsBothBooksWithTheCreditLine() throws Exception {
		start();
		vars().Magician = 1;
		run("advancement xpotterhallows:el_comienzode_un_mago");
		assertTrue(has(LibrodeHechizosItem.block) && has(SpellsBookItem.block));
		assertTrue(game.player.chat.stream().anyMatch(line -> line.startsWith("Mod By WandCrafter")));
	}

	@Test
	void theBooksNeedTheStartAdvancementAMagicianAndNoSquib() throws Exception {
		start();
		vars().Magician = 1;
		run("advancement xpotterhallows:la_cartade_howards");
		assertFalse(has(SpellsBookItem.block), "start advancement not earned");
		// Each case starts a new game, so a book given in one case cannot satisfy the next one.
		start();
		run("advancement xpotterhallows:el_comienzode_un_mago");
		assertFalse(has(SpellsBookItem.block), "not a magician");
		start();
		vars().Magician = 1;
		vars().Squib = 1;
		run("advancement xpotterhallows:el_comienzode_un_mago");
		assertFalse(has(SpellsBookItem.block), "a squib");
	}

	@Test
	void theBooksAreGivenOnlyOnce() throws Exception {
		start();
		vars().Magician = 1;
		// Already holding a book, or having earned libros_magicos, must stop the books from being
		// given again.
		run("give xpotterhallows:spells_book", "advancement xpotterhallows:el_comienzode_un_mago");
		assertFalse(has(LibrodeHechizosItem.block), "a book is held");
		start();
		vars().Magician = 1;
		run("advancement xpotterhallows:libros_magicos", "advancement xpotterhallows:el_comienzode_un_mago");
		assertFalse(has(LibrodeHechizosItem.block), "a book advancement is earned");
	}

	@Test
	void aBookOpensItsFirstPageAndItsArrowsTurnToTheNeighbouringPages() throws Exception {
		start();
		run("hold xpotterhallows:librode_hechizos", "use");
		assertEquals("LibrodeHechizoAscendioGuiWindow", screen());
		// On the first page the back arrow keeps the same page, and forward stops at the Apparete
		// page, so the arrows do not wrap around.
		run("click <-");
		assertEquals("LibrodeHechizoAscendioGuiWindow", screen());
		run("click ->");
		assertEquals("LibrodeHechizoFireCharmGuiWindow", screen());
		run("click ->");
		assertEquals("LibrodeHechizoPetrificusTotalusGuiWindow", screen());
		run("click ->");
		assertEquals("LibrodeHechizoAppareteGuiWindow", screen());
		run("click ->");
		assertEquals("LibrodeHechizoAppareteGuiWindow", screen());
		run("click <-", "click <-");
		assertEquals("LibrodeHechizoFireCharmGuiWindow", screen());
		run("close", "hold xpotterhallows:spells_book", "use");
		assertEquals("SpellsBook8GuiWindow", screen());
		run("click ->");
		assertEquals("SpellsBook9GuiWindow", screen());
		run("click <-");
		assertEquals("SpellsBook8GuiWindow", screen());
	}
}
