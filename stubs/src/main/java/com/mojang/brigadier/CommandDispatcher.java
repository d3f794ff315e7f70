// Stand-in for Mojang brigadier.
package com.mojang.brigadier;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContextBuilder;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.tree.*;
import java.util.*;
import static com.mojang.brigadier.exceptions.CommandSyntaxException.BUILT_IN_EXCEPTIONS;
public class CommandDispatcher<S> {
	private final RootCommandNode<S> root = new RootCommandNode<>();
	public LiteralCommandNode<S> register(LiteralArgumentBuilder<S> command) { var n = command.build(); root.addChild(n); return n; }
	public int execute(ParseResults<S> p) throws CommandSyntaxException {
		var r = p.getReader(); var e = p.getExceptions().values();
		if (r.canRead()) throw e.size() == 1 ? e.iterator().next() : (p.getContext().getNodes().isEmpty() ? BUILT_IN_EXCEPTIONS.dispatcherUnknownCommand() : BUILT_IN_EXCEPTIONS.dispatcherUnknownArgument()).createWithContext(r);
		var c = p.getContext().build();
		if (c.getCommand() == null) throw BUILT_IN_EXCEPTIONS.dispatcherUnknownCommand().createWithContext(r);
		// Runs just the one command of the built context, whereas brigadier's execute also follows
		// redirect child contexts and forks and can run several commands.
		return c.getCommand().run(c);
	}
	public ParseResults<S> parse(String command, S source) { return parse(root, new StringReader(command), new CommandContextBuilder<>(source)); }
	private ParseResults<S> parse(CommandNode<S> node, StringReader in, CommandContextBuilder<S> ctx) {
		var errs = new LinkedHashMap<CommandNode<S>, CommandSyntaxException>();
		var found = new ArrayList<ParseResults<S>>();
		for (var n : node.getRelevantNodes(in)) {
			if (!n.canUse(ctx.getSource())) continue;
			var c = ctx.copy(); var r = new StringReader(in);
			try {
				n.parse(r, c);
				if (r.canRead() && r.peek() != ' ') throw BUILT_IN_EXCEPTIONS.dispatcherExpectedArgumentSeparator().createWithContext(r);
			} catch (CommandSyntaxException e) { errs.put(n, e); continue; }
			c.withCommand(n.getCommand());
			var d = n.getRedirect();
			if (!r.canRead(d == null ? 2 : 1)) found.add(new ParseResults<>(c, r, Map.of()));
			else { r.skip(); if (d != null) return parse(d, r, c); found.add(parse(n, r, c)); }
		}
		return found.stream().min(Comparator.<ParseResults<S>>comparingInt(p -> p.getReader().canRead() ? 1 : 0).thenComparingInt(p -> p.getExceptions().size())).orElseGet(() -> new ParseResults<>(ctx, in, errs));
	}
}
