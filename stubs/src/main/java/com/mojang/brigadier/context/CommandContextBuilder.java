// Stand-in for Mojang brigadier.
package com.mojang.brigadier.context;
import com.mojang.brigadier.Command;
import com.mojang.brigadier.tree.CommandNode;
import java.util.*;
public class CommandContextBuilder<S> {
	private final S source;
	private final Map<String, Object> args = new HashMap<>();
	private final List<CommandNode<S>> nodes = new ArrayList<>();
	private Command<S> command;
	public CommandContextBuilder(S source) { this.source = source; }
	public S getSource() { return source; }
	public void withArgument(String name, Object value) { args.put(name, value); }
	public void withCommand(Command<S> c) { command = c; }
	public void withNode(CommandNode<S> n) { nodes.add(n); }
	public List<CommandNode<S>> getNodes() { return nodes; }
	public CommandContextBuilder<S> copy() { var c = new CommandContextBuilder<>(source); c.args.putAll(args); c.nodes.addAll(nodes); c.command = command; return c; }
	public CommandContext<S> build() { return new CommandContext<>(source, new HashMap<>(args), command); }
}
