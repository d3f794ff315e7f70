// Stand-in for Minecraft 1.21.1 (host program).
package net.minecraft.locale;
import net.minecraft.util.PlainJson;
import java.util.*;
public class Language {
static Language i;
final Map<String,String> m=new HashMap<>(Map.of("container.crafting","Crafting","container.furnace","Furnace","container.inventory","Inventory"));
public static synchronized Language getInstance(){if(i==null){i=new Language();for(var n:List.of("minecraft","projecte","inventoryexchange")){var l=PlainJson.strings("assets/"+n+"/lang/en_us.json");for(int j=0;j+1<l.size();j+=2)i.m.put(l.get(j),l.get(j+1));}}return i;}
/**
 * Missing minecraft item or block keys give their last part title-cased, not the key as in the
 * game.
 */
public String getOrDefault(String k){var v=m.get(k);if(v!=null||!k.matches("(item|block)\\.minecraft\\.[a-z_]+"))return v==null?k:v;
var b=new StringBuilder();for(var w:k.substring(k.lastIndexOf('.')+1).split("_"))b.append(b.isEmpty()?"":" ").append(Character.toUpperCase(w.charAt(0))).append(w.substring(1));return b.toString();}
}
