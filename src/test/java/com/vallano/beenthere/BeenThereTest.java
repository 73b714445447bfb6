/*
 * Drives the mod through ExampleHost: run writes the common config to a temporary game folder and
 * builds a fresh host for Alex, then steps feeds later text steps to that same host. Every output
 * line of the steps is joined with "|", so one assertion covers a whole sequence.
 */
package com.vallano.beenthere;

import static org.junit.jupiter.api.Assertions.*;

import examplehost.ExampleHost;
import java.io.*;
import java.nio.file.*;
import java.util.*;
import net.minecraft.core.component.DataComponents;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class BeenThereTest {
	@TempDir
	Path dir;
	ExampleHost host;

	/**
	 * Written first, since the host's constructor loads the config.
	 */
	String run(String config, String... steps) throws Exception {
		Files.createDirectories(dir.resolve("config"));
		Files.writeString(dir.resolve("config/beenthere-common.toml"), config);
		host = new ExampleHost(dir, "Alex");
		return steps(steps);
	}

	String steps(String... steps) { return String.join("|", Arrays.stream(steps).flatMap(s -> host.step(s).stream()).toList()); }

	@Test
	void loadsTheModAndItsClientSide() throws Exception {
		PrintStream err = System.err;
		ByteArrayOutputStream log = new ByteArrayOutputStream();
		System.setErr(new PrintStream(log, true));
		run("");
		System.setErr(err);
		assertTrue(log.toString().matches("[^\n]* HELLO FROM CLIENT SETUP\n[^\n]* MINECRAFT NAME >> Alex\n[^\n]* Been There loaded\n"), log::toString);
	}

	@Test
	void marksTargetsReachedInTheirDimensionOnceAndChecksMapsOfVisitedTargets() throws Exception {
		run("", "map red_x 100 200", "map mansion 100 200 minecraft:the_nether", "map player 100 200");
		// (94, 191) is about 10.8 from the target (100, 200) and misses, while (94, 192) is
		// exactly 10 away and counts.
		assertEquals("visited: 0", steps("goto 94 191").split("\\|")[0]);
		String marked = steps("goto 94 192", "map red_x 106 208", "map red_x 108 208");
		// Slot 3's target (106, 208) is 10 from the visited one and gets the check; slot 4's (108,
		// 208), about 11.3 away, does not.
		assertEquals("visited: 1|slot 0: [Visited] Map ✔|slot 1: Map|slot 2: Map|slot 3: Map ✔|slot 4: Map", marked);
		assertEquals(marked, steps("goto 100 200"));
		// In the nether the checks for the overworld target vanish, but the renamed slot keeps its
		// name.
		assertEquals("visited: 1|slot 0: [Visited] Map|slot 1: Map|slot 2: Map|slot 3: Map|slot 4: Map", steps("goto 0 0 minecraft:the_nether"));
	}

	@Test
	void drawsNoCheckOnCartographerOffersWhenTurnedOff() throws Exception {
		assertTrue(run("enableVillagerOfferCheck = false", "map red_x 0 0", "goto 0 0", "trade red_x 0 0").endsWith("✔|offer: Map"));
	}

	@Test
	void resetNeedsAnOperatorPlayer() throws Exception {
		run("", "map red_x 0 0", "goto 0 0");
		// With no permission level the command is unknown, the console lacks a player, and after
		// op 2 the reset survives a rejoin.
		assertEquals("error: Unknown or incomplete command: beenthere reset|error: A player is required to run this command here|Been There: cleared your visited treasures.|visited: 0",
				steps("/beenthere reset", "console /beenthere reset", "op 2", "/beenthere reset", "rejoin"));
	}

	@Test
	void keepsVisitedTreasuresAcrossRejoinAndSyncsThem() throws Exception {
		run("", "map red_x 0 0", "goto 0 0");
		assertEquals("visited: 1|visited: 1|offer: Map ✔", steps("respawn", "rejoin", "trade red_x 0 0"));
	}

	@Test
	void readsRadiusAndNameFormatFromTheConfigFile() throws Exception {
		// The file's 5000 reads back as 1000; a target 1001 away stays unvisited, while one 1000
		// away is reached.
		assertEquals("explorationRadius = 1000|enableVillagerOfferCheck = true|nameTagFormat = Seen %s|slot 0: Map|visited: 0|slot 0: Map|visited: 1|slot 0: Seen Map ✔",
				run("explorationRadius = 5000\nnameTagFormat = \"Seen %s\"", "config", "map red_x 0 0", "goto 1001 0", "goto 1000 0"));
		assertTrue(run("nameTagFormat = \"\"", "map red_x 0 0", "goto 0 0").endsWith("|slot 0: Map ✔"));
	}

	@Test
	void scansOnlyEveryTwentiethTickAndMapsWithSavedDataAndChecksOnlyWithAPlayer() throws Exception {
		run("", "map red_x 0 0", "map red_x 0 0");
		host.player.getInventory().items.get(1).set(DataComponents.MAP_ID, null);
		// Count 19 scans nothing, as the 0 after rejoin shows; slot 1, lacking a map id, gets no
		// rename once goto reaches a scan tick.
		host.player.tickCount = 19;
		net.neoforged.neoforge.common.NeoForge.EVENT_BUS.post(new net.neoforged.neoforge.event.tick.PlayerTickEvent.Post(host.player));
		assertEquals("visited: 0|visited: 1|slot 0: [Visited] Map ✔|slot 1: Map ✔", steps("rejoin", "goto 0 0"));
		net.minecraft.client.Minecraft.getInstance().player = null;
		assertEquals("visited: 1|slot 0: [Visited] Map|slot 1: Map", steps("goto 0 0"));
	}
}
