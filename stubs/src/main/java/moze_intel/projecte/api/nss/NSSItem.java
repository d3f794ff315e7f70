// Small working replacement for ProjectE (another mod).
package moze_intel.projecte.api.nss;
import net.minecraft.resources.ResourceLocation;
public record NSSItem(ResourceLocation id){
public static NSSItem createItem(ResourceLocation id){return new NSSItem(id);}
}
