// Stand-in for NeoForge 21.1 (host program).
package net.neoforged.neoforge.event.entity.living;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.ItemStack;
public class LivingEquipmentChangeEvent extends LivingEvent{
final EquipmentSlot s;
/**
 * Item arguments are dropped, and there is no getFrom or getTo.
 */
public LivingEquipmentChangeEvent(LivingEntity e,EquipmentSlot s,ItemStack f,ItemStack t){super(e);this.s=s;}
public EquipmentSlot getSlot(){return s;}
}
