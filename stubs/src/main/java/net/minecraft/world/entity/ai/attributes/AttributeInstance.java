// Stand-in for Minecraft 1.21.1 (host program).
package net.minecraft.world.entity.ai.attributes;
import java.util.*;
import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceLocation;
import static net.minecraft.world.entity.ai.attributes.AttributeModifier.Operation.*;
public class AttributeInstance{
final Attribute a;
final Map<ResourceLocation,AttributeModifier>m=new LinkedHashMap<>();
public AttributeInstance(Holder<Attribute>h){a=h.value();}
public boolean hasModifier(ResourceLocation id){return m.containsKey(id);}
public void addTransientModifier(AttributeModifier x){if(m.putIfAbsent(x.id(),x)!=null)throw new IllegalArgumentException("Modifier is already applied");}
public boolean removeModifier(ResourceLocation id){return m.remove(id)!=null;}
public double getValue(){
// Starts from the attribute default because this stub has no settable base value, unlike
// Minecraft's instance, which has one.
double v=a.getDefaultValue(),r;
for(var x:m.values())if(x.operation()==ADD_VALUE)v+=x.amount();
r=v;
for(var x:m.values())if(x.operation()==ADD_MULTIPLIED_BASE)r+=v*x.amount();
for(var x:m.values())if(x.operation()==ADD_MULTIPLIED_TOTAL)r*=1+x.amount();
return a.sanitizeValue(r);
}
}
