// Stand-in for the game: the client.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;

public class class_310 {
	/** The game's key list; a key press reaches the bindings here that have its code. */
	public static final List<class_304> keys = new ArrayList<>();

	public class_746 field_1724;
	public class_638 field_1687;
	public class_437 field_1755;
	public class_327 field_1772 = new class_327();
	public final int width;
	public final int height;

	public class_310(int width, int height) {
		this.width = width;
		this.height = height;
	}

	public void method_1507(class_437 screen) {
		this.field_1755 = screen;
		if (screen != null) {
			screen.method_25423(this, this.width, this.height);
		}
	}

	public void pressKey(int code) {
		for (class_304 key : keys) {
			if (key.code == code) {
				key.presses++;
			}
		}
	}

	public void tick() {
		// Only the end-tick listeners run here; the game's tick also handles input and the world
		// before them.
		ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(this);
	}
}
