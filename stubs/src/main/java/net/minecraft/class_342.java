// Stand-in for the game: a text field.
package net.minecraft;

import java.util.function.Consumer;

public class class_342 extends Widget {
	private String text = "";
	private class_2561 placeholder = class_2561.method_43470("");
	private Consumer<String> listener = text -> { };

	public class_342(class_327 renderer, int x, int y, int width, int height, class_2561 narration) {
		this.x = x;
		this.y = y;
	}

	/** Stores the text, then tells the listener, as typing does. */
	public void method_1852(String text) {
		// No length limit applies here, unlike the game's field, which cuts the text to its
		// maximum length, 32 by default.
		this.text = text;
		this.listener.accept(text);
	}

	public void method_1863(Consumer<String> listener) {
		this.listener = listener;
	}

	public void method_47404(class_2561 placeholder) {
		this.placeholder = placeholder;
	}

	@Override
	public void draw(class_332 context) {
		String shown = this.text.isEmpty() ? "(" + this.placeholder.getString() + ")" : this.text;
		context.method_51439(null, class_2561.method_43470("> " + shown), this.x, this.y, 0xFFFFFFFF, true);
	}
}
