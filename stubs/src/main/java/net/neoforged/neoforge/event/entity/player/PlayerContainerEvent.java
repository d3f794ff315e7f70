// Stand-in for NeoForge 21.1 (host program).
package net.neoforged.neoforge.event.entity.player;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
public abstract class PlayerContainerEvent extends PlayerEvent{
final AbstractContainerMenu m;
PlayerContainerEvent(Player p,AbstractContainerMenu m){super(p);this.m=m;}
public AbstractContainerMenu getContainer(){return m;}
public static class Open extends PlayerContainerEvent{public Open(Player p,AbstractContainerMenu m){super(p,m);}}
public static class Close extends PlayerContainerEvent{public Close(Player p,AbstractContainerMenu m){super(p,m);}}
}
