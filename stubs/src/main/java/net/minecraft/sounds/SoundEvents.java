// Stand-in for Minecraft 1.21.1 (host program).
package net.minecraft.sounds;
import net.minecraft.core.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
public interface SoundEvents {
/**
 * Only these three of Minecraft's sounds exist here.
 */
SoundEvent ITEM_PICKUP=r("entity.item.pickup").value(),GENERIC_EAT=r("entity.generic.eat").value();
Holder<SoundEvent> ARMOR_EQUIP_DIAMOND=r("item.armor.equip_diamond");
private static Holder<SoundEvent> r(String n){var l=ResourceLocation.withDefaultNamespace(n);return Registry.registerForHolder(BuiltInRegistries.SOUND_EVENT,l,SoundEvent.createVariableRangeEvent(l));}
}
