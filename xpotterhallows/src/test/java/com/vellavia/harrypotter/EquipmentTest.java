/*
 * Checks the mod's potions, foods, worn armour, held items, weapons, repair materials, creative
 * tab and inventory overlay by sending Host lines to one game per test. The game is started lazily
 * by the first play call and kept for the rest of that test. The printed stream is never reset, so
 * play returns everything printed so far in the test. Effects are read back from the player, and
 * has() matches an effect only at one exact amplifier.
 */
package com.vellavia.harrypotter;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.vellavia.harrypotter.item.BronzeIngotItem;
import com.vellavia.harrypotter.item.BronzeSwordItem;
import com.vellavia.harrypotter.item.PiedradeLaResurreccionItem;
import com.vellavia.harrypotter.item.ResurrectionAxeItem;
import com.vellavia.harrypotter.potion.PocionHiervasPotionEffect;
import com.vellavia.harrypotter.procedures.PiedradeLaResurreccionItemInHandTickProcedure;

import host.Host;
import host.ModLoader;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.junit.jupiter.api.Test;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SwordItem;
import net.minecraft.item.ToolItem;
import net.minecraft.potion.Effect;
import net.minecraft.potion.Effects;
import net.minecraft.util.math.BlockPos;

class EquipmentTest {
	private ModLoader game;
	/**
	 * Never reset, so each play result also holds the output of the test's earlier calls.
	 */
	private final ByteArrayOutputStream printed = new ByteArrayOutputStream();

	private String play(String... actions) throws Exception {
		// JUnit builds a new instance of the class for each test method by default, so game is
		// null at the start of every test and each test gets its own world.
		if (game == null)
			game = ModLoader.start();
		Host host = new Host(game, new PrintStream(printed, true));
		for (String action : actions)
			host.run(action);
		return printed.toString();
	}

	/**
	 * Presence is checked first, so the amplifier is read only from an effect the player has; an
	 * effect at any other amplifier counts as absent.
	 */
	private boolean has(Effect effect, int amplifier) {
		return game.player.func_70644_a(effect) && game.player.func_70660_b(effect).func_76458_c() == amplifier;
	}

	@Test
	void drinkingPocionInfinitaGivesItsFourteenEffects() throws Exception {
		// The potion gives 14 effects in all, and four of them must last longer than 3500.
		play("potion xpotterhallows:pocion_infinita", "eat");
		assertEquals(14, game.player.func_70651_bq().size());
		for (Effect effect : new Effect[]{Effects.field_76424_c, Effects.field_76420_g, Effects.field_76441_p, Effects.field_220310_F})
			assertTrue(game.player.func_70660_b(effect).func_76459_b() > 3500);
	}

	@Test
	void drinkingTheHerbPotionBoneMealsTheGrowableBlocksDiagonallyAboveTheDrinker() throws Exception {
		// The four grass blocks sit one step off the origin in both x and z at y 65, and the
		// assertion expects one level event 2005 per position, in the same order the blocks were
		// placed.
		play("setblock 1 65 1 minecraft:grass_block", "setblock -1 65 -1 minecraft:grass_block", "setblock 1 65 -1 minecraft:grass_block",
				"setblock -1 65 1 minecraft:grass_block", "potion xpotterhallows:pocion_hiervas", "eat");
		assertTrue(game.player.func_70644_a(PocionHiervasPotionEffect.potion));
		// The block above the drinker's feet is air, which takes no bone meal.
		List<String> events = game.player.field_70170_p.effects.stream().filter(s -> s.startsWith("level event 2005")).collect(Collectors.toList());
		assertEquals(Stream.of(new BlockPos(1, 65, 1), new BlockPos(-1, 65, -1), new BlockPos(1, 65, -1), new BlockPos(-1, 65, 1))
				.map(pos -> "level event 2005 at " + pos).collect(Collectors.toList()), events);
	}

	@Test
	void theCloakMakesItsWearerInvisibleUntilShortlyAfterItIsTakenOff() throws Exception {
		// Two ticks after the cloak is put on, the player is invisible; 25 ticks after it comes
		// off, they are not.
		play("wear xpotterhallows:capade_invisibilidad_chestplate", "tick 2");
		assertTrue(game.player.func_82150_aj());
		play("unwear chest", "tick 25");
		assertFalse(game.player.func_82150_aj());
	}

	@Test
	void theMaskGivesItsPowersWhileWorn() throws Exception {
		play("wear xpotterhallows:dark_eather_mask_helmet", "tick");
		// Three effects, at amplifiers 1, 0 and 0; 25 ticks after the mask comes off no effect at
		// all remains.
		assertTrue(has(Effects.field_76420_g, 1) && has(Effects.field_76429_m, 0) && has(Effects.field_76426_n, 0));
		play("unwear head", "tick 25");
		assertTrue(game.player.func_70651_bq().isEmpty());
	}

	@Test
	void theGlassesGiveNightVisionWhileWorn() throws Exception {
		play("wear xpotterhallows:gafas_harry_potter_model_3_helmet", "tick");
		assertTrue(has(Effects.field_76439_r, 0));
		// This test waits 225 ticks, not 25, before expecting the effect to be gone.
		play("unwear head", "tick 225");
		assertFalse(game.player.func_70644_a(Effects.field_76439_r));
	}

	@Test
	void eatingTheChocolateFrogGivesRegenerationAndJumpBoost() throws Exception {
		play("hold xpotterhallows:ranade_chocolate", "eat");
		assertTrue(has(Effects.field_76428_l, 1) && has(Effects.field_76430_j, 1));
	}

	@Test
	void eatingTheAbsorptionBeanGivesAbsorption() throws Exception {
		play("food 10", "hold xpotterhallows:gragea_absorcion", "eat");
		assertTrue(has(Effects.field_76444_x, 0));
	}

	@Test
	void hittingAMobWithTheGryffindorSwordSetsItOnFire() throws Exception {
		play("hold xpotterhallows:espadade_gryfindor", "spawn minecraft:spider");
		// Takes the first entity that is not the player as the spider that was just spawned.
		Entity spider = game.player.field_70170_p.getEntities().stream().filter(e -> e != game.player).findFirst().get();
		play("attack " + spider.func_145782_y());
		assertTrue(spider.func_70027_ad());
		// The sword must both set the spider alight and hurt it: its health must be below 20 after
		// one hit.
		assertTrue(((LivingEntity) spider).func_110143_aJ() < 20);
	}

	@Test
	void theResurrectionStoneGivesItsEffectsOnlyWhileHeld() throws Exception {
		// The stone is expected to land in slot 0, so selecting slot 1 leaves it unheld and gives
		// no effects; selecting slot 0 gives three effects, at amplifiers 4, 4 and 1.
		play("give xpotterhallows:piedrade_la_resurreccion", "select 1", "tick");
		assertTrue(game.player.func_70651_bq().isEmpty());
		play("select 0", "tick");
		assertTrue(has(Effects.field_76428_l, 4) && has(Effects.field_76429_m, 4) && has(Effects.field_76421_d, 1));
	}

	@Test
	void theStoneProcedureNeedsTheStoneInTheInventory() throws Exception {
		// play() with no lines only ensures the game exists; the procedure is then run directly
		// for a player who has no stone and must add no effect.
		play();
		Map<String, Object> deps = new HashMap<>();
		deps.put("entity", game.player);
		PiedradeLaResurreccionItemInHandTickProcedure.executeProcedure(deps);
		assertTrue(game.player.func_70651_bq().isEmpty());
	}

	@Test
	void theBronzeAndResurrectionToolsAreRepairedWithTheIngotAndTheStone() throws Exception {
		play();
		// The casts reach each tool's material, whose ingredient test must accept a single stack
		// of the named repair item.
		assertTrue(((SwordItem) BronzeSwordItem.block).func_200891_e().func_200924_f().test(new ItemStack(BronzeIngotItem.block)));
		assertTrue(((ToolItem) ResurrectionAxeItem.block).func_200891_e().func_200924_f().test(new ItemStack(PiedradeLaResurreccionItem.block)));
	}

	@Test
	void theCreativeTabListsTheModsItems() throws Exception {
		// The output must name the expelliarmus wand as the icon and list each of the six items
		// checked below.
		String out = play("tab tabharry_potter");
		assertTrue(out.contains("icon 1 xpotterhallows:varita_harry_potter_expelliarmus"));
		for (String item : new String[]{"bufandade_gryfindor_helmet", "capade_invisibilidad_chestplate", "espadade_gryfindor", "ranade_chocolate",
				"wizard_clothe_blue_chestplate", "piedrade_la_resurreccion"})
			assertTrue(out.contains("xpotterhallows:" + item), item);
	}

	@Test
	void theInventoryScreenShowsTheOverlaysTwoLabels() throws Exception {
		// Opening the inventory must print both overlay labels as text lines.
		String out = play("inventory");
		assertTrue(out.contains("text: XPotter's Hallows"));
		assertTrue(out.contains("text: by QuillCraft"));
	}
}
