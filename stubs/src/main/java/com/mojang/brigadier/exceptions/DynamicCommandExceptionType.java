// Stand-in for Mojang brigadier.
package com.mojang.brigadier.exceptions;
import com.mojang.brigadier.*;
import java.util.function.Function;
public class DynamicCommandExceptionType implements CommandExceptionType {
	private final Function<Object, Message> f;
	public DynamicCommandExceptionType(Function<Object, Message> function) { f = function; }
	/**
	 * Lacks brigadier's context-free create(arg).
	 */
	public CommandSyntaxException createWithContext(ImmutableStringReader r, Object arg) { return new CommandSyntaxException(this, f.apply(arg), r.getString(), r.getCursor()); }
}
