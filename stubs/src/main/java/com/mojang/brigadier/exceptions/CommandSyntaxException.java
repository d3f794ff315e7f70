// Stand-in for Mojang brigadier.
package com.mojang.brigadier.exceptions;
import com.mojang.brigadier.Message;
/**
 * Lacks brigadier's getRawMessage, getType, getInput and getCursor accessors.
 */
public class CommandSyntaxException extends Exception {
	public static final BuiltInExceptions BUILT_IN_EXCEPTIONS = new BuiltInExceptions();
	private final String input;
	private final int cursor;
	public CommandSyntaxException(CommandExceptionType type, Message message) { this(type, message, null, -1); }
	public CommandSyntaxException(CommandExceptionType type, Message message, String input, int cursor) { super(message.getString(), null, false, false); this.input = input; this.cursor = cursor; }
	@Override public String getMessage() { var m = super.getMessage(); return input == null ? m : m + " at position " + cursor + ": " + (cursor > 10 ? "..." : "") + input.substring(Math.max(0, cursor - 10), cursor) + "<--[HERE]"; }
}
