// Stand-in for brigadier: Node builds literal trees; a node the source may not use is unknown.
package com.mojang.brigadier;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import java.util.*;
import java.util.function.Predicate;
public class CommandDispatcher<S> {
	private final Node<S> root = new Node<>("");
	public void register(Node<S> command) { root.then(command); }
	/**
	 * Splits on spaces and matches literal children only; brigadier also parses argument nodes.
	 */
	public int execute(String input, S source) throws CommandSyntaxException {
		Node<S> node = root;
		for (String word : input.split(" +"))
			if (node != null) node = Optional.ofNullable(node.children.get(word)).filter(n -> n.requirement.test(source)).orElse(null);
		if (node == null || node.command == null) throw new CommandSyntaxException("Unknown or incomplete command: " + input);
		return node.command.run(new CommandContext<>(source));
	}
	public interface Command<S> {
		int run(CommandContext<S> context) throws CommandSyntaxException;
	}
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
