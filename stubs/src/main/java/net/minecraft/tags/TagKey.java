// Stand-in for Minecraft 1.21.1 (host program).
package net.minecraft.tags;
import net.minecraft.core.Registry;
import net.minecraft.resources.*;
import net.minecraft.util.PlainJson;
import java.util.*;
public record TagKey<T>(ResourceKey<? extends Registry<T>> registry,ResourceLocation location) {
/**
 * Unlike Minecraft's TagKey, which holds no contents, tag members are read lazily from classpath
 * JSON and cached here.
 */
static final Map<TagKey<?>,Set<ResourceLocation>> V=new HashMap<>();
public static <T> TagKey<T> create(ResourceKey<? extends Registry<T>> r,ResourceLocation l){return new TagKey<>(r,l);}
public static void bind(TagKey<?> t,ResourceLocation... ids){t.values().addAll(List.of(ids));}
public boolean contains(ResourceLocation id){return values().contains(id);}
Set<ResourceLocation> values(){return V.computeIfAbsent(this,t->{var s=new HashSet<ResourceLocation>();
for(var v:PlainJson.strings("data/"+location.getNamespace()+"/tags/"+registry.location().getPath()+"/"+location.getPath()+".json"))if(!v.equals("values"))s.add(ResourceLocation.parse(v));return s;});}
}
