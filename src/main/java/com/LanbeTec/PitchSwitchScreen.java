/*
 * Builds a centered settings panel that edits LanbeTec's static flight settings in place. A toggle
 * flips LanbeTec.enabled, and four text fields parse their text on every change: in-range values
 * go straight into LanbeTec, while out-of-range or unparsable text is recorded in validationErrors
 * under one key per field. Each change refreshes the Apply button through updateSaveButton, which
 * disables it while any error remains. Rendering paints the panel and lists the current errors
 * before the widgets are drawn, and Reset writes the defaults back to both LanbeTec and the
 * fields.
 */
package com.LanbeTec;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.class_124;
import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_342;
import net.minecraft.class_4185;
import net.minecraft.class_437;
import net.minecraft.class_7842;

// GUI for LanbeTec settings
public class PitchSwitchScreen extends class_437 {
	/**
	 * Colors are ARGB ints; the overlay's 0xDD alpha leaves what is behind it partly visible,
	 * while the other colors are fully opaque.
	 */
	private static final int BACKGROUND_COLOR = 0xDD0F0F0F;
	private static final int PANEL_COLOR = 0xFF1A1A1A;
	private static final int ACCENT_COLOR = 0xFF2D6A4F;
	private static final int TEXT_COLOR = 0xFFFFFFFF;
	private static final int ERROR_COLOR = 0xFFFF5555;

	private class_342 speedThresholdField;
	private class_342 frontBlockDistanceField;
	private class_342 airBlocksField;
	private class_342 nonAirDepthField;
	private class_4185 enabledButton;
	private class_4185 saveButton;
	private class_4185 defaultsButton;

	/**
	 * Holds at most one message per field, keyed "speed", "front", "air" or "depth"; an empty map
	 * is what enables Apply.
	 */
	private Map<String, String> validationErrors = new HashMap<>();
	private int panelX, panelY, panelWidth, panelHeight;

	public PitchSwitchScreen() {
		super(class_2561.method_43470("LanbeTec Settings"));
	}

	@Override
	protected void method_25426() {
		// The panel is a fixed 240 by 240, centered and then lifted 10 pixels; on a 480 by 360
		// screen it starts at (120, 50).
		this.panelWidth = 240;
		this.panelHeight = 240;
		this.panelX = (this.field_22789 - this.panelWidth) / 2;
		this.panelY = (this.field_22790 - this.panelHeight) / 2 - 10;

		// Enabled toggle button
		this.enabledButton = class_4185.method_46430(
			class_2561.method_43470(LanbeTec.enabled ? "Enabled" : "Disabled"),
			button -> {
				// Flips the shared flag at once, so the tick handler sees the new state even if
				// Apply is never pressed.
				LanbeTec.enabled = !LanbeTec.enabled;
				button.method_25355(class_2561.method_43470(LanbeTec.enabled ? "Enabled" : "Disabled"));
				updateSaveButton();
			})
			.method_46434(this.panelX + 20, this.panelY + 20, this.panelWidth - 40, 24)
			.method_46431();
		if (LanbeTec.enabled) {
			this.enabledButton.method_25355(class_2561.method_43470("Enabled"));
		}
		this.method_37063(this.enabledButton);

		// Rows start 60 pixels into the panel, below the separator drawn at 50 to 52, and step
		// down by 30.
		int yOffset = 60;
		int fieldWidth = 60;
		// With panelWidth 240, labels get 140 pixels and fields sit at panelX + 160, ending 20
		// pixels inside the right edge.
		int labelWidth = this.panelWidth - 100;

		// Right-align fields in the same column
		int fieldX = this.panelX + this.panelWidth - fieldWidth - 20;

		// Speed threshold field
		this.method_37063(new class_7842(this.panelX + 20, this.panelY + yOffset, labelWidth, 20,
			class_2561.method_43470("32° Pitch Speed Threshold:").method_27692(class_124.field_1080), this.field_22793));
		this.speedThresholdField = new class_342(this.field_22793, fieldX, this.panelY + yOffset - 2,
			fieldWidth, 18, class_2561.method_43470(String.valueOf(LanbeTec.horizontalSpeedThreshold)));
		// The current value is set before the listener is attached, so filling the field during
		// setup records no error.
		this.speedThresholdField.method_1852(String.valueOf(LanbeTec.horizontalSpeedThreshold));
		this.speedThresholdField.method_47404(class_2561.method_43470("10.0"));
		// Invalid or empty text records an error and leaves the last valid value in LanbeTec. Valid
		// text takes effect at once, before Apply.
		this.speedThresholdField.method_1863(text -> {
			// Only this field's key is cleared first, so errors from other fields stay until their
			// own text changes.
			this.validationErrors.remove("speed");
			try {
				// Empty text makes parseDouble throw, so clearing the field shows "Invalid number"
				// rather than falling back to a default.
				double value = Double.parseDouble(text);
				if (value >= 0) {
					LanbeTec.horizontalSpeedThreshold = value;
				} else {
					this.validationErrors.put("speed", "Must be ≥ 0");
				}
			} catch (NumberFormatException e) {
				this.validationErrors.put("speed", "Invalid number");
			}
			updateSaveButton();
		});
		this.method_37063(this.speedThresholdField);

		yOffset += 30;

		// Front block check distance field
		this.method_37063(new class_7842(this.panelX + 20, this.panelY + yOffset, labelWidth, 20,
			class_2561.method_43470("Front Block Check Distance:").method_27692(class_124.field_1080), this.field_22793));
		this.frontBlockDistanceField = new class_342(this.field_22793, fieldX, this.panelY + yOffset - 2,
			fieldWidth, 18, class_2561.method_43470(String.valueOf(LanbeTec.frontBlockCheckDistance)));
		this.frontBlockDistanceField.method_1852(String.valueOf(LanbeTec.frontBlockCheckDistance));
		this.frontBlockDistanceField.method_47404(class_2561.method_43470("5"));
		this.frontBlockDistanceField.method_1863(text -> {
			this.validationErrors.remove("front");
			try {
				// Same pattern as the speed field: 0 and 21 are rejected, while 1 through 20 are
				// written straight into LanbeTec.frontBlockCheckDistance.
				int value = Integer.parseInt(text);
				if (value > 0 && value <= 20) {
					LanbeTec.frontBlockCheckDistance = value;
				} else {
					this.validationErrors.put("front", "1-20 blocks");
				}
			} catch (NumberFormatException e) {
				this.validationErrors.put("front", "Invalid number");
			}
			updateSaveButton();
		});
		this.method_37063(this.frontBlockDistanceField);

		yOffset += 30;

		// Air blocks required field
		this.method_37063(new class_7842(this.panelX + 20, this.panelY + yOffset, labelWidth, 20,
			class_2561.method_43470("Air Blocks Required:").method_27692(class_124.field_1080), this.field_22793));
		this.airBlocksField = new class_342(this.field_22793, fieldX, this.panelY + yOffset - 2,
			fieldWidth, 18, class_2561.method_43470(String.valueOf(LanbeTec.airBlocksRequired)));
		this.airBlocksField.method_1852(String.valueOf(LanbeTec.airBlocksRequired));
		this.airBlocksField.method_47404(class_2561.method_43470("3"));
		this.airBlocksField.method_1863(text -> {
			this.validationErrors.remove("air");
			try {
				int value = Integer.parseInt(text);
				// Unlike the other integer fields, 0 is accepted here; with 0 the flight logic's
				// air loop runs no iterations and treats the air condition as met.
				if (value >= 0 && value <= 20) {
					LanbeTec.airBlocksRequired = value;
				} else {
					this.validationErrors.put("air", "0-20 blocks");
				}
			} catch (NumberFormatException e) {
				this.validationErrors.put("air", "Invalid number");
			}
			updateSaveButton();
		});
		this.method_37063(this.airBlocksField);

		yOffset += 30;

		// Non-air check depth field
		this.method_37063(new class_7842(this.panelX + 20, this.panelY + yOffset, labelWidth, 20,
			class_2561.method_43470("Non-Air Check Depth:").method_27692(class_124.field_1080), this.field_22793));
		this.nonAirDepthField = new class_342(this.field_22793, fieldX, this.panelY + yOffset - 2,
			fieldWidth, 18, class_2561.method_43470(String.valueOf(LanbeTec.nonAirCheckDepth)));
		this.nonAirDepthField.method_1852(String.valueOf(LanbeTec.nonAirCheckDepth));
		this.nonAirDepthField.method_47404(class_2561.method_43470("15"));
		this.nonAirDepthField.method_1863(text -> {
			this.validationErrors.remove("depth");
			try {
				int value = Integer.parseInt(text);
				// Accepts 1 to 50; together with the air-block limit of 20, this bounds the
				// downward scan to at most 70 blocks below the player.
				if (value > 0 && value <= 50) {
					LanbeTec.nonAirCheckDepth = value;
				} else {
					this.validationErrors.put("depth", "1-50 blocks");
				}
			} catch (NumberFormatException e) {
				this.validationErrors.put("depth", "Invalid number");
			}
			updateSaveButton();
		});
		this.method_37063(this.nonAirDepthField);

		// The 40-pixel gap puts the buttons at panel offset 190 and 24 high, so they end 26 pixels
		// above the panel's bottom.
		yOffset += 40;

		// Save button (centered)
		int buttonWidth = 80;
		int buttonSpacing = 10;
		// Centers the pair: (240 - 170) / 2 = 35, so Apply spans panelX + 35 to 115 and Reset
		// starts at panelX + 125.
		int buttonX = this.panelX + (this.panelWidth - (buttonWidth * 2 + buttonSpacing)) / 2;
		
		this.saveButton = class_4185.method_46430(
			class_2561.method_43470("Apply"),
			button -> {
				// Apply writes nothing itself, since valid values are already stored; it only runs
				// method_25419 when no error is recorded.
				if (this.validationErrors.isEmpty()) {
					this.method_25419();
				}
			})
			.method_46434(buttonX, this.panelY + yOffset, buttonWidth, 24)
			.method_46431();
		this.method_37063(this.saveButton);
		// Sets Apply's label and active state from whatever errors the map holds, since no field
		// listener has run yet.
		updateSaveButton();

		// Defaults button
		this.defaultsButton = class_4185.method_46430(
			class_2561.method_43470("Reset"),
			button -> resetToDefaults())
			.method_46434(buttonX + buttonWidth + buttonSpacing, this.panelY + yOffset, buttonWidth, 24)
			.method_46431();
		this.method_37063(this.defaultsButton);
	}

	@Override
	public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
		// Background overlay
		context.method_25294(0, 0, this.field_22789, this.field_22790, BACKGROUND_COLOR);

		// Main panel
		context.method_25294(this.panelX, this.panelY, this.panelX + this.panelWidth, this.panelY + this.panelHeight, PANEL_COLOR);
		context.method_49601(this.panelX, this.panelY, this.panelWidth, this.panelHeight, ACCENT_COLOR);

		// Title
		context.method_27534(this.field_22793,
			class_2561.method_43470("LanbeTec Settings").method_27695(class_124.field_1068, class_124.field_1067),
			this.panelX + this.panelWidth / 2, this.panelY + 8, TEXT_COLOR);

		// Separator
		context.method_25294(this.panelX + 20, this.panelY + 50, this.panelX + this.panelWidth - 20, this.panelY + 52, ACCENT_COLOR);

		// Validation errors
		if (!this.validationErrors.isEmpty()) {
			// Errors stack upward from panelY + 160, 12 pixels apart; with two errors the second
			// is at panelY + 148. Their order follows HashMap iteration, not field order.
			int errorY = this.panelY + this.panelHeight - 80;
			for (String error : this.validationErrors.values()) {
				context.method_51439(this.field_22793,
					class_2561.method_43470("⚠ " + error).method_27692(class_124.field_1061),
					this.panelX + 20, errorY, ERROR_COLOR, false);
				errorY -= 12;
			}
		}

		// Widgets are drawn last, so the fills above do not cover them.
		super.method_25394(context, mouseX, mouseY, delta);
	}

	private void updateSaveButton() {
		// Guards calls that arrive before saveButton is assigned near the end of setup.
		if (this.saveButton != null) {
			boolean hasErrors = !this.validationErrors.isEmpty();
			// Disables Apply and swaps its label while any field holds an error, so the click
			// handler's own check is a second guard.
			this.saveButton.field_22763 = !hasErrors;
			this.saveButton.method_25355(class_2561.method_43470(hasErrors ? "Fix Errors" : "Apply"));
		}
	}

	private void resetToDefaults() {
		// The defaults match LanbeTec's initial values, except that Reset also turns the feature
		// on.
		LanbeTec.horizontalSpeedThreshold = 10.0;
		LanbeTec.frontBlockCheckDistance = 5;
		LanbeTec.airBlocksRequired = 3;
		LanbeTec.nonAirCheckDepth = 5;
		LanbeTec.enabled = true;
		
		// The field texts are reset to match, and the map is cleared after them, so no error from
		// earlier input survives the reset.
		this.speedThresholdField.method_1852("10.0");
		this.frontBlockDistanceField.method_1852("5");
		this.airBlocksField.method_1852("3");
		this.nonAirDepthField.method_1852("5");
		this.enabledButton.method_25355(class_2561.method_43470("Enabled"));
		
		this.validationErrors.clear();
		updateSaveButton();
	}

	@Override
	public boolean method_25421() {
		return false;
	}
}
