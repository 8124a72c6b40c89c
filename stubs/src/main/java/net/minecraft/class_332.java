// Stand-in for the game: a draw context that prints each text on one line and draws no shapes.
package net.minecraft;

import java.io.PrintStream;

public class class_332 {
	private final PrintStream out;

	public class_332(PrintStream out) {
		this.out = out;
	}

	/**
	 * This draws nothing, unlike the game's context, which fills the rectangle.
	 */
	public void method_25294(int x1, int y1, int x2, int y2, int color) {
	}

	public void method_49601(int x, int y, int width, int height, int color) {
	}

	public void method_27534(class_327 renderer, class_2561 text, int centreX, int y, int color) {
		this.out.printf("centred at %d,%d #%08x: %s%n", centreX, y, color, text.getString());
	}

	public void method_51439(class_327 renderer, class_2561 text, int x, int y, int color, boolean shadow) {
		this.out.printf("at %d,%d #%08x: %s%n", x, y, color, text.getString());
	}
}
