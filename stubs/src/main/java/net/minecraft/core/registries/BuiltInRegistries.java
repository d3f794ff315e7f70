// Stand-in for Minecraft 1.21.1 (host program).
package net.minecraft.core.registries;
import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.stats.StatType;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.Block;
/**
 * Only these registries exist here, and none is ever frozen.
 */
@SuppressWarnings({"unchecked","rawtypes"})
public interface BuiltInRegistries {
Registry<Registry<?>> REGISTRY=new MappedRegistry<>((ResourceKey)ResourceKey.createRegistryKey(Registries.ROOT_REGISTRY_NAME));
Registry<SoundEvent> SOUND_EVENT=r(Registries.SOUND_EVENT);
Registry<MobEffect> MOB_EFFECT=r(Registries.MOB_EFFECT);
Registry<Attribute> ATTRIBUTE=r(Registries.ATTRIBUTE);
Registry<ArmorMaterial> ARMOR_MATERIAL=r(Registries.ARMOR_MATERIAL);
Registry<Block> BLOCK=r(Registries.BLOCK);
Registry<Item> ITEM=r(Registries.ITEM);
Registry<MenuType<?>> MENU=r(Registries.MENU);
Registry<CreativeModeTab> CREATIVE_MODE_TAB=r(Registries.CREATIVE_MODE_TAB);
Registry<StatType<?>> STAT_TYPE=r(Registries.STAT_TYPE);
private static <T> Registry<T> r(ResourceKey<? extends Registry<T>> k){var r=new MappedRegistry<T>(k);Registry.register((Registry)REGISTRY,k.location(),r);return r;}
}
