// Small working replacement for ProjectE (another mod).
package moze_intel.projecte.api.proxy;
import moze_intel.projecte.api.ItemInfo;
import moze_intel.projecte.emc.EmcValues;
import net.minecraft.world.item.ItemStack;
public interface IEMCProxy{
IEMCProxy INSTANCE=new IEMCProxy(){};
default long getValue(ItemInfo i){return EmcValues.getValue(i.getId());}
default long getValue(ItemStack s){return s.isEmpty()?0:getValue(ItemInfo.fromStack(s));}
/**
 * Returns the input unchanged; ProjectE strips data that is not persistent.
 */
default ItemInfo getPersistentInfo(ItemInfo i){return i;}
}
