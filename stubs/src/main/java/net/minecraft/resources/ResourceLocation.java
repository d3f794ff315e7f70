// Stand-in for Minecraft 1.21.1 (host program).
package net.minecraft.resources;
import com.mojang.serialization.*;
public final class ResourceLocation implements Comparable<ResourceLocation> {
public static final Codec<ResourceLocation> CODEC=Codec.STRING.comapFlatMap(ResourceLocation::read,ResourceLocation::toString);
final String n,p;
/**
 * Throws IllegalArgumentException; the game throws its own ResourceLocationException, so callers
 * catching that type miss it here.
 */
ResourceLocation(String n,String p){if(!(n+":"+p).matches("[a-z0-9_.-]+:[a-z0-9_./-]+"))throw new IllegalArgumentException("Bad location "+n+":"+p);this.n=n;this.p=p;}
public static ResourceLocation fromNamespaceAndPath(String n,String p){return new ResourceLocation(n,p);}
public static ResourceLocation withDefaultNamespace(String p){return new ResourceLocation("minecraft",p);}
public static ResourceLocation parse(String s){int i=s.indexOf(':');return i<0?withDefaultNamespace(s):new ResourceLocation(i==0?"minecraft":s.substring(0,i),s.substring(i+1));}
public static ResourceLocation tryParse(String s){try{return parse(s);}catch(IllegalArgumentException e){return null;}}
public static DataResult<ResourceLocation> read(String s){var r=tryParse(s);return r!=null?DataResult.success(r):DataResult.error(()->"Not a valid resource location: "+s);}
public String getNamespace(){return n;}
public String getPath(){return p;}
public String toLanguageKey(){return n+"."+p;}
public String toString(){return n+":"+p;}
public boolean equals(Object o){return o instanceof ResourceLocation r&&r.n.equals(n)&&r.p.equals(p);}
public int hashCode(){return 31*n.hashCode()+p.hashCode();}
public int compareTo(ResourceLocation o){int c=p.compareTo(o.p);return c!=0?c:n.compareTo(o.n);}
}
