// Stand-in for NeoForge 21.1 (host program).
package net.neoforged.fml;
import java.util.*;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.config.*;
import net.neoforged.neoforgespi.language.IModInfo;
import org.apache.maven.artifact.versioning.*;
public class ModContainer{
final String id;final ArtifactVersion v;final List<ModConfig> cs=new ArrayList<>();final Map<Class<?>,Object> ext=new HashMap<>();
public ModContainer(String id,String v,IEventBus b){this.id=id;this.v=new DefaultArtifactVersion(v);}
public String getModId(){return id;}
public IModInfo getModInfo(){return()->v;}
/**
 * Loads the config at once, whereas NeoForge loads registered configs later in mod loading.
 */
public void registerConfig(ModConfig.Type t,IConfigSpec s,String f){var c=new ModConfig(t,s,this,f);cs.add(c);c.load();}
public List<ModConfig> getConfigs(){return cs;}
public <T> void registerExtensionPoint(Class<T> p,T e){ext.put(p,e);}
public <T> Optional<T> getCustomExtension(Class<T> p){return Optional.ofNullable(p.cast(ext.get(p)));}
}
