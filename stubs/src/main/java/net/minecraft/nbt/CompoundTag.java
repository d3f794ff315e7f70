// Stand-in for Minecraft 1.21.1 (host program).
package net.minecraft.nbt;
import java.util.*;
public class CompoundTag implements Tag {
final Map<String,Object> m=new LinkedHashMap<>();
/**
 * Returns the new tag, where the game returns the one it replaced, or null.
 */
public Tag put(String k,Tag t){m.put(k,t);return t;}
public void putInt(String k,int v){m.put(k,v);}
public void putString(String k,String v){m.put(k,v);}
public int getInt(String k){return m.get(k) instanceof Integer n?n:0;}
public String getString(String k){return m.get(k) instanceof String s?s:"";}
public CompoundTag getCompound(String k){return m.get(k) instanceof CompoundTag c?c:new CompoundTag();}
public boolean contains(String k){return m.containsKey(k);}
public void remove(String k){m.remove(k);}
public Set<String> getAllKeys(){return m.keySet();}
}
