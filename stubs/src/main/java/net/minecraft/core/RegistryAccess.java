// Stand-in for Minecraft 1.21.1 (host program).
package net.minecraft.core;
public interface RegistryAccess extends HolderLookup.Provider {
interface Frozen extends RegistryAccess {}
/**
 * The registries passed in are ignored.
 */
static Frozen fromRegistryOfRegistries(Registry<? extends Registry<?>> r){return new Frozen(){};}
}
