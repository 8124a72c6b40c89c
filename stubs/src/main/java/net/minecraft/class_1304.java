// Stand-in for the game: equipment slots.
package net.minecraft;

public enum class_1304 {
	field_6174
}
