// Stand-in for Mojang brigadier.
package com.mojang.brigadier.builder;
import com.mojang.brigadier.Command;
import com.mojang.brigadier.tree.CommandNode;
import java.util.*;
import java.util.function.Predicate;
@SuppressWarnings("unchecked")
public abstract class ArgumentBuilder<S, T extends ArgumentBuilder<S, T>> {
	private final List<CommandNode<S>> args = new ArrayList<>();
	Command<S> command;
	Predicate<S> requirement = s -> true;
	CommandNode<S> target;
	/**
	 * Adds children even when a redirect is set, unlike brigadier, which throws
	 * IllegalStateException.
	 */
	public T then(ArgumentBuilder<S, ?> argument) { args.add(argument.build()); return (T) this; }
	public T executes(Command<S> command) { this.command = command; return (T) this; }
	public T requires(Predicate<S> requirement) { this.requirement = requirement; return (T) this; }
	public T redirect(CommandNode<S> target) { this.target = target; return (T) this; }
	<N extends CommandNode<S>> N withChildren(N n) { args.forEach(n::addChild); return n; }
	public abstract CommandNode<S> build();
}
