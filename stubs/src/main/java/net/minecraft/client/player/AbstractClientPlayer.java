// Stand-in for Minecraft 1.21.1 (host program): UUID and name, no GameProfile.
package net.minecraft.client.player;
import java.util.UUID;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.world.entity.player.Player;
public abstract class AbstractClientPlayer extends Player{
public AbstractClientPlayer(ClientLevel l,UUID u,String n){super(l,u,n);}
}
