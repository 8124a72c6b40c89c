// Stand-in for Fabric API: adds key bindings to the game's key list.
package net.fabricmc.fabric.api.client.keybinding.v1;

import net.minecraft.class_304;
import net.minecraft.class_310;

public final class KeyBindingHelper {
	public static class_304 registerKeyBinding(class_304 binding) {
		// The same binding can be added twice here, unlike Fabric API, which throws for a binding
		// already registered.
		class_310.keys.add(binding);
		return binding;
	}
}
