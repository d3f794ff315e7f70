// Stand-in for Mojang brigadier.
package com.mojang.brigadier.exceptions;
import com.mojang.brigadier.LiteralMessage;
public class BuiltInExceptions {
	private static SimpleCommandExceptionType s(String m) { return new SimpleCommandExceptionType(new LiteralMessage(m)); }
	private static DynamicCommandExceptionType d(String m) { return new DynamicCommandExceptionType(a -> new LiteralMessage(m + " '" + a + "'")); }
	public DynamicCommandExceptionType readerInvalidLong() { return d("Invalid long"); }
	public DynamicCommandExceptionType readerInvalidBool() { return d("Invalid bool, expected true or false but found"); }
	public SimpleCommandExceptionType dispatcherUnknownCommand() { return s("Unknown command"); }
	public SimpleCommandExceptionType dispatcherUnknownArgument() { return s("Incorrect argument for command"); }
	/**
	 * Brigadier's message goes on with ", but found trailing data".
	 */
	public SimpleCommandExceptionType dispatcherExpectedArgumentSeparator() { return s("Expected whitespace to end one argument"); }
}
