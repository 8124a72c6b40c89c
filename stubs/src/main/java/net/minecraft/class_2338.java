// Stand-in for the game: a block position.
package net.minecraft;

public record class_2338(int x, int y, int z) {
	public class_2338 method_10087(int n) {
		return new class_2338(this.x, this.y - n, this.z);
	}
}
