// Stand-in for the game: the text renderer, of which nothing is called.
package net.minecraft;

public class class_327 {
}
