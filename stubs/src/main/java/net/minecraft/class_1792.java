// Stand-in for the game: an item.
package net.minecraft;

public class class_1792 {
}
