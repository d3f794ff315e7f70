// Stand-in for Minecraft 1.21.1 (host program).
package net.minecraft.world.item;
import net.minecraft.core.Holder;
import net.minecraft.world.entity.EquipmentSlot;
public class ArmorItem extends Item {
protected final Type type;
/**
 * The material is ignored here; Minecraft keeps it and builds defense modifiers from it.
 */
public ArmorItem(Holder<ArmorMaterial> m,Type t,Properties p){super(p);type=t;}
public EquipmentSlot getEquipmentSlot(){return type.s;}
public enum Type {
HELMET(EquipmentSlot.HEAD),CHESTPLATE(EquipmentSlot.CHEST),LEGGINGS(EquipmentSlot.LEGS),BOOTS(EquipmentSlot.FEET),BODY(EquipmentSlot.BODY);
final EquipmentSlot s;
Type(EquipmentSlot s){this.s=s;}
}
}
