// Stand-in for the game: the world, air wherever no block was placed.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_638 {
	private final Map<class_2338, class_2680> blocks = new HashMap<>();

	public class_2680 method_8320(class_2338 pos) {
		return this.blocks.getOrDefault(pos, class_2680.AIR);
	}

	public void placeBlock(class_2338 pos) {
		this.blocks.put(pos, class_2680.SOLID);
	}
}
