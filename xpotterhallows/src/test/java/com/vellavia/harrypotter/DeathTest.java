/*
 * Drives the mod through a fresh ModLoader game in each test, feeding text lines to a Host whose
 * printed output is captured, and checks Death's transformations, the buttons on Death's screen,
 * the invisibility and mask keys, the resurrection ritual and the sickle. Most tests reach the
 * Death state through death(). They then read three things: the player's capability variables, the
 * command strings the server recorded, and the client's open screen. Variables are compared as
 * numbers, so an expected 1 matches a stored 1.0.
 */
package com.vellavia.harrypotter;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.vellavia.harrypotter.gui.DeathGUIGuiWindow;
import com.vellavia.harrypotter.gui.GUICaldero2GuiWindow;
import com.vellavia.harrypotter.item.BloodEnemyItem;
import com.vellavia.harrypotter.item.DarkEatherMaskItem;
import com.vellavia.harrypotter.item.DeathSickleItem;
import com.vellavia.harrypotter.item.MarcaTenebrosaItem;
import com.vellavia.harrypotter.potion.PotionSkelePotionEffect;
import com.vellavia.harrypotter.potion.PotionZimbiePotionEffect;
import com.vellavia.harrypotter.procedures.GiveSkeleProcedure;

import host.Host;
import host.ModLoader;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

import net.minecraft.entity.Entity;
import net.minecraft.entity.passive.CowEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.potion.Effects;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.network.simple.SimpleChannel;

class DeathTest {
	/**
	 * Shared by every run call and reset at the start of each, so a call returns only the output
	 * of its own lines.
	 */
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();

	/**
	 * A new Host is built on each call but over the same game, so world and player state carry
	 * over from call to call while printed output does not.
	 */
	private String run(ModLoader game, String... lines) {
		out.reset();
		Host host = new Host(game, new PrintStream(out, true));
		for (String line : lines)
			host.run(line);
		return out.toString();
	}

	/**
	 * orElse(null) means a player without the capability yields null, and the caller's field
	 * access then throws NullPointerException.
	 */
	private static XpotterhallowsModVariables.PlayerVariables vars(PlayerEntity player) {
		return player.getCapability(XpotterhallowsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}

	/**
	 * The recorded list is in execution order, oldest first; one test reads its last entry to find
	 * the most recent command.
	 */
	private static List<String> commands(ModLoader game) {
		return game.server.func_195571_aL().executed;
	}

	/** Posts the key's press (action 1) or release (action 0) on the client, then lets the server read its messages. */
	private static void key(int code, int action) {
		// The zero arguments fill the other fields of the event; only the key code and the action
		// vary between calls.
		MinecraftForge.EVENT_BUS.post(new InputEvent.KeyInputEvent(code, 0, action, 0));
		SimpleChannel.processServerBound();
	}

	/**
	 * The first test shows the state this leaves: Death is 1, transformed is 1, a sickle is in
	 * hand and Death's screen is open.
	 */
	private ModLoader death() throws Exception {
		ModLoader game = ModLoader.start();
		run(game, "hold xpotterhallows:become_death", "eat");
		return game;
	}

	@Test
	void eatingTheDeathItemMakesThePlayerDeathAndOffersDeathsScreen() throws Exception {
		ModLoader game = death();
		assertEquals(1, vars(game.player).Death);
		assertEquals(1, vars(game.player).transformed);
		assertTrue(game.player.field_71075_bZ.field_75101_c);
		// Eating uses up the held item, and the main hand then holds exactly one sickle.
		assertEquals(1, game.player.func_184614_ca().func_190916_E());
		assertSame(DeathSickleItem.block, game.player.func_184614_ca().func_77973_b());
		// The command list is passed as the failure message, so a failure shows what actually ran.
		assertTrue(commands(game).contains("Player: morph @s xpotterhallows:the_death"), commands(game).toString());
		assertTrue(game.client.field_71462_r instanceof DeathGUIGuiWindow);
	}

	@Test
	void deathsScreenTurnsDeathIntoAZombieAndBackWhenTheEffectEnds() throws Exception {
		ModLoader game = death();
		// One click applies the zombie effect, runs a morph to minecraft:zombie, moves transformed
		// from 1 to 3 and closes the screen.
		run(game, "click Transform into Zombie");
		assertTrue(game.player.func_70644_a(PotionZimbiePotionEffect.potion));
		assertTrue(commands(game).contains("Player: morph @s minecraft:zombie"));
		assertEquals(3, vars(game.player).transformed);
		assertNull(game.client.field_71462_r);
		// While transformed, GiveSkele (Death's other button) refuses: transformed is no longer below 2.
		Map<String, Object> deps = new HashMap<>();
		deps.put("entity", game.player);
		GiveSkeleProcedure.executeProcedure(deps);
		assertFalse(game.player.func_70644_a(PotionSkelePotionEffect.potion));
		// After 300 ticks the effect has ended, the last command is a demorph, transformed is back
		// to 0 and Death's screen is open again.
		run(game, "tick 300");
		assertFalse(game.player.func_70644_a(PotionZimbiePotionEffect.potion));
		assertEquals("Player: demorph", commands(game).get(commands(game).size() - 1));
		assertEquals(0, vars(game.player).transformed);
		assertTrue(game.client.field_71462_r instanceof DeathGUIGuiWindow);
	}

	@Test
	void whileTransformedAnOpenedScreenIsClosedAgain() throws Exception {
		ModLoader game = death();
		// The inventory screen is opened after the skeleton transform, and a single tick later no
		// screen is open.
		run(game, "click Transform into Skeleton", "inventory", "tick");
		assertTrue(game.player.func_70644_a(PotionSkelePotionEffect.potion));
		assertNull(game.client.field_71462_r);
	}

	@Test
	void aPlayerWhoIsNotDeathGetsNothingFromTheScreensButtons() throws Exception {
		ModLoader game = death();
		// Death is cleared and synced while the screen from death() is still open; neither button
		// then applies an effect, transformed stays at 1 and the screen stays open.
		vars(game.player).Death = 0;
		vars(game.player).syncPlayerVariables(game.player);
		run(game, "click Transform into Zombie", "click Transform into Skeleton");
		assertTrue(game.player.func_70651_bq().isEmpty());
		assertEquals(1, vars(game.player).transformed);
		assertTrue(game.client.field_71462_r instanceof DeathGUIGuiWindow);
	}

	@Test
	void theInvisibilityKeyMakesDeathInvisibleWhileHeldAndOnlyDeath() throws Exception {
		ModLoader game = ModLoader.start();
		// A press while Death is 0 gives no effect; the release keeps presses and releases paired
		// before Death is set.
		key(73, 1);
		assertTrue(game.player.func_70651_bq().isEmpty());
		key(73, 0);
		// Set on the server's copy only, with no sync, yet the next press takes effect.
		vars(game.player).Death = 1;
		key(73, 1);
		// Both effects come at amplifier 1, and releasing the key removes both of them.
		assertEquals(1, game.player.func_70660_b(Effects.field_76441_p).func_76458_c());
		assertEquals(1, game.player.func_70660_b(Effects.field_76429_m).func_76458_c());
		key(73, 0);
		assertTrue(game.player.func_70651_bq().isEmpty());
	}

	@Test
	void aDarkEaterPressingTheMaskKeyWearsTheMaskAndGetsTheDarkMarkOnce() throws Exception {
		ModLoader game = ModLoader.start();
		vars(game.player).DarkEather = 1;
		// DarkEather alone is not enough: after this press the head slot is still empty.
		run(game, "key tecla_mascara_m");
		assertTrue(game.player.func_184582_a(EquipmentSlotType.HEAD).func_190926_b());
		vars(game.player).DarkWizard = 1;
		// With DarkWizard also 1, the key is pressed twice; the mask is worn, and the count below
		// must find exactly one mark, so the second press adds none.
		run(game, "key tecla_mascara_m", "key tecla_mascara_m");
		assertSame(DarkEatherMaskItem.helmet, game.player.func_184582_a(EquipmentSlotType.HEAD).func_77973_b());
		int marks = 0;
		// Sums the counts over slots 0 to 35, because the mark may land in any of them.
		for (int i = 0; i < 36; i++)
			if (game.player.field_71071_by.func_70301_a(i).func_77973_b() == MarcaTenebrosaItem.block)
				marks += game.player.field_71071_by.func_70301_a(i).func_190916_E();
		assertEquals(1, marks);
	}

	@Test
	void theRitualStepsAdvanceResurrectingInOrderTakingOneItemEach() throws Exception {
		ModLoader game = ModLoader.start();
		// Blood used first does nothing: Resurrecting stays 0 and the item stays in hand, so the
		// steps only count in order.
		run(game, "hold xpotterhallows:blood_enemy", "use");
		assertEquals(0, vars(game.player).Resurrecting);
		assertSame(BloodEnemyItem.block, game.player.func_184614_ca().func_77973_b());
		// Each step's chat lines are checked in that step's own run output; the bone moves
		// Resurrecting to 1 and empties the hand.
		String bone = run(game, "hold xpotterhallows:father_bone", "use");
		assertEquals(1, vars(game.player).Resurrecting);
		assertTrue(game.player.func_184614_ca().func_190926_b());
		assertTrue(bone.contains("chat: Bone of the father, unknowingly given\n  chat: You will renew your son"), bone);
		// Unlike the other steps, using the flesh only opens the cauldron screen, and the button
		// click is what moves Resurrecting to 2, takes the item and closes the screen.
		run(game, "hold xpotterhallows:flesh_servant", "use");
		assertTrue(game.client.field_71462_r instanceof GUICaldero2GuiWindow);
		String flesh = run(game, "click Servant's Flesh");
		assertEquals(2, vars(game.player).Resurrecting);
		assertTrue(game.player.func_184614_ca().func_190926_b());
		assertNull(game.client.field_71462_r);
		assertTrue(flesh.contains("chat: Flesh of the servant, willingly given\n  chat: You will revive your master"), flesh);
		// With Resurrecting at 2, the same blood item that was refused at the start is now
		// accepted and moves it to 3.
		String blood = run(game, "hold xpotterhallows:blood_enemy", "use");
		assertEquals(3, vars(game.player).Resurrecting);
		assertTrue(game.player.func_184614_ca().func_190926_b());
		assertTrue(blood.contains("chat: Blood of the enemy, forcibly taken\n  chat: You will resurrect your foe"), blood);
	}

	@Test
	void whatDeathsSickleHitsIsStruckDown() throws Exception {
		ModLoader game = death();
		// close dismisses the screen death() opened before the cow is spawned; the cow is then
		// found by its type among the world's entities and attacked by its entity id.
		run(game, "close", "spawn minecraft:cow");
		Entity cow = game.player.field_70170_p.getEntities().stream().filter(e -> e instanceof CowEntity).findFirst().get();
		run(game, "attack " + cow.func_145782_y());
		// A single hit with the sickle leaves the cow no longer alive.
		assertFalse(cow.func_70089_S());
	}
}
