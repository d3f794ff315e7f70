// Stand-in for Minecraft 1.21.1 (host program).
package net.minecraft.commands.arguments.selector;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.server.level.ServerPlayer;
public record EntitySelector(String t){
public ServerPlayer findSinglePlayer(CommandSourceStack s)throws CommandSyntaxException{
// Here @p is the source itself, not the nearest player.
var p=t.equals("@s")||t.equals("@p")?s.getPlayer():s.getServer().getPlayerList().getPlayerByName(t);
if(p==null)throw EntityArgument.NO_PLAYERS_FOUND.create();
return p;
}
}
