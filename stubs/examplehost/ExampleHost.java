// Example host, not Minecraft: loads the mod as NeoForge 21.4 does on the client, keeps one player and runs a user's steps.
package examplehost;
import com.electronwill.nightconfig.toml.TomlParser;
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.stream.Stream;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.*;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.*;
import net.minecraft.world.item.component.MapDecorations;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.saveddata.maps.*;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.*;
import net.neoforged.fml.common.*;
import net.neoforged.neoforge.attachment.AttachmentType;
import net.neoforged.neoforge.client.gui.*;
import net.neoforged.neoforge.common.NeoForge;
public class ExampleHost {
	private final net.neoforged.fml.ModContainer container = new net.neoforged.fml.ModContainer();
	private final com.mojang.brigadier.CommandDispatcher<CommandSourceStack> dispatcher = new com.mojang.brigadier.CommandDispatcher<>();
	private int permissionLevel;
	public ServerPlayer player;
	public ExampleHost(Path gameDir, String username) throws Exception {
		Dist dist = Dist.CLIENT;
		new Minecraft(username);
		// Each host replaces the game bus, which NeoForge creates once as a final field.
		IEventBus modBus = BusBuilder.builder().build(), gameBus = NeoForge.EVENT_BUS = BusBuilder.builder().build();
		var modsToml = getClass().getResource("/META-INF/neoforge.mods.toml");
		String modId = new TomlParser().parse(modsToml).<List<com.electronwill.nightconfig.core.Config>>get("mods").get(0).get("modId");
		Path root = Path.of(modsToml.toURI()).getParent().getParent();
		List<Class<?>> classes = new ArrayList<>();
		// As FML's scan, reads the annotations without initializing a class.
		for (Path file : Files.walk(root).filter(f -> f.toString().endsWith(".class")).sorted().toList())
			classes.add(Class.forName(root.relativize(file).toString().replace(".class", "").replace(File.separatorChar, '.'), false, getClass().getClassLoader()));
		for (Class<?> c : classes) {
			Mod mod = c.getAnnotation(Mod.class);
			if (mod != null && mod.value().equals(modId) && List.of(mod.dist()).contains(dist)) {
				var constructor = c.getConstructors()[0];
				constructor.newInstance(Stream.of(constructor.getParameterTypes()).map(t -> t == IEventBus.class ? modBus : t == Dist.class ? dist : container).toArray());
			}
		}
		for (Class<?> c : classes) {
			EventBusSubscriber s = c.getAnnotation(EventBusSubscriber.class);
			if (s != null && s.modid().equals(modId) && List.of(s.value()).contains(dist))
				(s.bus() == EventBusSubscriber.Bus.MOD ? modBus : gameBus).register(c);
		}
		modBus.post(new net.neoforged.neoforge.registries.RegisterEvent());
		// A missing config file reads as empty and is not written; NeoForge creates it with the
		// defaults.
		container.configs.forEach((type, spec) -> spec.load(new TomlParser().parse(gameDir.resolve("config/" + modId + "-" + type.name().toLowerCase() + ".toml"),
				com.electronwill.nightconfig.core.file.FileNotFoundAction.READ_NOTHING)));
		modBus.post(new net.neoforged.fml.event.lifecycle.FMLClientSetupEvent());
		GuiGraphics.DECORATORS.clear();
		modBus.post(new net.neoforged.neoforge.client.event.RegisterItemDecorationsEvent());
		gameBus.post(new net.neoforged.neoforge.event.RegisterCommandsEvent(dispatcher));
		gameBus.post(new net.neoforged.neoforge.event.server.ServerStartingEvent());
		join(Level.OVERWORLD, 0, 0, List.of(), Map.of());
	}
	public List<String> step(String line) {
		String[] a = line.trim().split(" +");
		List<String> out = new ArrayList<>();
		List<ItemStack> items = player.getInventory().items;
		switch (a[0]) {
			case "map" -> {
				items.add(map(a));
				out.add(slot(items.size() - 1));
			}
			case "goto" -> {
				moveTo(dimension(a, 3), Double.parseDouble(a[1]), Double.parseDouble(a[2]));
				// Only the server player gets these tick events; in the game the client player
				// ticks too.
				for (int i = 0; i < 20; i++) {
					player.tickCount++;
					NeoForge.EVENT_BUS.post(new net.neoforged.neoforge.event.tick.PlayerTickEvent.Post(player));
				}
				out.add(visited());
				for (int i = 0; i < items.size(); i++) out.add(slot(i));
			}
			case "trade" -> {
				ItemStack result = map(a);
				// The offer sits on the client player's menu alone, with no villager or
				// server-side menu behind it.
				player.client.containerMenu = new net.minecraft.world.inventory.MerchantMenu(List.of(new net.minecraft.world.inventory.MerchantMenu.MerchantOffer(result)));
				out.add("offer: " + render(result));
			}
			case "op" -> permissionLevel = Integer.parseInt(a[1]);
			case "rejoin", "respawn" -> {
				Map<AttachmentType<?>, Object> saved = new HashMap<>();
				player.attachments.forEach((type, value) -> { if (type.codec() != null && (a[0].equals("rejoin") || type.copied())) saved.put(type, save(type, value)); });
				// Rejoin and respawn both keep the whole inventory and position; a real respawn
				// drops items unless keepInventory is on and moves the player to spawn.
				join(player.level.dimension(), player.x, player.z, items, saved);
				out.add(visited());
			}
			case "config" -> out.addAll(((ConfigurationScreen) ((IConfigScreenFactory) container.extensions.get(IConfigScreenFactory.class)).createScreen(container, null)).entries);
			default -> {
				boolean console = a[0].equals("console");
				try {
					dispatcher.execute(line.trim().replaceFirst("^(console +)?/", ""), new CommandSourceStack(console ? null : player, console ? 4 : permissionLevel, out::add));
				} catch (Exception e) {
					out.add("error: " + e.getMessage());
				}
			}
		}
		return out;
	}
	/** A new player object logs in with the items and the attachments saved through their codecs. */
	private void join(ResourceKey<Level> dimension, double x, double z, List<ItemStack> items, Map<AttachmentType<?>, Object> saved) {
		player = new ServerPlayer();
		player.getInventory().items.addAll(items);
		Minecraft.getInstance().player = (LocalPlayer) (player.client = new LocalPlayer());
		moveTo(dimension, x, z);
		saved.forEach(this::load);
	}
	private <T> void load(AttachmentType<T> type, Object data) { player.setData(() -> type, type.codec().decode().apply(data)); }
	private static <T> Object save(AttachmentType<T> type, Object value) { return type.codec().encode().apply((T) value); }
	private void moveTo(ResourceKey<Level> dimension, double x, double z) {
		for (var p : List.of(player, player.client)) {
			p.level = new Level(dimension);
			p.x = x;
			p.z = z;
		}
	}
	/** A filled map of a new id, drawn in the dimension given; its marker is under "+" where it is an exploration target. */
	private ItemStack map(String[] a) {
		MapId id = new MapId(Level.MAPS.size());
		Level.MAPS.put(id, new MapItemSavedData(dimension(a, 4)));
		ItemStack stack = new ItemStack(Items.FILLED_MAP);
		stack.set(DataComponents.MAP_ID, id);
		MapDecorationType type = BuiltInRegistries.MAP_DECORATION_TYPE.byId.get(ResourceLocation.parse(a[1]));
		stack.set(DataComponents.MAP_DECORATIONS, new MapDecorations(Map.of(type.explorationMapElement() ? "+" : a[1],
				new MapDecorations.Entry(new net.minecraft.core.Holder<>(type), Double.parseDouble(a[2]), Double.parseDouble(a[3])))));
		return stack;
	}
	private static ResourceKey<Level> dimension(String[] a, int i) { return ResourceKey.create(Registries.DIMENSION, ResourceLocation.parse(a.length > i ? a[i] : "overworld")); }
	private String visited() { return "visited: " + player.getData(com.vallano.beenthere.attachment.ModAttachments.VISITED_TREASURES).entries().size(); }
	private String slot(int i) { return "slot " + i + ": " + render(player.getInventory().items.get(i)); }
	private String render(ItemStack stack) {
		GuiGraphics graphics = new GuiGraphics();
		graphics.renderItemDecorations(new Font(), stack, 0, 0);
		return String.join(" ", stack.getHoverName().getString(), String.join(" ", graphics.drawn)).trim();
	}
	public static void main(String[] args) throws Exception {
		List<String> arguments = List.of(args);
		int dir = arguments.indexOf("--gameDir") + 1, user = arguments.indexOf("--username") + 1;
		ExampleHost host = new ExampleHost(Path.of(dir > 0 ? args[dir] : "."), user > 0 ? args[user] : "Dev");
		PrintStream out = new PrintStream(new FileOutputStream(FileDescriptor.out), true, "UTF-8");
		new BufferedReader(new InputStreamReader(System.in, "UTF-8")).lines().filter(l -> !l.isBlank() && !l.trim().startsWith("#")).forEach(line -> {
			try {
				host.step(line).forEach(out::println);
			} catch (RuntimeException e) {
				out.println("error: " + e);
			}
		});
	}
}
