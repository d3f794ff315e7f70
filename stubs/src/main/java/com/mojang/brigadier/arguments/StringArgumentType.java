// Stand-in for Mojang brigadier.
package com.mojang.brigadier.arguments;
import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.context.CommandContext;
public class StringArgumentType implements ArgumentType<String> {
	public static StringArgumentType word() { return new StringArgumentType(); }
	public static String getString(CommandContext<?> c, String name) { return c.getArgument(name, String.class); }
	public String parse(StringReader r) { return r.readUnquotedString(); }
}
