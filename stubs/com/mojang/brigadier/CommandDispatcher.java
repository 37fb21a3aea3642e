// Stands in for Mojang's Brigadier command dispatcher.
package com.mojang.brigadier;

import com.mojang.brigadier.arguments.StringArgumentType;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.function.Predicate;
import java.util.function.ToIntFunction;

public class CommandDispatcher<S> {
	private final Node<S> root = new Node<>("", null);

	public void register(Node<S> node) {
		root.then(node);
	}

	public int execute(String input, S source) {
		Context<S> context = new Context<>(source);
		Node<S> node = root;
		String rest = input;
		walk:
		while (!rest.isEmpty() || node.command == null) {
			for (Node<S> child : node.children) {
				// Non-greedy arguments stop at the first space here, while Brigadier's string()
				// also reads quoted phrases.
				String taken = child.type != null && child.type.greedy() ? rest : rest.split(" ", 2)[0];
				if (!taken.isEmpty() && child.requirement.test(source) && (child.type != null || taken.equals(child.name))) {
					if (child.type != null) context.put(child.name, taken);
					rest = rest.substring(taken.length()).stripLeading();
					node = child;
					continue walk;
				}
			}
			// This stub prints unknown input and returns 0, while Brigadier throws
			// CommandSyntaxException.
			System.err.println("Unknown or incomplete command: " + input);
			return 0;
		}
		return node.command.applyAsInt(context);
	}

	public static class Node<S> {
		final String name;
		final StringArgumentType type;
		final List<Node<S>> children = new ArrayList<>();
		Predicate<S> requirement = source -> true;
		ToIntFunction<Context<S>> command;

		public Node(String name, StringArgumentType type) {
			this.name = name;
			this.type = type;
		}

		public Node<S> requires(Predicate<S> requirement) {
			this.requirement = requirement;
			return this;
		}

		public Node<S> then(Node<S> child) {
			children.add(child);
			return this;
		}

		public Node<S> executes(ToIntFunction<Context<S>> command) {
			this.command = command;
			return this;
		}
	}

	public static class Context<S> extends HashMap<String, String> {
		private final S source;

		Context(S source) {
			this.source = source;
		}

		public S getSource() {
			return source;
		}
	}
}
