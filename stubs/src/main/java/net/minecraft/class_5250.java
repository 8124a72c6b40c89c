// Stand-in for the game: a text that takes formatting, which the text-only drawing leaves out.
package net.minecraft;

public class class_5250 extends class_2561 {
	class_5250(String string) {
		super(string);
	}

	public class_5250 method_27692(class_124 format) {
		// Formatting is dropped here; the game's text adds it to its style.
		return this;
	}

	public class_5250 method_27695(class_124... formats) {
		return this;
	}
}
