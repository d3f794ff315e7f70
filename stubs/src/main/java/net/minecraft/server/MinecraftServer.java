// Stand-in for Minecraft 1.21.1 (host program).
package net.minecraft.server;
import java.util.*;
import java.util.function.BooleanSupplier;
import net.minecraft.commands.Commands;
import net.minecraft.core.RegistryAccess;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.players.PlayerList;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.Level;
import net.minecraft.world.scores.ServerScoreboard;
public class MinecraftServer{
final ServerLevel overworld=new ServerLevel(this,Level.OVERWORLD);
final PlayerList players=new PlayerList(this);
final Commands commands=new Commands(Commands.CommandSelection.INTEGRATED,null);
final ServerScoreboard scoreboard=new ServerScoreboard(this);
final Map<UUID,Integer>ops=new HashMap<>();
public ServerLevel overworld(){return overworld;}
public PlayerList getPlayerList(){return players;}
public Commands getCommands(){return commands;}
public ServerScoreboard getScoreboard(){return scoreboard;}
public RecipeManager getRecipeManager(){return overworld.getRecipeManager();}
public RegistryAccess registryAccess(){return overworld.registryAccess();}
public int getPermissionLevel(UUID u){return ops.getOrDefault(u,0);}
public void setPermissionLevel(UUID u,int l){ops.put(u,l);}
/**
 * Ticks only the overworld and then each player over a copy of the list; Minecraft ticks every
 * level and its network connections too.
 */
public void tickServer(BooleanSupplier t){overworld.tick(t);for(var p:List.copyOf(players.getPlayers()))p.tick();}
}
