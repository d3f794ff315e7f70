// Stand-in for Mojang brigadier.
package com.mojang.brigadier;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import static com.mojang.brigadier.exceptions.CommandSyntaxException.BUILT_IN_EXCEPTIONS;
public class StringReader implements ImmutableStringReader {
	private final String s;
	private int c;
	public StringReader(StringReader o) { s = o.s; c = o.c; }
	public StringReader(String s) { this.s = s; }
	public String getString() { return s; }
	public int getCursor() { return c; }
	public void setCursor(int c) { this.c = c; }
	public boolean canRead(int n) { return c + n <= s.length(); }
	public boolean canRead() { return canRead(1); }
	public char peek() { return s.charAt(c); }
	public void skip() { c++; }
	public static boolean isAllowedInUnquotedString(char x) { return x < 128 && Character.isLetterOrDigit(x) || "_-.+".indexOf(x) >= 0; }
	public String readUnquotedString() { int b = c; while (canRead() && isAllowedInUnquotedString(peek())) c++; return s.substring(b, c); }
	public long readLong() throws CommandSyntaxException {
		int b = c; while (canRead() && "0123456789-.".indexOf(peek()) >= 0) c++; var n = s.substring(b, c);
		// Empty input gives an invalid-long error here, where brigadier first throws its
		// expected-long error.
		try { return Long.parseLong(n); } catch (NumberFormatException e) { c = b; throw BUILT_IN_EXCEPTIONS.readerInvalidLong().createWithContext(this, n); }
	}
	public boolean readBoolean() throws CommandSyntaxException {
		// Reads only an unquoted word and reports empty input as invalid; brigadier also accepts
		// quoted strings and throws expected-bool on empty input.
		int b = c; var v = readUnquotedString();
		if (v.matches("true|false")) return v.equals("true");
		c = b; throw BUILT_IN_EXCEPTIONS.readerInvalidBool().createWithContext(this, v);
	}
}
