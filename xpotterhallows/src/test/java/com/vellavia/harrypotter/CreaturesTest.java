/*
 * Spawns the mod's creatures through host commands and checks their ticking, combat, drops, chat
 * messages, interactions, spawn rules and riding. run builds a new Host for each batch of lines
 * and returns only what that batch printed, because the output buffer is reset first. The helpers
 * take the newest entity as the last one in the world's list and count items over the 36 main
 * inventory slots. To kill an entity, they attack it repeatedly with a sword and then tick 21
 * times, so that it leaves the world.
 */
package com.vellavia.harrypotter;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.vellavia.harrypotter.entity.TheDeathEntity;
import com.vellavia.harrypotter.item.BecomeDeathItem;
import com.vellavia.harrypotter.item.CartaHowardsItem;
import com.vellavia.harrypotter.item.EscobaMagicaItem;
import com.vellavia.harrypotter.item.ResetearItem;
import com.vellavia.harrypotter.item.VaritaVoldemortFireCharmItem;

import host.Host;
import host.ModLoader;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.effect.LightningBoltEntity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.item.Item;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.DamageSource;

class CreaturesTest {
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();

	private String run(ModLoader game, String... lines) {
		out.reset();
		Host host = new Host(game, new PrintStream(out, true));
		for (String line : lines)
			host.run(line);
		return out.toString();
	}

	/** Spawns through the host (onInitialSpawn runs) and returns the new entity. */
	private Entity spawn(ModLoader game, String id, String... at) {
		// The coordinate arguments are joined after the id only when some are given. With none,
		// the command is just spawn and the id.
		run(game, "spawn xpotterhallows:" + id + (at.length > 0 ? " " + String.join(" ", at) : ""));
		// Relies on the spawned entity being the last one in the world's entity list.
		List<Entity> all = game.player.field_70170_p.getEntities();
		return all.get(all.size() - 1);
	}

	private static <T> List<T> all(ModLoader game, Class<T> type) {
		return game.player.field_70170_p.getEntities().stream().filter(type::isInstance).map(type::cast).collect(Collectors.toList());
	}

	private static int count(ModLoader game, Item item) {
		int n = 0;
		// Only slots 0 to 35 are counted, leaving out armour and the offhand. Stack sizes are
		// summed, so stacks of 3 and 2 give 5.
		for (int i = 0; i < 36; i++)
			if (game.player.field_71071_by.func_70301_a(i).func_77973_b() == item)
				n += game.player.field_71071_by.func_70301_a(i).func_190916_E();
		return n;
	}

	private void kill(ModLoader game, Entity e) {
		run(game, "hold xpotterhallows:x_emerald_sword");
		// At most 100 attacks are made, so an entity that cannot be killed fails the assertion
		// instead of looping forever.
		for (int i = 0; i < 100 && e.func_70089_S(); i++)
			run(game, "attack " + e.func_145782_y());
		assertFalse(e.func_70089_S(), e.toString());
		// Twenty-one ticks let the death run its course, so the body is gone from the world.
		run(game, "tick 21");
		assertFalse(game.player.field_70170_p.getEntities().contains(e), e.toString());
	}

	private static Item dropped(ModLoader game) {
		List<ItemEntity> items = all(game, ItemEntity.class);
		// The last item entity is taken as the newest drop, or null when nothing dropped.
		return items.isEmpty() ? null : items.get(items.size() - 1).func_92059_d().func_77973_b();
	}

	@Test
	void everyMobSpawnsTicksAndCanBeHitAndKilled() throws Exception {
		ModLoader game = ModLoader.start();
		for (String id : new String[]{"ogro", "nagini", "hedwig", "fenix", "bow_truckle", "snitchd_dorada", "expectro_patronum", "harry_potterr",
				"dumbledore", "the_death", "tom_riddle", "escoba_voladora"}) {
			Entity e = spawn(game, id, "20", "64", "20");
			run(game, "tick 20");
			// field_70173_aa must be exactly 20 after tick 20, so each mob ticked every time and
			// is still alive.
			assertTrue(e.func_70089_S() && e.field_70173_aa == 20, e.toString());
			float health = ((LivingEntity) e).func_110143_aJ();
			run(game, "hold xpotterhallows:x_emerald_sword", "attack " + e.func_145782_y());
			assertTrue(((LivingEntity) e).func_110143_aJ() < health, e.toString());
			kill(game, e);
		}
	}

	@Test
	void killingTheDeathTellsTheWorldAndDropsItsItem() throws Exception {
		ModLoader game = ModLoader.start();
		Entity death = spawn(game, "the_death");
		out.reset();
		kill(game, death);
		assertSame(BecomeDeathItem.block, dropped(game));
		assertTrue(game.player.chat.contains("You Have Killed Death?!"), game.player.chat.toString());
	}

	@Test
	void theDeathKillingThePlayerTellsTheWorld() throws Exception {
		ModLoader game = ModLoader.start();
		Entity death = spawn(game, "the_death");
		// One hit provokes The Death, and a hundred ticks give it time to kill the player.
		run(game, "attack " + death.func_145782_y(), "tick 100");
		assertFalse(game.player.func_70089_S());
		assertTrue(game.player.chat.contains("Death Has Made You It's Own"), game.player.chat.toString());
	}

	@Test
	void theDeathTakesNoFallDamage() throws Exception {
		ModLoader game = ModLoader.start();
		LivingEntity death = (LivingEntity) spawn(game, "the_death");
		// Fall damage is refused both as a damage source and through the fall call, leaving health
		// at 20.
		assertFalse(death.func_70097_a(DamageSource.field_76379_h, 10));
		assertFalse(death.func_225503_b_(30, 1));
		assertEquals(20, death.func_110143_aJ());
	}

	@Test
	void hedwigGivesAMagicianTheLetterAndWithTheLetterInHandAlsoTheResetItem() throws Exception {
		ModLoader game = ModLoader.start();
		Entity hedwig = spawn(game, "hedwig");
		game.player.getCapability(XpotterhallowsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null).Magician = 1;
		run(game, "use-on-entity " + hedwig.func_145782_y());
		// The first use gives only the letter. The second use adds another letter and a reset
		// item, so the counts go from 1 and 0 to 2 and 1.
		assertEquals(1, count(game, CartaHowardsItem.block));
		assertEquals(0, count(game, ResetearItem.block));
		run(game, "use-on-entity " + hedwig.func_145782_y());
		assertEquals(2, count(game, CartaHowardsItem.block));
		assertEquals(1, count(game, ResetearItem.block));
	}

	@Test
	void hedwigGivesAMuggleNothingAndASquibMagicianNoLetter() throws Exception {
		ModLoader game = ModLoader.start();
		Entity hedwig = spawn(game, "hedwig");
		run(game, "use-on-entity " + hedwig.func_145782_y());
		XpotterhallowsModVariables.PlayerVariables vars = game.player.getCapability(XpotterhallowsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(null);
		vars.Magician = 1;
		vars.Squib = 1;
		// The first use, while Magician is still 0, gives nothing. The second, as a squib
		// magician, gives neither item.
		run(game, "use-on-entity " + hedwig.func_145782_y());
		assertEquals(0, count(game, CartaHowardsItem.block));
		assertEquals(0, count(game, ResetearItem.block));
	}

	@Test
	void tomRiddleFiresVoldemortsFireCharmAtHarry() throws Exception {
		ModLoader game = ModLoader.start();
		Entity harry = spawn(game, "harry_potterr", "8", "64", "0");
		Entity tom = spawn(game, "tom_riddle", "2", "64", "0");
		// Within three ticks, Tom Riddle, six blocks from Harry, must have fired. The first
		// fire-charm projectile must name Tom as its shooter, and Harry must still be alive.
		run(game, "tick 3");
		List<VaritaVoldemortFireCharmItem.ArrowCustomEntity> shots = all(game, VaritaVoldemortFireCharmItem.ArrowCustomEntity.class);
		assertFalse(shots.isEmpty());
		assertSame(tom, shots.get(0).func_234616_v_());
		assertTrue(harry.func_70089_S());
	}

	@Test
	void tomRiddleStruckByLightningTurnsIntoTheDeath() throws Exception {
		ModLoader game = ModLoader.start();
		Entity tom = spawn(game, "tom_riddle", "5", "64", "5");
		// Two bolts strike the same spot, yet exactly one The Death must result, standing at x 5
		// where Tom was.
		for (int i = 0; i < 2; i++) {
			LightningBoltEntity bolt = EntityType.field_200728_aG.func_200721_a(game.player.field_70170_p);
			bolt.func_70012_b(5, 64, 5, 0, 0);
			game.player.field_70170_p.func_217376_c(bolt);
		}
		run(game, "tick");
		assertFalse(game.player.field_70170_p.getEntities().contains(tom));
		List<TheDeathEntity.CustomEntity> deaths = all(game, TheDeathEntity.CustomEntity.class);
		assertEquals(1, deaths.size());
		assertEquals(5, deaths.get(0).func_226277_ct_());
	}

	@Test
	void tomRiddleSpawnsInTheDarkForestBiomeOnly() throws Exception {
		ModLoader game = ModLoader.start();
		// The mod's dark forest lists Tom Riddle at weight 20, while vanilla plains, forest and
		// dark forest do not list him at all.
		assertTrue(run(game, "spawns xpotterhallows:el_bosque_oscuro").contains("xpotterhallows:tom_riddle weight 20"));
		for (String biome : new String[]{"minecraft:plains", "minecraft:forest", "minecraft:dark_forest"})
			assertFalse(run(game, "spawns " + biome).contains("tom_riddle"), biome);
	}

	@Test
	void tomRiddleFirstSpawningOutsideTheOverworldIsRemoved() throws Exception {
		ModLoader game = ModLoader.start();
		// The player is moved to the prison first, so the spawn happens in that dimension. After
		// one tick, Tom must be gone.
		run(game, "tp 0 64 0 xpotterhallows:prisionde_askaban");
		Entity tom = spawn(game, "tom_riddle");
		run(game, "tick");
		assertFalse(game.player.field_70170_p.getEntities().contains(tom));
	}

	@Test
	void aPlayerRidesTheBroomWhichFollowsTheirFacingAndDropsTheBroomItemWhenKilled() throws Exception {
		ModLoader game = ModLoader.start();
		Entity broom = spawn(game, "escoba_voladora");
		// Looking at yaw 90 and pitch 40 must give the ridden broom yaw 90 but pitch 20.
		run(game, "use-on-entity " + broom.func_145782_y(), "look 90 40", "tick");
		assertSame(broom, game.player.func_184187_bx());
		assertEquals(90, broom.field_70177_z);
		assertEquals(20, broom.field_70125_A);
		game.player.field_70702_br = 1;
		double z = broom.func_226281_cx_();
		run(game, "tick 5");
		assertTrue(broom.func_226281_cx_() != z, "the broom moves with the rider's strafe");
		game.player.field_70702_br = 0;
		game.player.field_191988_bg = 1;
		double x = broom.func_226277_ct_();
		run(game, "tick 5");
		assertTrue(broom.func_226277_ct_() < x - 1, "facing yaw 90, the rider's forward input flies the broom towards -x");
		kill(game, broom);
		assertSame(EscobaMagicaItem.block, dropped(game));
		assertFalse(game.player.func_184218_aH());
	}

	@Test
	void aDumbledoreSpawnedKeepsItsRolledTradesInItsPersistentData() throws Exception {
		ModLoader game = ModLoader.start();
		CompoundNBT data = spawn(game, "dumbledore").getPersistentData();
		for (int i = 1; i <= 3; i++) {
			// Each of the three trades must keep an item index that is a whole number from 1 to 6
			// and a count of 2, 4, 8 or 16, both stored as doubles.
			double item = data.func_74769_h("tradeItem" + i), count = data.func_74769_h("tradeCount" + i);
			assertTrue(item >= 1 && item <= 6 && item == Math.floor(item), "tradeItem" + i + " " + item);
			assertTrue(count == 2 || count == 4 || count == 8 || count == 16, "tradeCount" + i + " " + count);
		}
	}
}
