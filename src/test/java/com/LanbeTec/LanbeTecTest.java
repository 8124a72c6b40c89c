/*
 * Drives the mod end to end through the launcher: the client entrypoint named in fabric.mod.json
 * is loaded once, and each test resets the mod's static settings and gets a fresh launcher that
 * prints into a buffer. The run helper feeds command lines and returns only the last one's output,
 * which is the pitch-and-screen line. Together the tests pin the gliding pitch rule, the opening
 * of the settings screen, and that screen's toggle, field bounds, error messages, Apply and Reset.
 */
package com.LanbeTec;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import launcher.Launcher;

// Loads the mod through fabric.mod.json once, as the game does, and drives it with the launcher's commands.
class LanbeTecTest {
	private final ByteArrayOutputStream printed = new ByteArrayOutputStream();
	private Launcher launcher;

	/**
	 * Runs once because class_310.keys and the tick event's listener list are static and never
	 * cleared, so whatever the entrypoint registers stays for every test, and key presses no tick
	 * has taken also carry over into the next test.
	 */
	@BeforeAll
	static void loadMod() throws Exception {
		Launcher.initialiseClient();
	}

	@BeforeEach
	void newGame() {
		// The mod's settings are static and outlive each test, so they are put back here; these
		// are the values Reset restores, except that Reset also turns the feature on.
		LanbeTec.enabled = false;
		LanbeTec.horizontalSpeedThreshold = 10.0;
		LanbeTec.frontBlockCheckDistance = 5;
		LanbeTec.airBlocksRequired = 3;
		LanbeTec.nonAirCheckDepth = 5;
		this.launcher = new Launcher(new PrintStream(this.printed, true, StandardCharsets.UTF_8));
	}

	/** Runs the commands and returns what the last one printed. */
	private String run(String... commands) {
		for (String command : commands) {
			this.printed.reset();
			this.launcher.command(command);
		}
		return this.printed.toString(StandardCharsets.UTF_8);
	}

	/** Enabled, gliding with an elytra at 0.5 100 0.5 facing +z, with a first tick so the next one measures no speed. */
	private void glide() {
		LanbeTec.enabled = true;
		// The player command runs after the first tick and puts the player back on the same spot
		// with yaw 0 and pitch 0, so the test always starts level whatever that tick set.
		run("elytra", "tick", "player 0.5 100 0.5 0 0");
	}

	@Test
	void loadsBothEntrypointsFromFabricModJson() throws Exception {
		assertEquals(List.of("com.LanbeTec.LanbeTec"), Launcher.entrypoints("client"));
		assertEquals(List.of("com.LanbeTec.LanbeTecDataGenerator"), Launcher.entrypoints("fabric-datagen"));
		Launcher.runDataGeneration(new PrintStream(this.printed, true, StandardCharsets.UTF_8));
		assertEquals("called com.LanbeTec.LanbeTecDataGenerator", this.printed.toString(StandardCharsets.UTF_8).strip());
		assertTrue(run("key 260", "tick").endsWith("screen PitchSwitchScreen\n"));
	}

	@Test
	void onlyInsertOpensTheScreenOnTheNextTick() {
		assertTrue(run("key 261", "tick").endsWith("screen none\n"));
		assertTrue(run("key 260").endsWith("screen none\n"));
		// The tick takes the pending press, so the screen appears only now.
		assertTrue(run("tick").endsWith("screen PitchSwitchScreen\n"));
	}

	@Test
	void glidingPitchFollowsBlocksAndSpeed() {
		glide();
		// With air all round and no movement the gliding pitch is 32.5; a solid block at 0 100 1,
		// straight ahead of the player's block 0 100 0 when facing +z, turns it to -49.0.
		assertEquals("pitch 32.5, screen none\n", run("tick"));
		assertEquals("pitch -49.0, screen none\n", run("block 0 100 1", "tick"));
	}

	@Test
	void pitchRulesInTheTick() {
		glide();
		// Offset 4 below is the first of the depth range; with offset 1 solid too, that scan is skipped.
		assertEquals("pitch -49.0, screen none\n", run("block 0 96 0", "tick"));
		// Placed blocks stay in the world across run calls, so 0 96 0 is still solid when 0 99 0
		// is added.
		assertEquals("pitch 32.5, screen none\n", run("block 0 99 0", "tick"));
		// 0.5 blocks in a tick is 10.0, the threshold, which keeps the pitch.
		assertEquals("pitch 7.0, screen none\n", run("player 0.5 100 1.0 0 7", "tick"));

		run("tick", "player 0.5 100 1.0 0 0");
		LanbeTec.enabled = false;
		assertEquals("pitch 0.0, screen none\n", run("tick"));
		LanbeTec.enabled = true;
		this.launcher.client.field_1724.setGliding(false);
		assertEquals("pitch 0.0, screen none\n", run("tick"));
		// newGame builds a new player whose chest slot is empty, so gliding without an elytra
		// leaves the pitch at 0.
		newGame();
		LanbeTec.enabled = true;
		this.launcher.client.field_1724.setGliding(true);
		assertEquals("pitch 0.0, screen none\n", run("tick", "tick"));
	}

	@Test
	void toggleButtonTurnsTheFeatureOnAndOff() {
		run("key 260", "tick", "click Disabled");
		assertTrue(LanbeTec.enabled);
		assertTrue(run("render").contains("[Enabled]"));
		run("click Enabled");
		assertFalse(LanbeTec.enabled);
		assertTrue(run("render").contains("[Disabled]"));
	}

	@Test
	void typedValuesTakeEffectAtOnceAndErrorsBlockApply() {
		glide();
		run("block 0 100 2", "key 260", "tick");
		// The typed distance of 1 takes hold without Apply: the block two ahead is then out of
		// range, and the open-air pitch 32.5 returns.
		assertEquals("pitch 32.5, screen PitchSwitchScreen\n", run("type 2 1", "tick"));

		// A type command with only a field number enters empty text, which is rejected, so the
		// distance stays at 1.
		String shown = run("type 2", "render");
		assertEquals(1, LanbeTec.frontBlockCheckDistance);
		assertTrue(shown.contains("⚠ Invalid number"));
		assertTrue(shown.contains("[Fix Errors] (inactive)"));
		assertTrue(run("click Fix Errors").endsWith("screen PitchSwitchScreen\n"));
	}

	@Test
	void applyClosesTheScreen() {
		assertEquals("pitch 0.0, screen none\n", run("key 260", "tick", "click Apply"));
	}

	@Test
	void resetRestoresDefaultsAndClearsErrors() {
		run("key 260", "tick", "type 1 2.5", "type 2 7", "type 3 0", "type 4 x", "click Reset");
		// Reset turns the feature on, although newGame left it off.
		assertEquals(List.of(10.0, 5, 3, 5, true), List.of(LanbeTec.horizontalSpeedThreshold,
			LanbeTec.frontBlockCheckDistance, LanbeTec.airBlocksRequired, LanbeTec.nonAirCheckDepth, LanbeTec.enabled));
		String shown = run("render");
		assertFalse(shown.contains("⚠"));
		assertTrue(shown.contains("[Apply]"));
	}

	@Test
	void drawingShowsTitleAndEachErrorWithoutPausing() {
		String shown = run("key 260", "tick", "type 1 -1", "type 4 0", "render");
		assertTrue(shown.contains(": LanbeTec Settings\n"));
		assertTrue(shown.contains("⚠ Must be ≥ 0"));
		assertTrue(shown.contains("⚠ 1-50 blocks"));
		// The settings screen does not pause the game, unlike the stub's default screen, whose
		// method_25421 returns true.
		assertFalse(this.launcher.client.field_1755.method_25421());
	}

	@Test
	void eachFieldKeepsItsBoundsAndOtherFieldsErrors() {
		run("key 260", "tick");
		// field, text, accepted; each field ends on a valid value, which clears its error
		String[][] cases = {{"1", "-0.5", "no"}, {"1", "NaN", "no"}, {"1", "0", "yes"},
			{"2", "0", "no"}, {"2", "21", "no"}, {"2", "1", "yes"}, {"2", "20", "yes"},
			{"3", "-1", "no"}, {"3", "21", "no"}, {"3", "0", "yes"}, {"3", "20", "yes"},
			{"4", "0", "no"}, {"4", "51", "no"}, {"4", "1", "yes"}, {"4", "50", "yes"}};
		for (String[] c : cases) {
			boolean accepted = !run("type " + c[0] + " " + c[1], "render").contains("⚠");
			assertEquals(c[2].equals("yes"), accepted, "field " + c[0] + " with " + c[1]);
		}
		// Each field keeps its last accepted value: 0.0, 20, 20 and 50.
		assertEquals(List.of(0.0, 20, 20, 50), List.of(LanbeTec.horizontalSpeedThreshold,
			LanbeTec.frontBlockCheckDistance, LanbeTec.airBlocksRequired, LanbeTec.nonAirCheckDepth));

		String shown = run("type 1 -1", "type 2 3", "render");
		assertTrue(shown.contains("⚠ Must be ≥ 0"));
		assertTrue(shown.contains("[Fix Errors] (inactive)"));
	}
}
