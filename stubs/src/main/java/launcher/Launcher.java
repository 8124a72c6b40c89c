// Does the game's part for the stand-in: loads the mod from its fabric.mod.json and drives the client from typed commands.
package launcher;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2338;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_342;
import net.minecraft.class_4185;
import net.minecraft.class_437;
import net.minecraft.class_638;
import net.minecraft.class_746;

/**
 * Reads fabric.mod.json for entrypoint class names and builds each one through its public
 * no-argument constructor, unlike the Fabric loader, which also accepts static method and field
 * references. It then either runs data generation with an empty generator or passes each input
 * line to command. Commands act on a client that starts with a world and a player already set,
 * unlike the game, where both stay null until a world is joined.
 */
public class Launcher {
	public final class_310 client = new class_310(480, 270);
	private final PrintStream out;

	public Launcher(PrintStream out) {
		this.out = out;
		this.client.field_1687 = new class_638();
		this.client.field_1724 = new class_746(0.5, 100, 0.5);
	}

	public static void main(String[] args) throws Exception {
		if (args.length > 0 && args[0].equals("datagen")) {
			runDataGeneration(System.out);
			return;
		}
		initialiseClient();
		Launcher launcher = new Launcher(System.out);
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line = in.readLine(); line != null; line = in.readLine()) {
			launcher.command(line);
		}
	}

	/** The class names listed under that key of the entrypoints in fabric.mod.json. */
	public static List<String> entrypoints(String key) throws IOException {
		try (Reader reader = new InputStreamReader(Launcher.class.getResourceAsStream("/fabric.mod.json"), StandardCharsets.UTF_8)) {
			List<String> names = new ArrayList<>();
			for (JsonElement name : JsonParser.parseReader(reader).getAsJsonObject()
					.getAsJsonObject("entrypoints").getAsJsonArray(key)) {
				names.add(name.getAsString());
			}
			return names;
		}
	}

	private static Object create(String name) throws ReflectiveOperationException {
		return Class.forName(name).getConstructor().newInstance();
	}

	public static void initialiseClient() throws Exception {
		for (String name : entrypoints("client")) {
			((ClientModInitializer) create(name)).onInitializeClient();
		}
	}

	public static void runDataGeneration(PrintStream out) throws Exception {
		for (String name : entrypoints("fabric-datagen")) {
			((DataGeneratorEntrypoint) create(name)).onInitializeDataGenerator(new FabricDataGenerator());
			out.println("called " + name);
		}
	}

	private static <T> Stream<T> widgets(class_437 screen, Class<T> type) {
		return screen.widgets.stream().filter(type::isInstance).map(type::cast);
	}

	/** Runs one command line, then prints the player's pitch and the open screen. */
	public void command(String line) {
		String[] parts = line.strip().split(" ", 2);
		String rest = parts.length > 1 ? parts[1] : "";
		String[] args = rest.split(" +");
		class_746 player = this.client.field_1724;
		class_437 screen = this.client.field_1755;
		try {
			if (screen == null && List.of("type", "click", "render").contains(parts[0])) {
				this.out.println("no screen is open");
			} else {
				switch (parts[0]) {
					case "block" -> this.client.field_1687.placeBlock(
						new class_2338(Integer.parseInt(args[0]), Integer.parseInt(args[1]), Integer.parseInt(args[2])));
					case "player" -> {
						player.setPosition(Double.parseDouble(args[0]), Double.parseDouble(args[1]), Double.parseDouble(args[2]));
						player.setYaw(Float.parseFloat(args[3]));
						player.method_36457(Float.parseFloat(args[4]));
					}
					case "elytra" -> {
						player.setChest(new class_1799(class_1802.field_8833));
						player.setGliding(true);
					}
					case "key" -> this.client.pressKey(Integer.parseInt(args[0]));
					case "tick" -> {
						for (int n = rest.isEmpty() ? 1 : Integer.parseInt(rest); n > 0; n--) {
							this.client.tick();
						}
					}
					case "render" -> screen.method_25394(new class_332(this.out), 0, 0, 0f);
					case "type" -> {
						String[] field = rest.split(" ", 2);
						widgets(screen, class_342.class).toList()
							.get(Integer.parseInt(field[0]) - 1).method_1852(field.length > 1 ? field[1] : "");
					}
					case "click" -> widgets(screen, class_4185.class).filter(b -> b.getLabel().equals(rest)).findFirst()
						.ifPresentOrElse(class_4185::click, () -> this.out.println("no button shows " + rest));
					default -> this.out.println("unknown command: " + parts[0]);
				}
			}
		} catch (NumberFormatException | IndexOutOfBoundsException e) {
			this.out.println("bad arguments: " + line);
		}
		class_437 open = this.client.field_1755;
		this.out.println("pitch " + player.method_36455() + ", screen " + (open == null ? "none" : open.getClass().getSimpleName()));
	}
}
