// Stand-in for Mojang brigadier.
package com.mojang.brigadier.arguments;
import com.mojang.brigadier.*;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.*;
public class LongArgumentType implements ArgumentType<Long> {
	private final long min;
	private LongArgumentType(long min) { this.min = min; }
	public static LongArgumentType longArg(long min) { return new LongArgumentType(min); }
	public static long getLong(CommandContext<?> c, String name) { return c.getArgument(name, Long.class); }
	public Long parse(StringReader r) throws CommandSyntaxException {
		int b = r.getCursor(); long x = r.readLong();
		if (x < min) { r.setCursor(b); throw new SimpleCommandExceptionType(new LiteralMessage("Long must not be less than " + min + ", found " + x)).createWithContext(r); }
		return x;
	}
}
