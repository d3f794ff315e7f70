// Stand-in for Mojang brigadier.
package com.mojang.brigadier.tree;
import com.mojang.brigadier.*;
import com.mojang.brigadier.context.CommandContextBuilder;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import java.util.*;
import java.util.function.Predicate;
public abstract class CommandNode<S> {
	private final Map<String, CommandNode<S>> children = new LinkedHashMap<>();
	private final Predicate<S> requirement;
	private final CommandNode<S> redirect;
	private Command<S> command;
	protected CommandNode(Command<S> command, Predicate<S> requirement, CommandNode<S> redirect) { this.command = command; this.requirement = requirement; this.redirect = redirect; }
	public Command<S> getCommand() { return command; }
	public Collection<CommandNode<S>> getChildren() { return children.values(); }
	public CommandNode<S> getRedirect() { return redirect; }
	public boolean canUse(S s) { return requirement.test(s); }
	/**
	 * Brigadier throws UnsupportedOperationException when a RootCommandNode is added as a child;
	 * this stub does not check.
	 */
	public void addChild(CommandNode<S> n) {
		var c = children.putIfAbsent(n.getName(), n);
		if (c != null) { if (n.command != null) c.command = n.command; n.getChildren().forEach(c::addChild); }
	}
	public Collection<CommandNode<S>> getRelevantNodes(StringReader r) {
		var s = r.getString(); int e = s.indexOf(' ', r.getCursor());
		var l = children.get(s.substring(r.getCursor(), e < 0 ? s.length() : e));
		return l instanceof LiteralCommandNode ? List.of(l) : children.values().stream().filter(n -> n instanceof ArgumentCommandNode).toList();
	}
	public abstract String getName();
	public abstract void parse(StringReader r, CommandContextBuilder<S> c) throws CommandSyntaxException;
}
