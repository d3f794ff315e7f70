// Stand-in for Minecraft 1.21.1 (host program).
package net.minecraft.commands.arguments;
import com.mojang.brigadier.*;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.*;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.selector.EntitySelector;
import net.minecraft.server.level.ServerPlayer;
public class EntityArgument implements ArgumentType<EntitySelector>{
public static final SimpleCommandExceptionType NO_PLAYERS_FOUND=new SimpleCommandExceptionType(new LiteralMessage("No player was found"));
public static EntityArgument player(){return new EntityArgument();}
public static ServerPlayer getPlayer(CommandContext<CommandSourceStack>c,String n)throws CommandSyntaxException{return c.getArgument(n,EntitySelector.class).findSinglePlayer(c.getSource());}
/**
 * Takes the text up to the next space as it is, without the game's selector parsing or its checks.
 */
public EntitySelector parse(StringReader r){
int s=r.getCursor();
while(r.canRead()&&r.peek()!=' ')r.skip();
return new EntitySelector(r.getString().substring(s,r.getCursor()));
}
}
