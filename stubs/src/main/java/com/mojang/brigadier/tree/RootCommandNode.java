// Stand-in for Mojang brigadier.
package com.mojang.brigadier.tree;
public class RootCommandNode<S> extends CommandNode<S> {
	public RootCommandNode() { super(null, s -> true, null); }
	public String getName() { return ""; }
	public void parse(com.mojang.brigadier.StringReader r, com.mojang.brigadier.context.CommandContextBuilder<S> c) {}
}
