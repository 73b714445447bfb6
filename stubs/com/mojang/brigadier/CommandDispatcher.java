// Stand-in for brigadier.
package com.mojang.brigadier;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import java.util.*;
import java.util.function.Predicate;

public class CommandDispatcher<S> {
	private final Node<S> root = new Node<>("");
	public void register(Node<S> command) { root.then(command); }
	public int execute(String input, S source) throws CommandSyntaxException {
		Node<S> node = root;
		for (String word : input.split(" +")) {
			node = node.children.get(word);
			if (node == null || !node.requirement.test(source)) throw unknown(input);
		}
		if (node.command == null) throw unknown(input);
		return node.command.run(new CommandContext<>(source));
	}
	private static CommandSyntaxException unknown(String input) { return new CommandSyntaxException("Unknown or incomplete command: " + input); }
	public interface Command<S> {
		int run(CommandContext<S> context) throws CommandSyntaxException;
	}
	/** A literal argument builder, serving as tree node too. */
	public static class Node<S> {
		final String literal;
		final Map<String, Node<S>> children = new HashMap<>();
		Predicate<S> requirement = s -> true;
		Command<S> command;
		public Node(String literal) { this.literal = literal; }
		public Node<S> requires(Predicate<S> requirement) { this.requirement = requirement; return this; }
		public Node<S> then(Node<S> child) { children.put(child.literal, child); return this; }
		public Node<S> executes(Command<S> command) { this.command = command; return this; }
	}
}
