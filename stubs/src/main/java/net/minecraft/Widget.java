// Stand-in for the game: what a screen holds and draws.
package net.minecraft;

public abstract class Widget {
	protected int x;
	protected int y;

	public abstract void draw(class_332 context);
}
