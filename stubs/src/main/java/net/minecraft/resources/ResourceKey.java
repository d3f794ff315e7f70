// Stand-in for Minecraft 1.21.1 (host program).
package net.minecraft.resources;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import java.util.*;
/**
 * Has no toString of its own, unlike the game's ResourceKey[registry / location] form.
 */
public final class ResourceKey<T> {
static final Map<String,ResourceKey<?>> V=new HashMap<>();
final ResourceLocation r,l;
ResourceKey(ResourceLocation r,ResourceLocation l){this.r=r;this.l=l;}
@SuppressWarnings("unchecked")
static <T> ResourceKey<T> create(ResourceLocation r,ResourceLocation l){return (ResourceKey<T>)V.computeIfAbsent(r+"/"+l,k->new ResourceKey<>(r,l));}
public static <T> ResourceKey<T> create(ResourceKey<? extends Registry<T>> r,ResourceLocation l){return create(r.l,l);}
public static <T> ResourceKey<Registry<T>> createRegistryKey(ResourceLocation l){return create(Registries.ROOT_REGISTRY_NAME,l);}
public ResourceLocation location(){return l;}
public ResourceLocation registry(){return r;}
}
