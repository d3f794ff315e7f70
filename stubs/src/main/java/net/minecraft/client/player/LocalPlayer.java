// Stand-in for Minecraft 1.21.1 (host program): uses its server twin directly.
package net.minecraft.client.player;
import java.util.UUID;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;
public class LocalPlayer extends AbstractClientPlayer{
protected final Minecraft minecraft;
public LocalPlayer(Minecraft mc,ClientLevel l,UUID u,String n){super(l,u,n);minecraft=mc;}
/**
 * Only posts the tick events; the game's tick also moves and updates the player.
 */
public void tick(){NeoForge.EVENT_BUS.post(new PlayerTickEvent.Pre(this));NeoForge.EVENT_BUS.post(new PlayerTickEvent.Post(this));}
public void closeContainer(){var s=minecraft.serverPlayer();if(s!=null)s.closeContainer();clientSideCloseContainer();}
public void clientSideCloseContainer(){containerMenu=inventoryMenu;minecraft.setScreen(null);}
}
