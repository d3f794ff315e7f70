// Stand-in for Minecraft 1.21.1 (host program).
package net.minecraft.world.entity.ai.attributes;
import java.util.*;
import net.minecraft.core.Holder;
public class AttributeMap{
final Map<Attribute,AttributeInstance>m=new HashMap<>();
/**
 * Any attribute gets an instance here, where Minecraft gives null for one the entity lacks.
 */
public AttributeInstance getInstance(Holder<Attribute>a){return m.computeIfAbsent(a.value(),k->new AttributeInstance(a));}
public double getValue(Holder<Attribute>a){return getInstance(a).getValue();}
}
