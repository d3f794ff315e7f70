// Stand-in for Minecraft 1.21.1 (host program).
package net.minecraft.world.entity;
public enum EquipmentSlot{
MAINHAND(0),OFFHAND(1),FEET(0),LEGS(1),CHEST(2),HEAD(3),BODY(0);
final int i;
EquipmentSlot(int i){this.i=i;}
public int getIndex(){return i;}
public boolean isArmor(){return ordinal()>1;}
}
