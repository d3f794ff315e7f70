// Small working replacement for ProjectE (another mod).
package moze_intel.projecte.api.mapper;
import moze_intel.projecte.api.mapper.collector.IMappingCollector;
import net.minecraft.core.RegistryAccess;
import net.minecraft.server.ReloadableServerResources;
import net.minecraft.server.packs.resources.ResourceManager;
public interface IEMCMapper<T,V extends Comparable<V>>{
String getName();
String getTranslationKey();
String getDescription();
void addMappings(IMappingCollector<T,V> collector,ReloadableServerResources serverResources,RegistryAccess registryAccess,ResourceManager resourceManager);
}
