// Stand-in for Mojang brigadier.
package com.mojang.brigadier.exceptions;
import com.mojang.brigadier.*;
public class SimpleCommandExceptionType implements CommandExceptionType {
	private final Message m;
	public SimpleCommandExceptionType(Message message) { m = message; }
	public CommandSyntaxException create() { return new CommandSyntaxException(this, m); }
	public CommandSyntaxException createWithContext(ImmutableStringReader r) { return new CommandSyntaxException(this, m, r.getString(), r.getCursor()); }
}
