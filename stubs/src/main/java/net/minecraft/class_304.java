// Stand-in for the game: a key binding.
package net.minecraft;

public class class_304 {
	final int code;
	int presses;

	public class_304(String name, class_3675.class_307 type, int code, String category) {
		// Name, type and category are dropped here, whereas the game's key binding keeps them.
		this.code = code;
	}

	/** True once for each press not yet taken. */
	public boolean method_1436() {
		if (this.presses == 0) {
			return false;
		}
		this.presses--;
		return true;
	}
}
