// Stand-in for the game: a text label.
package net.minecraft;

public class class_7842 extends Widget {
	private final class_2561 text;

	/**
	 * Width, height and renderer are dropped here, unlike the game's widget, which keeps them.
	 */
	public class_7842(int x, int y, int width, int height, class_2561 text, class_327 renderer) {
		this.x = x;
		this.y = y;
		this.text = text;
	}

	@Override
	public void draw(class_332 context) {
		context.method_51439(null, this.text, this.x, this.y, 0xFFFFFFFF, true);
	}
}
