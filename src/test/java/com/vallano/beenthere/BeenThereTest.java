package com.vallano.beenthere;

import static org.junit.jupiter.api.Assertions.*;

import com.vallano.beenthere.attachment.*;
import com.vallano.beenthere.util.TreasureMapHelper;
import examplehost.ExampleHost;
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.stream.Stream;
import net.minecraft.client.Minecraft;
import net.minecraft.core.Holder;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.*;
import net.minecraft.world.item.component.MapDecorations;
import net.minecraft.world.level.Level;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class BeenThereTest {
	@TempDir
	Path dir;
	ExampleHost host;

	List<String> run(Dist dist, String config, String... steps) throws Exception {
		Files.createDirectories(dir.resolve("config"));
		Files.writeString(dir.resolve("config/beenthere-common.toml"), config);
		host = new ExampleHost(dist, dir, "Alex");
		return run(steps);
	}

	List<String> run(String... steps) { return Stream.of(steps).flatMap(s -> host.step(s).stream()).toList(); }

	@Test
	void loadsOnClientAndServer() throws Exception {
		PrintStream err = System.err;
		ByteArrayOutputStream log = new ByteArrayOutputStream();
		System.setErr(new PrintStream(log, true));
		try {
			assertEquals(List.of("slot 0: Map", "visited: 1", "slot 0: [Visited] Map"), run(Dist.DEDICATED_SERVER, "", "map red_x 0 0", "goto 0 0"));
			assertEquals(List.of("explorationRadius = 10", "enableVillagerOfferCheck = true", "nameTagFormat = [Visited] %s"), run(Dist.CLIENT, "", "config"));
		} finally {
			System.setErr(err);
		}
		assertTrue(log.toString().matches("[^\n]* Been There loaded\n[^\n]* HELLO FROM CLIENT SETUP\n[^\n]* MINECRAFT NAME >> Alex\n[^\n]* Been There loaded\n"), log::toString);
	}

	@Test
	void marksTargetsReachedInTheirDimensionOnceAndChecksTheirMaps() throws Exception {
		List<String> out = run(Dist.CLIENT, "", "map red_x 100 200", "map mansion 100 200 minecraft:the_nether", "map player 100 200", "goto 94 191", "goto 94 192", "goto 100 200");
		assertEquals("visited: 0", out.get(3));
		assertEquals(List.of("visited: 1", "slot 0: [Visited] Map ✔", "slot 1: Map", "slot 2: Map"), out.subList(7, 11));
		assertEquals(out.subList(7, 11), out.subList(11, 15));
	}

	@Test
	void checksVisitedTargetsOfTheSameTypeWithinTheRadiusInThisDimension() throws Exception {
		assertEquals(List.of("slot 1: Map ✔", "slot 2: Map", "slot 3: Map", "visited: 1", "slot 0: [Visited] Map"),
				run(Dist.CLIENT, "", "map red_x 0 0", "goto 0 0", "map red_x 6 8", "map red_x 8 8", "map mansion 0 0", "goto 0 0 minecraft:the_nether").subList(3, 8));
	}

	@Test
	void checksCartographerOffersUnlessTurnedOff() throws Exception {
		assertEquals("offer: Map ✔", run(Dist.CLIENT, "", "map red_x 0 0", "goto 0 0", "trade red_x 0 0").get(3));
		assertEquals(List.of("slot 0: [Visited] Map ✔", "offer: Map"), run(Dist.CLIENT, "enableVillagerOfferCheck = false", "map red_x 0 0", "goto 0 0", "trade red_x 0 0").subList(2, 4));
	}

	@Test
	void resetNeedsAnOperatorPlayer() throws Exception {
		assertEquals(List.of("error: Unknown or incomplete command: beenthere reset", "error: A player is required to run this command here", "Been There: cleared your visited treasures.", "visited: 0"),
				run(Dist.CLIENT, "", "map red_x 0 0", "goto 0 0", "/beenthere reset", "console /beenthere reset", "op 2", "/beenthere reset", "rejoin").subList(3, 7));
	}

	@Test
	void keepsVisitedTreasuresAcrossRejoinAndSyncsThem() throws Exception {
		assertEquals(List.of("visited: 1", "offer: Map ✔"), run(Dist.CLIENT, "", "map red_x 0 0", "goto 0 0", "rejoin", "trade red_x 0 0").subList(3, 5));
	}

	@Test
	void readsRadiusAndNameFormatFromTheConfigFile() throws Exception {
		assertEquals(List.of("explorationRadius = 1000", "enableVillagerOfferCheck = true", "nameTagFormat = Seen %s", "slot 0: Map", "visited: 0", "slot 0: Map", "visited: 1", "slot 0: Seen Map ✔"),
				run(Dist.CLIENT, "explorationRadius = 5000\nnameTagFormat = \"Seen %s\"", "config", "map red_x 0 0", "goto 1001 0", "goto 1000 0"));
		assertEquals("slot 0: Map ✔", run(Dist.CLIENT, "nameTagFormat = \"\"", "map red_x 0 0", "goto 0 0").get(2));
	}

	@Test
	void withGivesTheSameInstanceForADuplicate() {
		VisitedTreasures one = VisitedTreasures.EMPTY.with(new VisitedTreasure(Level.OVERWORLD, 0, 0, ResourceLocation.parse("red_x")));
		assertSame(one, one.with(new VisitedTreasure(Level.OVERWORLD, 0, 0, ResourceLocation.parse("red_x"))));
	}

	static double treasureX(String... keysAndTypes) {
		Map<String, MapDecorations.Entry> decorations = new LinkedHashMap<>();
		for (int i = 0; i < keysAndTypes.length; i += 2)
			decorations.put(keysAndTypes[i], new MapDecorations.Entry(new Holder<>(BuiltInRegistries.MAP_DECORATION_TYPE.getValue(ResourceLocation.parse(keysAndTypes[i + 1]))), i, 0));
		ItemStack stack = new ItemStack(Items.FILLED_MAP);
		stack.set(DataComponents.MAP_DECORATIONS, new MapDecorations(decorations));
		return TreasureMapHelper.getTreasureEntry(stack).map(MapDecorations.Entry::x).orElse(-1.0);
	}

	@Test
	void findsThePlusMarkerFirstThenTheFirstExplorationMarker() {
		assertEquals(2, treasureX("a", "mansion", "+", "red_x"));
		assertEquals(2, treasureX("a", "player", "b", "monument", "c", "red_x"));
		assertEquals(-1, treasureX("a", "player"));
	}

	@Test
	void scansOnlyEveryTwentiethTickAndOnlyMapsWithSavedData() throws Exception {
		run(Dist.CLIENT, "", "map red_x 0 0", "map red_x 0 0");
		host.player.getInventory().items.get(1).set(DataComponents.MAP_ID, null);
		host.player.tickCount = 19;
		NeoForge.EVENT_BUS.post(new PlayerTickEvent.Post(host.player));
		assertEquals(List.of("visited: 0", "visited: 1", "slot 0: [Visited] Map ✔", "slot 1: Map ✔"), run("rejoin", "goto 0 0"));
	}

	@Test
	void drawsNoCheckWithoutAPlayer() throws Exception {
		run(Dist.CLIENT, "", "map red_x 0 0");
		Minecraft.getInstance().player = null;
		assertEquals("slot 0: [Visited] Map", run("goto 0 0").get(1));
	}
}
