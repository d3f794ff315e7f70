// Small working replacement for ProjectE (another mod).
package moze_intel.projecte.api.event;
import moze_intel.projecte.api.ItemInfo;
import net.minecraft.world.entity.player.Player;
import net.neoforged.bus.api.*;
public class PlayerAttemptLearnEvent extends Event implements ICancellableEvent{
/**
 * Arguments dropped; ProjectE's keeps them.
 */
public PlayerAttemptLearnEvent(Player p,ItemInfo source,ItemInfo reduced){}
}
