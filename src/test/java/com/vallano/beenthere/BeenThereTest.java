package com.vallano.beenthere;

import static org.junit.jupiter.api.Assertions.*;

import com.vallano.beenthere.attachment.*;
import com.vallano.beenthere.client.TreasureCheckItemDecorator;
import com.vallano.beenthere.util.TreasureMapHelper;
import examplehost.ExampleHost;
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.stream.Stream;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.*;
import net.minecraft.core.Holder;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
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

	ExampleHost host(Dist dist, String config) throws Exception {
		Files.createDirectories(dir.resolve("config"));
		Files.writeString(dir.resolve("config/beenthere-common.toml"), config);
		return new ExampleHost(dist, dir, "Alex");
	}

	ExampleHost host(String config) throws Exception { return host(Dist.CLIENT, config); }

	static List<String> run(ExampleHost host, String... steps) { return Stream.of(steps).flatMap(s -> host.step(s).stream()).toList(); }

	@Test
	void loadsOnClientAndServer() throws Exception {
		PrintStream err = System.err;
		ByteArrayOutputStream log = new ByteArrayOutputStream();
		System.setErr(new PrintStream(log, true));
		ExampleHost client, server;
		try {
			client = host("");
			server = host(Dist.DEDICATED_SERVER, "");
		} finally {
			System.setErr(err);
		}
		assertTrue(log.toString().matches("(?s)[^\n]*HELLO FROM CLIENT SETUP[^\n]*\n[^\n]*MINECRAFT NAME >> Alex\n[^\n]*Been There loaded\n[^\n]*Been There loaded\n"), log::toString);
		assertEquals(List.of("explorationRadius = 10", "enableVillagerOfferCheck = true", "nameTagFormat = [Visited] %s"), run(client, "config"));
		assertEquals(List.of("slot 0: Map", "visited: 1", "slot 0: [Visited] Map"), run(server, "map red_x 0 0", "goto 0 0"));
	}

	@Test
	void marksTargetsReachedInTheirDimensionAndChecksTheirMaps() throws Exception {
		assertEquals(List.of("slot 0: Map", "slot 1: Map", "slot 2: Map", "visited: 0", "slot 0: Map", "slot 1: Map", "slot 2: Map",
						"visited: 1", "slot 0: [Visited] Map ✔", "slot 1: Map", "slot 2: Map", "visited: 1", "slot 0: [Visited] Map ✔", "slot 1: Map", "slot 2: Map"),
				run(host(""), "map red_x 100 200", "map mansion 100 200 minecraft:the_nether", "map player 100 200", "goto 94 191", "goto 94 192", "goto 100 200"));
	}

	@Test
	void checksCartographerOffersUnlessTurnedOff() throws Exception {
		String[] steps = {"map red_x 0 0", "goto 0 0", "trade red_x 0 0"};
		assertEquals("offer: Map ✔", run(host(""), steps).get(3));
		assertEquals(List.of("slot 0: Map", "visited: 1", "slot 0: [Visited] Map ✔", "offer: Map"), run(host("enableVillagerOfferCheck = false"), steps));
	}

	@Test
	void resetNeedsAnOperatorPlayer() throws Exception {
		assertEquals(List.of("error: Unknown or incomplete command: beenthere reset", "error: A player is required to run this command here",
						"Been There: cleared your visited treasures.", "visited: 0", "slot 0: [Visited] Map"),
				run(host(""), "map red_x 0 0", "goto 0 0", "/beenthere reset", "console /beenthere reset", "op 2", "/beenthere reset", "goto 50 50").subList(3, 8));
	}

	@Test
	void keepsVisitedTreasuresAcrossRejoinAndSyncsThem() throws Exception {
		ExampleHost host = host("");
		assertEquals(List.of("visited: 1", "offer: Map ✔"), run(host, "map red_x 0 0", "goto 0 0", "rejoin", "trade red_x 0 0").subList(3, 5));
	}

	@Test
	void readsRadiusAndNameFormatFromTheConfigFile() throws Exception {
		ExampleHost host = host("explorationRadius = 5000\nnameTagFormat = \"Seen %s\"");
		assertEquals(List.of("explorationRadius = 1000", "enableVillagerOfferCheck = true", "nameTagFormat = Seen %s", "slot 0: Map", "visited: 0", "slot 0: Map", "visited: 1", "slot 0: Seen Map ✔"),
				run(host, "config", "map red_x 0 0", "goto 1001 0", "goto 1000 0"));
		assertEquals("slot 0: Map ✔", run(host("nameTagFormat = \"\""), "map red_x 0 0", "goto 0 0").get(2));
	}

	@Test
	void matchesSameDimensionAndTypeWithinTheRadiusAndKeepsDuplicatesOut() {
		ResourceLocation redX = ResourceLocation.parse("red_x");
		VisitedTreasure treasure = new VisitedTreasure(Level.OVERWORLD, 0, 0, redX);
		assertTrue(treasure.matches(Level.OVERWORLD, 6, 8, redX, 10));
		assertFalse(treasure.matches(Level.OVERWORLD, 8, 8, redX, 10));
		assertFalse(treasure.matches(ResourceKey.create(Registries.DIMENSION, ResourceLocation.parse("the_nether")), 0, 0, redX, 10));
		assertFalse(treasure.matches(Level.OVERWORLD, 0, 0, ResourceLocation.parse("mansion"), 10));
		VisitedTreasures one = VisitedTreasures.EMPTY.with(treasure);
		assertSame(one, one.with(new VisitedTreasure(Level.OVERWORLD, 0, 0, redX)));
	}

	static Optional<MapDecorations.Entry> treasureOf(String... keysAndTypes) {
		Map<String, MapDecorations.Entry> decorations = new LinkedHashMap<>();
		for (int i = 0; i < keysAndTypes.length; i += 2)
			decorations.put(keysAndTypes[i], new MapDecorations.Entry(new Holder<>(BuiltInRegistries.MAP_DECORATION_TYPE.getValue(ResourceLocation.parse(keysAndTypes[i + 1]))), i, 0));
		ItemStack stack = new ItemStack(Items.FILLED_MAP);
		stack.set(DataComponents.MAP_DECORATIONS, new MapDecorations(decorations));
		return TreasureMapHelper.getTreasureEntry(stack);
	}

	@Test
	void findsThePlusMarkerFirstThenTheFirstExplorationMarker() {
		assertEquals(2, treasureOf("a", "mansion", "+", "red_x").orElseThrow().x());
		assertEquals(2, treasureOf("a", "player", "b", "monument", "c", "red_x").orElseThrow().x());
		assertTrue(treasureOf("a", "player").isEmpty());
	}

	@Test
	void scansOnlyEveryTwentiethTickAndOnlyMapsWithSavedData() throws Exception {
		ExampleHost host = host("");
		run(host, "map red_x 0 0", "map red_x 0 0");
		host.player.getInventory().items.get(1).set(DataComponents.MAP_ID, null);
		host.player.tickCount = 18;
		NeoForge.EVENT_BUS.post(new PlayerTickEvent.Post(host.player));
		assertEquals(0, host.player.getData(ModAttachments.VISITED_TREASURES).entries().size());
		assertEquals(List.of("visited: 1", "slot 0: [Visited] Map ✔", "slot 1: Map ✔"), run(host, "goto 0 0"));
	}

	@Test
	void drawsNoCheckWithoutAPlayer() throws Exception {
		ExampleHost host = host("");
		run(host, "map red_x 0 0", "goto 0 0");
		Minecraft.getInstance().player = null;
		assertFalse(new TreasureCheckItemDecorator().render(new GuiGraphics(Map.of()), new Font(), host.player.getInventory().items.get(0), 0, 0));
	}
}
