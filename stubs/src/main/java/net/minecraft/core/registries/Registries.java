// Stand-in for Minecraft 1.21.1 (host program).
package net.minecraft.core.registries;
import net.minecraft.core.Registry;
import net.minecraft.resources.*;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.stats.StatType;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
public interface Registries {
ResourceLocation ROOT_REGISTRY_NAME=ResourceLocation.withDefaultNamespace("root");
ResourceKey<Registry<SoundEvent>> SOUND_EVENT=k("sound_event");
ResourceKey<Registry<MobEffect>> MOB_EFFECT=k("mob_effect");
ResourceKey<Registry<Attribute>> ATTRIBUTE=k("attribute");
ResourceKey<Registry<ArmorMaterial>> ARMOR_MATERIAL=k("armor_material");
ResourceKey<Registry<Block>> BLOCK=k("block");
ResourceKey<Registry<Item>> ITEM=k("item");
ResourceKey<Registry<MenuType<?>>> MENU=k("menu");
ResourceKey<Registry<CreativeModeTab>> CREATIVE_MODE_TAB=k("creative_mode_tab");
ResourceKey<Registry<StatType<?>>> STAT_TYPE=k("stat_type");
ResourceKey<Registry<DamageType>> DAMAGE_TYPE=k("damage_type");
ResourceKey<Registry<Level>> DIMENSION=k("dimension");
private static <T> ResourceKey<Registry<T>> k(String n){return ResourceKey.createRegistryKey(ResourceLocation.withDefaultNamespace(n));}
}
