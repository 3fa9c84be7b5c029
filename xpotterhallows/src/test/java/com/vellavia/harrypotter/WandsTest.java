/*
 * Drives the mod's wands through a text host: each test feeds command lines such as hold, look,
 * look-at, use, release, tick and spawn into Host, then checks the printed output and the world's
 * entities and blocks. run starts one ModLoader and Host per test instance on its first call, and
 * every later helper reads the world through that loader's player. spawn turns the host's printed
 * entity id back into the living entity, so tests can aim at it by id.
 */
package com.vellavia.harrypotter;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.vellavia.harrypotter.item.VaritaHarryPotterAraniaExumaniaItem;
import com.vellavia.harrypotter.item.VaritaHarryPotterExpelliarmusItem;
import com.vellavia.harrypotter.item.VaritadeSaucoExpelliarmusItem;
import com.vellavia.harrypotter.procedures.PiggedProcedure;

import host.Host;
import host.ModLoader;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.HashMap;
import java.util.Map;

import org.junit.jupiter.api.Test;

import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.projectile.ArrowEntity;
import net.minecraft.potion.Effects;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

class WandsTest {
	/**
	 * Stays null until the first run call, so world(), spawn and count need run to have been
	 * called before them.
	 */
	private ModLoader game;
	private Host host;
	/**
	 * Collects everything the host prints; the PrintStream flushes automatically, so the text is
	 * in the buffer when run reads it.
	 */
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();

	private String run(String... lines) throws Exception {
		if (game == null) {
			game = ModLoader.start();
			host = new Host(game, new PrintStream(out, true));
		}
		// Clearing the buffer first makes each run return only the output of its own lines, not
		// that of earlier calls.
		out.reset();
		for (String line : lines)
			host.run(line);
		return out.toString();
	}

	private World world() {
		return game.player.field_70170_p;
	}

	/** Spawns a mob through the host and returns it. */
	private LivingEntity spawn(String type, double x, double z) throws Exception {
		String said = run("spawn " + type + " " + x + " 64 " + z);
		// The (?s) flag lets the dots match across newlines, so everything except the digits after
		// "#" is dropped: "spawned minecraft:cow#42" gives 42. If no such text is printed,
		// replaceAll returns the whole output and parseInt throws.
		int id = Integer.parseInt(said.replaceAll("(?s).*spawned \\S+#(\\d+).*", "$1"));
		return (LivingEntity) world().func_73045_a(id);
	}

	/**
	 * Counts by instanceof, so subclasses of the given type are counted as well.
	 */
	private long count(Class<?> type) {
		return world().getEntities().stream().filter(type::isInstance).count();
	}

	@Test
	void araniaExumaniaShotFliesAndMakesTheSpiderShoot() throws Exception {
		LivingEntity spider = spawn("minecraft:spider", 8.5, 0.5);
		// The custom shot is searched for only after the release line, since that is where the
		// wand fires it.
		run("hold xpotterhallows:varita_harry_potter_arania_exumania", "look-at " + spider.func_145782_y(), "use", "release 1");
		Entity shot = world().getEntities().stream().filter(e -> e instanceof VaritaHarryPotterAraniaExumaniaItem.ArrowCustomEntity).findFirst()
				.orElse(null);
		assertNotNull(shot);
		// The coordinate is recorded before a single tick and must grow across it while the shot
		// is still present.
		double before = shot.func_226277_ct_();
		run("tick 1");
		assertTrue(shot.func_226277_ct_() > before && shot.func_70089_S(), "the shot flies over the ticks");
		run("tick 5");
		assertFalse(shot.func_70089_S());
		ArrowEntity arrow = (ArrowEntity) world().getEntities().stream().filter(e -> e instanceof ArrowEntity).findFirst().orElse(null);
		assertNotNull(arrow, "the spider was hit and shoots an arrow");
		// The arrow must trace back to the spider through func_234616_v_, not to the player.
		assertEquals(spider, arrow.func_234616_v_());
	}

	@Test
	void araniaExumaniaLeavesAMobThatIsNoArthropod() throws Exception {
		LivingEntity cow = spawn("minecraft:cow", 8.5, 0.5);
		// With a cow as the target, the same steps plus six ticks must leave neither the custom
		// shot nor any plain arrow behind.
		run("hold xpotterhallows:varita_harry_potter_arania_exumania", "look-at " + cow.func_145782_y(), "use", "release 1", "tick 6");
		assertFalse(world().getEntities().stream().anyMatch(e -> e instanceof VaritaHarryPotterAraniaExumaniaItem.ArrowCustomEntity));
		assertEquals(0, count(ArrowEntity.class));
	}

	@Test
	void herviculusBoneMealsAroundWhereItsShotLands() throws Exception {
		String said = run("hold xpotterhallows:varita_harry_potter_herviculus", "look 270 45", "use", "release 1", "tick 10", "blocks");
		assertTrue(said.contains("chat: Herviculus"));
		// Shot east and down, it lands on the grass at 2 63 0; the grass there and on its diagonals grows.
		assertTrue(said.contains("level event 2005 at 2 63 0") && said.contains("level event 2005 at 3 63 1"), said);
		// The block one above the diagonal spot 3 63 1 must have become field_150329_H.
		assertEquals(Blocks.field_150329_H, world().func_180495_p(new BlockPos(3, 64, 1)).func_177230_c());
	}

	@Test
	void elderFireCharmBringsLightningWhereItHits() throws Exception {
		LivingEntity cow = spawn("minecraft:cow", 0.5, 8.5);
		String said = run("hold xpotterhallows:varitade_sauco_fire_charm", "look-at " + cow.func_145782_y(), "use", "release 2", "tick 3");
		assertTrue(said.contains("chat: Fire Charm"));
		// Exactly eight entities of type field_200728_aG must exist, and the player's
		// func_110143_aJ value must still be 20.0F afterwards.
		assertEquals(8, world().getEntities().stream().filter(e -> e.func_200600_R() == EntityType.field_200728_aG).count());
		assertEquals(20.0F, game.player.func_110143_aJ());
	}

	@Test
	void protegoDiabolicaRingsTheSpotWithSoulFire() throws Exception {
		// The downward pitch of 20 makes the shot land a few blocks east of the caster, on the
		// grass at 4 63 0.
		String said = run("hold xpotterhallows:varitade_sauco_protego_diabolica", "look 270 20", "use", "release 2", "tick 5");
		assertTrue(said.contains("chat: Protego Diabolica"));
		// The shot lands on the grass at 4 63 0; the ring closes around it, not around the caster.
		assertEquals(Blocks.field_235335_bO_, world().func_180495_p(new BlockPos(6, 63, 0)).func_177230_c());
		assertEquals(Blocks.field_150350_a, world().func_180495_p(new BlockPos(-1, 65, 0)).func_177230_c());
		// Each fire stands on soul sand laid before it, the far corners too.
		assertEquals(Blocks.field_235335_bO_, world().func_180495_p(new BlockPos(6, 63, 2)).func_177230_c());
		assertEquals(Blocks.field_235335_bO_, world().func_180495_p(new BlockPos(6, 63, -2)).func_177230_c());
	}

	@Test
	void theUmbrellasHitTurnsAMobIntoAPigButNotAPlayer() throws Exception {
		LivingEntity cow = spawn("minecraft:cow", 0.5, 6.5);
		run("hold xpotterhallows:sombrilla_hagrid_expelliarmus", "look-at " + cow.func_145782_y(), "use", "release 1", "tick 4");
		assertFalse(cow.func_70089_S());
		// The cow is gone and exactly one field_200784_at entity exists in its place.
		assertEquals(1, world().getEntities().stream().filter(e -> e.func_200600_R() == EntityType.field_200784_at).count());
		// The procedure reads its inputs from a map keyed by world, x, y, z and entity; here it is
		// called directly with the player as the entity, without any shot.
		Map<String, Object> deps = new HashMap<>();
		deps.put("world", world());
		deps.put("x", 0.5);
		deps.put("y", 64.0);
		deps.put("z", 0.5);
		deps.put("entity", game.player);
		PiggedProcedure.executeProcedure(deps);
		assertTrue(game.player.func_70089_S());
		// The count is still one, so calling the procedure on the player added no new entity.
		assertEquals(1, world().getEntities().stream().filter(e -> e.func_200600_R() == EntityType.field_200784_at).count());
	}

	@Test
	void theDementorSoulMakesWhatItTouchesDizzy() throws Exception {
		LivingEntity cow = spawn("minecraft:cow", 0.5, 5.5);
		// There is no aiming step: the test relies on the shot's default path reaching the cow
		// spawned at 0.5 5.5.
		run("hold xpotterhallows:armadementor", "use", "release 1", "tick 3");
		assertTrue(cow.func_70644_a(Effects.field_76431_k));
		assertFalse(game.player.func_70644_a(Effects.field_76431_k), "the shot flies off and leaves its caster");
	}

	@Test
	void releasingAWandPutsItOnCooldown() throws Exception {
		// The second use comes while the wand is cooling down, so the host's output must end with
		// PASS.
		assertTrue(run("hold xpotterhallows:varita_harry_potter_expelliarmus", "use", "release 1", "use").endsWith("PASS\n"));
		assertTrue(game.player.func_184811_cZ().func_185141_a(VaritaHarryPotterExpelliarmusItem.block));
		// After twenty ticks the cooldown has run out and use reports SUCCESS again.
		assertTrue(run("tick 20", "use").contains("SUCCESS"));
		// The elder wand is a separate item, so its cooldown is checked on its own block.
		run("release 1", "hold xpotterhallows:varitade_sauco_expelliarmus", "use", "release 1");
		assertTrue(game.player.func_184811_cZ().func_185141_a(VaritadeSaucoExpelliarmusItem.block));
	}

	@Test
	void theLibrarianTradesTheTwoWands() throws Exception {
		String trades = run("trades librarian");
		// Each offer is printed as count and item id for each input, then an arrow and the count
		// and id of the result.
		assertTrue(trades.contains("5 minecraft:bookshelf + 1 xpotterhallows:carta_howards -> 1 xpotterhallows:varita_harry_potter_expelliarmus"), trades);
		assertTrue(trades.contains("5 minecraft:tnt + 1 minecraft:ender_pearl -> 1 xpotterhallows:varita_voldemort_apparete"), trades);
	}
}
