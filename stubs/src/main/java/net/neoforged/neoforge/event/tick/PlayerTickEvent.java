// Stand-in for NeoForge 21.1 (host program).
package net.neoforged.neoforge.event.tick;
import net.minecraft.world.entity.player.Player;
public abstract class PlayerTickEvent extends net.neoforged.neoforge.event.entity.player.PlayerEvent{
PlayerTickEvent(Player p){super(p);}
public static class Pre extends PlayerTickEvent{public Pre(Player p){super(p);}}
public static class Post extends PlayerTickEvent{public Post(Player p){super(p);}}
}
