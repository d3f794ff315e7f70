// Stand-in for Minecraft 1.21.1 (host program).
package net.minecraft.server.players;
import java.util.*;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
public class PlayerList{
final MinecraftServer server;
final List<ServerPlayer>players=new ArrayList<>();
public PlayerList(MinecraftServer s){server=s;}
public List<ServerPlayer>getPlayers(){return players;}
public ServerPlayer getPlayer(UUID u){for(var p:players)if(p.getUUID().equals(u))return p;return null;}
public ServerPlayer getPlayerByName(String n){for(var p:players)if(p.getScoreboardName().equalsIgnoreCase(n))return p;return null;}
public void placeNewPlayer(ServerPlayer p){if(players.isEmpty()&&server.getPermissionLevel(p.getUUID())==0)setPermissionLevel(p,4);players.add(p);NeoForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(p));}
public void setPermissionLevel(ServerPlayer p,int l){server.setPermissionLevel(p.getUUID(),l);}
public void remove(ServerPlayer p){if(p.containerMenu!=p.inventoryMenu)p.closeContainer();NeoForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedOutEvent(p));players.remove(p);p.discard();}
public ServerPlayer respawn(ServerPlayer o,boolean k){
int i=players.indexOf(o);
o.discard();
var n=new ServerPlayer(server,o.serverLevel(),o.getUUID(),o.getScoreboardName());
// Replaces the old player in its slot; Minecraft removes the old player and appends the new one at
// the end of the list.
if(i<0)players.add(n);else players.set(i,n);
n.restoreFrom(o,k);
NeoForge.EVENT_BUS.post(new PlayerEvent.PlayerRespawnEvent(n,false));
return n;
}
}
