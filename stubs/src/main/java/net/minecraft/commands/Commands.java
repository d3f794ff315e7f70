// Stand-in for Minecraft 1.21.1 (host program).
package net.minecraft.commands;
import com.mojang.brigadier.*;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.builder.*;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import net.minecraft.network.chat.Component;
public class Commands{
final CommandDispatcher<CommandSourceStack>d=new CommandDispatcher<>();
/**
 * Registers no commands and ignores both arguments, unlike the game, which fills the dispatcher
 * with its built-in commands.
 */
public Commands(CommandSelection s,CommandBuildContext c){}
public static LiteralArgumentBuilder<CommandSourceStack>literal(String n){return LiteralArgumentBuilder.literal(n);}
public static<T>RequiredArgumentBuilder<CommandSourceStack,T>argument(String n,ArgumentType<T>t){return RequiredArgumentBuilder.argument(n,t);}
public CommandDispatcher<CommandSourceStack>getDispatcher(){return d;}
public void performPrefixedCommand(CommandSourceStack s,String c){
try{d.execute(d.parse(c.startsWith("/")?c.substring(1):c,s));}
catch(CommandSyntaxException e){s.sendFailure(Component.literal(e.getMessage()));}
catch(RuntimeException e){s.sendFailure(Component.literal("Command failed: "+e));}
}
public enum CommandSelection{ALL,DEDICATED,INTEGRATED}
}
