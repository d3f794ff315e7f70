// Stand-in for Mojang brigadier.
package com.mojang.brigadier.context;
import com.mojang.brigadier.Command;
import java.util.Map;
public class CommandContext<S> {
	private final S source;
	private final Map<String, Object> args;
	private final Command<S> command;
	public CommandContext(S source, Map<String, Object> args, Command<S> command) { this.source = source; this.args = args; this.command = command; }
	public Command<S> getCommand() { return command; }
	public S getSource() { return source; }
	/**
	 * A wrong type throws ClassCastException, not brigadier's IllegalArgumentException.
	 */
	public <V> V getArgument(String name, Class<V> c) { var r = args.get(name); if (r == null) throw new IllegalArgumentException("No such argument '" + name + "'"); return c.cast(r); }
}
