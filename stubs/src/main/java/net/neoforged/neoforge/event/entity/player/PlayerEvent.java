// Stand-in for NeoForge 21.1 (host program).
package net.neoforged.neoforge.event.entity.player;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
public abstract class PlayerEvent extends net.neoforged.neoforge.event.entity.living.LivingEvent{
public PlayerEvent(Player p){super(p);}
public Player getEntity(){return(Player)super.getEntity();}
public static class Clone extends PlayerEvent{final Player o;final boolean d;
public Clone(Player p,Player o,boolean d){super(p);this.o=o;this.d=d;}
public Player getOriginal(){return o;}
public boolean isWasDeath(){return d;}}
/**
 * Drops the flag, and there is no isEndConquered.
 */
public static class PlayerRespawnEvent extends PlayerEvent{public PlayerRespawnEvent(Player p,boolean e){super(p);}}
public static class PlayerLoggedInEvent extends PlayerEvent{public PlayerLoggedInEvent(Player p){super(p);}}
public static class PlayerLoggedOutEvent extends PlayerEvent{public PlayerLoggedOutEvent(Player p){super(p);}}
/**
 * Drops both dimensions, and there is no getFrom or getTo.
 */
public static class PlayerChangedDimensionEvent extends PlayerEvent{public PlayerChangedDimensionEvent(Player p,ResourceKey<Level> f,ResourceKey<Level> t){super(p);}}
/**
 * Drops the container, and there is no getInventory.
 */
public static class ItemCraftedEvent extends PlayerEvent{final ItemStack s;public ItemCraftedEvent(Player p,ItemStack s,Container c){super(p);this.s=s;}public ItemStack getCrafting(){return s;}}
public static class ItemSmeltedEvent extends PlayerEvent{final ItemStack s;public ItemSmeltedEvent(Player p,ItemStack s){super(p);this.s=s;}public ItemStack getSmelting(){return s;}}
}
