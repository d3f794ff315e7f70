// Stand-in for Minecraft 1.21.1 (host program).
package net.minecraft.client.multiplayer;
import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.ClickType;
public class MultiPlayerGameMode{
private final Minecraft mc;
public MultiPlayerGameMode(Minecraft mc){this.mc=mc;}
public void handleInventoryMouseClick(int id,int slot,int b,ClickType t,Player p){
if(p.containerMenu.containerId!=id)return;
p.containerMenu.clicked(slot,b,t,p);
// Applies the click to the server menu directly, where the game sends a click packet instead.
var s=mc.serverPlayer();
if(s==null||s.containerMenu.containerId!=id)return;
s.containerMenu.clicked(slot,b,t,s);
s.containerMenu.broadcastChanges();
}
}
