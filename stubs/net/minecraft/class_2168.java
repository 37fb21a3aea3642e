// Stands in for Minecraft's ServerCommandSource.
package net.minecraft;

import java.util.function.Supplier;

public record class_2168(int level) {
	public boolean method_9259(int required) {
		return level >= required;
	}

	public void method_9226(Supplier<class_2561> text, boolean broadcast) {
		// broadcast is ignored; Minecraft also notifies operators.
		System.out.println(text.get().string());
	}

	public void method_9213(class_2561 text) {
		System.err.println(text.string());
	}
}
