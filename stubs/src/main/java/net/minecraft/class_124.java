// Stand-in for the game: text formatting.
package net.minecraft;

public enum class_124 {
	field_1080, field_1068, field_1067, field_1061
}
