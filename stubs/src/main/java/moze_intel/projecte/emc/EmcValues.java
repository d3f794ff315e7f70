// Small working replacement for ProjectE (another mod).
package moze_intel.projecte.emc;
import java.util.*;
import moze_intel.projecte.PECore;
import moze_intel.projecte.api.mapper.*;
import moze_intel.projecte.api.nss.NSSItem;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.fml.ModList;
public final class EmcValues{
private static final Map<ResourceLocation,Long> MAPPED=new HashMap<>(),VALUES=new HashMap<>();
public static long getValue(ResourceLocation id){return VALUES.getOrDefault(id,0L);}
public static void setValue(ResourceLocation id,long v){if(v>0)VALUES.put(id,v);else VALUES.remove(id);}
public static void resetValue(ResourceLocation id){setValue(id,MAPPED.getOrDefault(id,0L));}
@SuppressWarnings("unchecked")
public static void loadMappers(Collection<Class<?>> cs){
MAPPED.clear();
VALUES.clear();
cs.stream().filter(c->{var a=c.getAnnotation(EMCMapper.class);return a.enabled()&&Arrays.stream(a.requiredMods()).allMatch(ModList.get()::isLoaded);})
.sorted(Comparator.comparingInt(c->c.getAnnotation(EMCMapper.class).priority())).forEach(c->{try{
var m=(IEMCMapper<NSSItem,Long>)c.getDeclaredConstructor().newInstance();
// Only fixed values are kept; ProjectE also derives values through recipes.
m.addMappings((n,v)->MAPPED.put(n.id(),v),null,null,null);
PECore.debugLog("EMC mapper {} loaded",m.getName());
}catch(ReflectiveOperationException e){PECore.LOGGER.error("Could not run EMC mapper "+c,e);}});
MAPPED.forEach(EmcValues::setValue);
}
}
