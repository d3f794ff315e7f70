// Stand-in for Minecraft 1.21.1 (host program).
package net.minecraft.world.entity;
import java.util.*;
import net.minecraft.core.Holder;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.common.damagesource.DamageContainer;
import net.neoforged.neoforge.event.entity.living.*;
public abstract class LivingEntity extends Entity{
final AttributeMap attrs=new AttributeMap();
final Map<Holder<MobEffect>,MobEffectInstance>effects=new LinkedHashMap<>();
final Map<EquipmentSlot,ItemStack>last=new EnumMap<>(EquipmentSlot.class);
float health;
protected LivingEntity(EntityType<?extends LivingEntity>t,Level l){super(t,l);health=getMaxHealth();}
public AttributeInstance getAttribute(Holder<Attribute>a){return attrs.getInstance(a);}
public double getAttributeValue(Holder<Attribute>a){return attrs.getValue(a);}
public float getHealth(){return health;}
public void setHealth(float h){health=Math.max(0,Math.min(h,getMaxHealth()));}
public float getMaxHealth(){return(float)getAttributeValue(Attributes.MAX_HEALTH);}
public boolean isAlive(){return!isRemoved()&&health>0;}
public boolean hurt(DamageSource s,float a){
if(level().isClientSide||health<=0)return false;
// Damage goes straight from the event to health, with no armour, invulnerability or hurt cooldown
// as in Minecraft.
float d=NeoForge.EVENT_BUS.post(new LivingDamageEvent.Pre(this,new DamageContainer(s,a))).getNewDamage();
if(d<=0)return false;
setHealth(health-d);
if(health<=0)die(s);
return true;
}
/**
 * Only drops equipment; Minecraft's death also posts a death event and drops loot and experience.
 */
public void die(DamageSource s){dropEquipment();}
protected void dropEquipment(){}
/**
 * Replaces any instance of the same effect; Minecraft merges the new one into the existing
 * instance.
 */
public boolean addEffect(MobEffectInstance e){effects.put(e.getEffect(),e);return true;}
public boolean removeEffect(Holder<MobEffect>e){return effects.remove(e)!=null;}
public Collection<MobEffectInstance>getActiveEffects(){return effects.values();}
protected void tickEffects(){effects.values().removeIf(e->!e.tick(this,()->{}));}
public abstract ItemStack getItemBySlot(EquipmentSlot s);
public abstract void setItemSlot(EquipmentSlot s,ItemStack i);
protected void onEquipmentChanged(EquipmentSlot s,ItemStack f,ItemStack t){last.put(s,t.copy());if(!ItemStack.matches(f,t))NeoForge.EVENT_BUS.post(new LivingEquipmentChangeEvent(this,s,f,t));}
protected void detectEquipmentUpdates(){for(var s:EquipmentSlot.values()){var l=last.getOrDefault(s,ItemStack.EMPTY);var n=getItemBySlot(s);if(!ItemStack.matches(l,n))onEquipmentChanged(s,l,n);}}
public EquipmentSlot getEquipmentSlotForItem(ItemStack s){return s.getItem()instanceof ArmorItem a?a.getEquipmentSlot():EquipmentSlot.MAINHAND;}
public ItemStack getMainHandItem(){return getItemBySlot(EquipmentSlot.MAINHAND);}
public ItemStack getItemInHand(InteractionHand h){return getItemBySlot(slot(h));}
public void setItemInHand(InteractionHand h,ItemStack s){setItemSlot(slot(h),s);}
static EquipmentSlot slot(InteractionHand h){return h==InteractionHand.MAIN_HAND?EquipmentSlot.MAINHAND:EquipmentSlot.OFFHAND;}
public void onItemPickup(ItemEntity i){}
public void take(Entity e,int n){}
}
