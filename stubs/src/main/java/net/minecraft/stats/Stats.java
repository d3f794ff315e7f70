// Stand-in for Minecraft 1.21.1 (host program).
package net.minecraft.stats;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
public interface Stats {
/**
 * Only these four stat types are registered here.
 */
StatType<Block> BLOCK_MINED=r("mined",BuiltInRegistries.BLOCK);
StatType<Item> ITEM_CRAFTED=r("crafted",BuiltInRegistries.ITEM),ITEM_BROKEN=r("broken",BuiltInRegistries.ITEM),ITEM_PICKED_UP=r("picked_up",BuiltInRegistries.ITEM);
private static <T> StatType<T> r(String n,Registry<T> r){return Registry.register(BuiltInRegistries.STAT_TYPE,ResourceLocation.withDefaultNamespace(n),new StatType<>(r,Component.translatable("stat_type.minecraft."+n)));}
}
