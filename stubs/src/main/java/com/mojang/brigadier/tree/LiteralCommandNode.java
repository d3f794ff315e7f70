// Stand-in for Mojang brigadier.
package com.mojang.brigadier.tree;
import com.mojang.brigadier.*;
import com.mojang.brigadier.context.CommandContextBuilder;
import java.util.function.Predicate;
public class LiteralCommandNode<S> extends CommandNode<S> {
	private final String literal;
	public LiteralCommandNode(String literal, Command<S> command, Predicate<S> requirement, CommandNode<S> redirect) { super(command, requirement, redirect); this.literal = literal; }
	public String getName() { return literal; }
	/**
	 * Advances without checking the text, unlike brigadier, which throws on a mismatch.
	 */
	public void parse(StringReader r, CommandContextBuilder<S> c) { r.setCursor(r.getCursor() + literal.length()); c.withNode(this); }
}
