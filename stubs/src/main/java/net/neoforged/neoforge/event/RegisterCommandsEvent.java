// Stand-in for NeoForge 21.1 (host program).
package net.neoforged.neoforge.event;
import com.mojang.brigadier.CommandDispatcher;
import net.minecraft.commands.*;
public class RegisterCommandsEvent extends net.neoforged.bus.api.Event{
final CommandDispatcher<CommandSourceStack> d;final CommandBuildContext c;
/**
 * The selection is dropped, and there is no getCommandSelection.
 */
public RegisterCommandsEvent(CommandDispatcher<CommandSourceStack> d,Commands.CommandSelection s,CommandBuildContext c){this.d=d;this.c=c;}
public CommandDispatcher<CommandSourceStack> getDispatcher(){return d;}
public CommandBuildContext getBuildContext(){return c;}
}
