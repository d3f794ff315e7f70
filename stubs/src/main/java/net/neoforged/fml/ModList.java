// Stand-in for NeoForge 21.1 (host program).
package net.neoforged.fml;
import java.util.*;
public class ModList{
static final ModList I=new ModList();final Set<String> ids=new HashSet<>();
public static ModList get(){return I;}
public boolean isLoaded(String id){return ids.contains(id);}
/**
 * Real NeoForge's ModList has no such setter.
 */
public static void setLoaded(Collection<String> c){I.ids.clear();I.ids.addAll(c);}
}
