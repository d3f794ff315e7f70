// Small working replacement for ProjectE (another mod).
package moze_intel.projecte.api.capabilities;
import it.unimi.dsi.fastutil.ints.IntList;
import java.math.BigInteger;
import java.util.Set;
import moze_intel.projecte.api.ItemInfo;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.items.IItemHandler;
/**
 * Declares fewer methods than ProjectE's interface, which also has full-knowledge methods.
 */
public interface IKnowledgeProvider{
BigInteger getEmc();
void setEmc(BigInteger emc);
boolean hasKnowledge(ItemInfo info);
default boolean hasKnowledge(ItemStack s){return !s.isEmpty()&&hasKnowledge(ItemInfo.fromStack(s));}
boolean addKnowledge(ItemInfo info);
boolean removeKnowledge(ItemInfo info);
void clearKnowledge();
Set<ItemInfo> getKnowledge();
IItemHandler getInputAndLocks();
void syncEmc(ServerPlayer p);
void sync(ServerPlayer p);
void syncKnowledgeChange(ServerPlayer p,ItemInfo info,boolean learned);
void syncInputAndLocks(ServerPlayer p,IntList slotsChanged,TargetUpdateType updateTargets);
enum TargetUpdateType{NONE,IF_NEEDED,ALL}
}
