// Stands in for Brigadier's string argument type.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.CommandDispatcher;

public record StringArgumentType(boolean greedy) {
	public static StringArgumentType string() {
		return new StringArgumentType(false);
	}

	public static StringArgumentType greedyString() {
		return new StringArgumentType(true);
	}

	public static String getString(CommandDispatcher.Context<?> context, String name) {
		// A missing name gives null here, while Brigadier throws.
		return context.get(name);
	}
}
