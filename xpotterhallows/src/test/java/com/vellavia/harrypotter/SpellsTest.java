/*
 * Covers the spells key and the three wand screens it opens, the wand that each button or each
 * swing leaves in the main hand, and the click_activar key. A new game and Host are started before
 * every test. vars() edits the server player's variables and then syncs them, so the gates the
 * screens check see the change. Items are compared by identity against each item class's static
 * block field, and the expected lists record each screen's button order and each wand family's
 * swing cycle.
 */
package com.vellavia.harrypotter;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.vellavia.harrypotter.item.*;
import com.vellavia.harrypotter.procedures.WandSelectingAccioProcedure;
import com.vellavia.harrypotter.procedures.WandSelectingEAvadaProcedure;
import com.vellavia.harrypotter.procedures.WandSelectingVAvadaProcedure;

import host.Host;
import host.ModLoader;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.util.Hand;

/** The spells key and its three wand screens, the wand cycles on a swing, and the ClickActivar key. */
class SpellsTest {
	/**
	 * Reset by each run, so run returns only the output of its own lines.
	 */
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();
	private ModLoader game;
	private Host host;

	@BeforeEach
	void start() throws Exception {
		host = new Host(game = ModLoader.start(), new PrintStream(out, true));
	}

	private String run(String... lines) {
		out.reset();
		for (String line : lines)
			host.run(line);
		return out.toString();
	}

	/**
	 * Edits add to earlier values and clear nothing; one test relies on WhiteWizard staying 1
	 * after Leader is set.
	 */
	private void vars(Consumer<XpotterhallowsModVariables.PlayerVariables> set) {
		XpotterhallowsModVariables.PlayerVariables v = game.player.getCapability(XpotterhallowsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(null);
		set.accept(v);
		v.syncPlayerVariables(game.player);
	}

	private void hold(Item item) {
		// Replaces whatever the main hand held with a new single stack.
		game.player.func_184611_a(Hand.MAIN_HAND, new ItemStack(item));
	}

	private Item held() {
		return game.player.func_184614_ca().func_77973_b();
	}

	private String screen() {
		// The screen line prints the open screen's class and buttons, or screen: none.
		return run("screen");
	}

	/** Holds `start`, opens the screen with the spells key and clicks each button in turn; the wand each click leaves in hand. */
	private List<Item> eachButton(Item start, int buttons) {
		List<Item> got = new ArrayList<>();
		for (int i = 0; i < buttons; i++) {
			hold(start);
			run("key spells", "click #" + i);
			got.add(held());
		}
		return got;
	}

	private List<Item> swings(Item start, int n) {
		// Unlike eachButton, start is held only once, so each swing moves on from the previous
		// result and the list traces the cycle.
		hold(start);
		List<Item> got = new ArrayList<>();
		for (int i = 0; i < n; i++) {
			run("swing");
			got.add(held());
		}
		return got;
	}

	@Test
	void aWhiteWizardMagicianPicksAccioOnTheWandScreenAndASquibGetsNoScreen() {
		vars(v -> {
			v.Magician = 1;
			v.WhiteWizard = 1;
		});
		hold(VaritaHarryPotterExpelliarmusItem.block);
		run("key spells");
		String shown = screen();
		// The button labelled Accio is #19, the last of 20; clicking it swaps the wand, closes the
		// screen and removes the old wand from the inventory.
		assertTrue(shown.contains("WandselectingGuiWindow") && shown.contains("button #19: Accio"), shown);
		run("click Accio");
		assertEquals(VaritaHarryPotterAccioItem.block, held());
		assertTrue(screen().contains("screen: none"));
		assertFalse(game.player.field_71071_by.func_70431_c(new ItemStack(VaritaHarryPotterExpelliarmusItem.block)), "the old wand is taken");
		// Setting Squib on top of the other paths stops the screen from opening.
		vars(v -> v.Squib = 1);
		run("key spells");
		assertTrue(screen().contains("screen: none"));
	}

	@Test
	void eachButtonRunsItsOwnProcedureInTheWindowsOrder() {
		vars(v -> {
			v.Magician = 1;
			v.WhiteWizard = 1;
			v.DarkWizard = 1;
			v.DarkEather = 1;
		});
		// Button order for the three screens: 20 wands for the VaritaHarryPotter screen and 6 each
		// for the elder and Voldemort screens; each starting wand is itself in its own list.
		assertEquals(Arrays.asList(VaritaHarryPotterAscendioItem.block, VaritaHarryPotterFireCharmItem.block, VaritaHarryPotterExpelliarmusItem.block,
				VaritaHarryPotterWingardiumLeviosaItem.block, VaritaHarryPotterPetrificusTotalusItem.block, VaritaHarryPotterAppareteItem.block,
				VaritaHarryPotterExpectoPatronumItem.block, VaritaHarryPotterLumusItem.block, VaritaHarryPotterBombardaMaximaItem.block,
				VaritaHarryPotterAlohomoraItem.block, VaritaHarryPotterVeraVertoItem.block, VaritaHarryPotterHerviculusItem.block,
				VaritaHarryPotterArrestoMomentumItem.block, VaritaHarryPotterAguamentiItem.block, VaritaHarryPotterPiertotumLocomotorItem.block,
				VaritaHarryPotterProtegoItem.block, VaritaHarryPotterLacarnumInflamaraeItem.block, VaritaHarryPotterReparoItem.block,
				VaritaHarryPotterAraniaExumaniaItem.block, VaritaHarryPotterAccioItem.block), eachButton(VaritaHarryPotterReparoItem.block, 20));
		assertEquals(Arrays.asList(VaritadeSaucoBombardaMaximaItem.block, VaritadeSaucoExpelliarmusItem.block, VaritadeSaucoAvadaKedabraItem.block,
				VaritadeSaucoCruccioItem.block, VaritadeSaucoFireCharmItem.block, VaritadeSaucoProtegoDiabolicaItem.block),
				eachButton(VaritadeSaucoCruccioItem.block, 6));
		assertEquals(Arrays.asList(VaritaVoldemortAppareteItem.block, VaritaVoldemortDementorPatronumItem.block, VaritaVoldemortAvadaKedabraItem.block,
				VaritaVoldemortCrucioItem.block, VaritaVoldemortBombardaMaximaItem.block, VaritaVoldemortFireCharmItem.block),
				eachButton(VaritaVoldemortFireCharmItem.block, 6));
	}

	@Test
	void theScreensOpenOnlyPastTheirGatesAndForTheirOwnWands() {
		// WhiteWizard alone does not open the VaritaHarryPotter screen; adding Leader does.
		vars(v -> v.WhiteWizard = 1);
		hold(VaritaHarryPotterLumusItem.block);
		run("key spells");
		assertTrue(screen().contains("screen: none"), "the Harry screen needs Animagus, Leader or Magician");
		vars(v -> v.Leader = 1);
		hold(VaritaHarryPotterLumusItem.block);
		run("key spells");
		assertTrue(screen().contains("WandselectingGuiWindow"), "Leader is enough");
		run("close");
		// Lumus is not among the six wands of the V screen, so nothing opens.
		hold(VaritaVoldemortLumusItem.block);
		run("key spells");
		assertTrue(screen().contains("screen: none"), "a Voldemort wand outside the V list opens nothing");
		// DarkWizard is not enough for the V screen either.
		vars(v -> v.DarkWizard = 1);
		hold(VaritaVoldemortAvadaKedabraItem.block);
		run("key spells");
		assertTrue(screen().contains("screen: none"), "the V screen needs Dark Lord or Dark Eather");
		// Magician was never set in this test, so the elder screen stays shut.
		hold(VaritadeSaucoCruccioItem.block);
		run("key spells");
		assertTrue(screen().contains("screen: none"), "the elder screen needs a magician");
	}

	@Test
	void theButtonProceduresSwapOnlyAWandOfTheirOwnList() {
		vars(v -> {
			v.Magician = 1;
			v.WhiteWizard = 1;
			v.DarkWizard = 1;
			v.DarkLord = 1;
		});
		// The procedures are called directly with only the entity dependency, bypassing the
		// screens and their gates.
		Map<String, Object> deps = Collections.singletonMap("entity", game.player);
		// A plain vanilla item and an elder wand are each left unchanged by the Accio and V
		// procedures; below, the E procedure leaves a VaritaHarryPotter wand alone.
		for (Item other : new Item[]{Items.field_151044_h, VaritadeSaucoCruccioItem.block}) {
			hold(other);
			WandSelectingAccioProcedure.executeProcedure(deps);
			WandSelectingVAvadaProcedure.executeProcedure(deps);
			assertEquals(other, held());
		}
		hold(VaritaHarryPotterLumusItem.block);
		WandSelectingEAvadaProcedure.executeProcedure(deps);
		assertEquals(VaritaHarryPotterLumusItem.block, held());
	}

	@Test
	void aSwingAdvancesTheHarryWandThroughItsThirteenAndTheVoldemortWandThroughItsFifteen() {
		// Thirteen swings from Expelliarmus come back to it; the cycle holds the first 13 button
		// wands with Expelliarmus moved to the end, and the seven buttons from Aguamenti onward
		// are not in it.
		assertEquals(Arrays.asList(VaritaHarryPotterAscendioItem.block, VaritaHarryPotterFireCharmItem.block, VaritaHarryPotterWingardiumLeviosaItem.block,
				VaritaHarryPotterPetrificusTotalusItem.block, VaritaHarryPotterAppareteItem.block, VaritaHarryPotterExpectoPatronumItem.block,
				VaritaHarryPotterLumusItem.block, VaritaHarryPotterBombardaMaximaItem.block, VaritaHarryPotterAlohomoraItem.block,
				VaritaHarryPotterVeraVertoItem.block, VaritaHarryPotterHerviculusItem.block, VaritaHarryPotterArrestoMomentumItem.block,
				VaritaHarryPotterExpelliarmusItem.block), swings(VaritaHarryPotterExpelliarmusItem.block, 13));
		// Fifteen swings from the Voldemort Expelliarmus wand come back to it.
		assertEquals(Arrays.asList(VaritaVoldemortAscendioItem.block, VaritaVoldemortFireCharmItem.block, VaritaVoldemortWingardiumLeviosaItem.block,
				VaritaVoldemortPetrificusTotalusItem.block, VaritaVoldemortAppareteItem.block, VaritaVoldemortDementorPatronumItem.block,
				VaritaVoldemortAvadaKedabraItem.block, VaritaVoldemortCrucioItem.block, VaritaVoldemortLumusItem.block,
				VaritaVoldemortBombardaMaximaItem.block, VaritaVoldemortAlohomoraItem.block, VaritaVoldemorteraVertoItem.block,
				VaritaVoldemortHerviculusItem.block, VaritaVoldemortArrestoMomentumItem.block, VaritaVoldemortExpelliarmusItem.block),
				swings(VaritaVoldemortExpelliarmusItem.block, 15));
		// After a use line the same wand must still be in hand.
		hold(VaritaHarryPotterExpelliarmusItem.block);
		run("use");
		assertEquals(VaritaHarryPotterExpelliarmusItem.block, held(), "the swing of a cast leaves the wand");
	}

	@Test
	void aSwingAdvancesTheElderWandThroughItsSixWithoutSkippingBombardaOnTheWrap() {
		// Needs Magician. From Bombarda, swing 1 wraps to Expelliarmus, swing 6 reaches Bombarda
		// and swing 7 wraps again, so Bombarda is not skipped on the wrap.
		vars(v -> v.Magician = 1);
		assertEquals(Arrays.asList(VaritadeSaucoExpelliarmusItem.block, VaritadeSaucoAvadaKedabraItem.block, VaritadeSaucoCruccioItem.block,
				VaritadeSaucoFireCharmItem.block, VaritadeSaucoProtegoDiabolicaItem.block, VaritadeSaucoBombardaMaximaItem.block,
				VaritadeSaucoExpelliarmusItem.block), swings(VaritadeSaucoBombardaMaximaItem.block, 7));
		// With Squib added, a swing leaves Avada Kedabra in place.
		vars(v -> v.Squib = 1);
		assertEquals(Arrays.asList(VaritadeSaucoAvadaKedabraItem.block), swings(VaritadeSaucoAvadaKedabraItem.block, 1), "a squib can't change it");
	}

	@Test
	void aSwingChangesOnlyTheWandInTheMainHand() {
		// The given Voldemort wand goes in before slot 1 is selected, and hold then fills slot 1;
		// the swing moves only that wand on by one step.
		run("give xpotterhallows:varita_voldemort_ascendio", "select 1");
		assertEquals(Arrays.asList(VaritaHarryPotterFireCharmItem.block), swings(VaritaHarryPotterAscendioItem.block, 1),
				"a Voldemort wand carried in another slot doesn't take the hand");
		assertTrue(game.player.field_71071_by.func_70431_c(new ItemStack(VaritaVoldemortAscendioItem.block)));
		// Only the off hand holds a wand, and swinging the off hand must leave the main hand's
		// item as it was.
		game.player.func_184611_a(Hand.OFF_HAND, new ItemStack(VaritaHarryPotterHerviculusItem.block));
		hold(Items.field_151044_h);
		game.player.func_184609_a(Hand.OFF_HAND);
		assertEquals(Items.field_151044_h, held(), "a wand swung in the off hand leaves the main hand's item");
	}

	@Test
	void theClickActivarKeyCopiesTheVoldemortChoiceIntoTheWandChange() {
		// Map variables are fetched from the player's world; the key must copy the value 2 into
		// CambiodeVarita, which is read back through a second get.
		XpotterhallowsModVariables.MapVariables map = XpotterhallowsModVariables.MapVariables.get(game.player.field_70170_p);
		map.cambiovaritavoldemort = 2;
		run("key click_activar");
		assertEquals(2, XpotterhallowsModVariables.MapVariables.get(game.player.field_70170_p).CambiodeVarita);
	}
}
