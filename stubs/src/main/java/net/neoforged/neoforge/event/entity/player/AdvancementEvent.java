// Stand-in for NeoForge 21.1 (host program).
package net.neoforged.neoforge.event.entity.player;
import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.world.entity.player.Player;
public abstract class AdvancementEvent extends PlayerEvent{
final AdvancementHolder a;
AdvancementEvent(Player p,AdvancementHolder a){super(p);this.a=a;}
public AdvancementHolder getAdvancement(){return a;}
public static class AdvancementEarnEvent extends AdvancementEvent{public AdvancementEarnEvent(Player p,AdvancementHolder a){super(p,a);}}
}
