package com.LanbeTec;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.class_1304;
import net.minecraft.class_1802;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_2680;
import net.minecraft.class_304;
import net.minecraft.class_3675;
import net.minecraft.class_746;

public class LanbeTec implements ClientModInitializer {
	/**
	 * Settings live only in these statics. The screen writes them on each keystroke, so the next
	 * tick already uses them.
	 */
	public static boolean enabled = false;
	public static double horizontalSpeedThreshold = 10.0;
	public static int frontBlockCheckDistance = 5;
	public static int airBlocksRequired = 3;
	public static int nonAirCheckDepth = 5;
	
	/**
	 * Compared by reference below, so only this initial instance means "no sample yet", and speed
	 * stays 0 on that tick.
	 */
	private class_243 previousPosition = class_243.field_1353;
	private class_304 openGuiKey;
	
	@Override
	public void onInitializeClient() {
		// Register keybinding for opening GUI
		openGuiKey = KeyBindingHelper.registerKeyBinding(new class_304(
			"key.lanbetec.gui",
			class_3675.class_307.field_1668,
			260,
			"category.lanbetec"
		));
		// Register tick callback for flying logic
		ClientTickEvents.END_CLIENT_TICK.register(client -> {
			if (client.field_1724 == null || client.field_1687 == null) {
				return;
			}
			// Check for key press to open GUI
			while (openGuiKey.method_1436()) {
				client.method_1507(new PitchSwitchScreen());
			}
			// Only run flying logic if enabled
			if (!enabled) {
				return;
			}
			class_746 player = client.field_1724;
			// Check if player is flying with elytra
			if (!isFlyingWithElytra(player)) {
				return;
			}
			// Calculate horizontal speed
			class_243 currentPosition = player.method_19538();
			double horizontalSpeed = 0.0;
			if (previousPosition != class_243.field_1353) {
				double deltaX = currentPosition.field_1352 - previousPosition.field_1352;
				double deltaZ = currentPosition.field_1350 - previousPosition.field_1350;
				double horizontalDistance = Math.sqrt(deltaX * deltaX + deltaZ * deltaZ);
				// Convert to blocks per second (approximate, assuming 20 ticks per second)
				horizontalSpeed = horizontalDistance * 20.0;
			}
			// Not reached on disabled or non-flying ticks, so the first tick after them measures
			// the whole gap and overstates speed.
			previousPosition = currentPosition;
			// Check if ALL blocks below the player (1 to airBlocksRequired) are air
			boolean firstAirBlocksAreAir = true;
			for (int i = 1; i <= airBlocksRequired; i++) {
				class_2338 checkPos = player.method_24515().method_10087(i);
				class_2680 blockState = client.field_1687.method_8320(checkPos);
				if (!blockState.method_26215()) {
					firstAirBlocksAreAir = false;
					break;
				}
			}
			// Check for non-air blocks below the air blocks
			boolean foundNonAirBlockBelow = false;
			// With the defaults this scans offsets 4 to 8. A solid block in the first range skips
			// this scan and leaves foundNonAirBlockBelow false.
			if (firstAirBlocksAreAir) {
				for (int i = airBlocksRequired + 1; i <= airBlocksRequired + nonAirCheckDepth; i++) {
					class_2338 checkPos = player.method_24515().method_10087(i);
					class_2680 blockState = client.field_1687.method_8320(checkPos);
					if (!blockState.method_26215()) {
						foundNonAirBlockBelow = true;
						break;
					}
				}
			}
			// Check for blocks in front in the direction the player is looking
			boolean foundBlockInFront = false;
			// Use configurable distance to check blocks ahead of the player
			float yaw = (float) Math.toRadians(player.method_36454());
			// Calculate the direction vector based on yaw
			double xOffset = -Math.sin(yaw);
			double zOffset = Math.cos(yaw);
			for (int i = 1; i <= frontBlockCheckDistance; i++) {
				// Floor rather than a cast, so -0.5 maps to block -1 and not 0. Yaw 90° gives
				// offsets (-1, 0).
				int lookAheadX = (int) Math.floor(player.method_23317() + xOffset * i);
				int y = player.method_31478(); // Check at player's block height
				int lookAheadZ = (int) Math.floor(player.method_23321() + zOffset * i);
				class_2338 frontPos = new class_2338(lookAheadX, y, lookAheadZ);
				class_2680 frontBlockState = client.field_1687.method_8320(frontPos);
				if (!frontBlockState.method_26215()) {
					foundBlockInFront = true;
					break;
				}
			}
			// Default pitch
			float pitch = player.method_36455();
			// If no blocks found below and no blocks in front, and speed is below threshold, set pitch to 32.5 degrees
			if (!foundNonAirBlockBelow && !foundBlockInFront) {
				// Strictly below: 0.5 blocks per tick is 10.0, so the default threshold keeps the
				// current pitch.
				if (horizontalSpeed < horizontalSpeedThreshold) {
					pitch = 32.5f;
				}
			} else {
				pitch = -49.0f; // If any blocks are found, set pitch to -49 degrees
			}
			// Apply pitch
			player.method_36457(pitch);
		});
	}
	private boolean isFlyingWithElytra(class_746 player) {
		if (player.method_6118(class_1304.field_6174).method_7909() != class_1802.field_8833) {
			return false;
		}
		return player.method_6128();
	}
}
