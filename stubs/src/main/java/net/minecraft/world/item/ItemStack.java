// Stand-in for Minecraft 1.21.1 (host program).
package net.minecraft.world.item;
import com.mojang.serialization.*;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.*;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.stats.Stats;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.state.BlockState;
/**
 * Keeps only an item, a count and a damage value instead of Minecraft's data components, so the
 * codecs, NBT save and stack matching cover just those three.
 */
public final class ItemStack {
public static final ItemStack EMPTY=new ItemStack(null,0,0);
public static final Codec<ItemStack> OPTIONAL_CODEC=RecordCodecBuilder.create(i->i.group(
ResourceLocation.CODEC.fieldOf("id").forGetter(s->BuiltInRegistries.ITEM.getKey(s.getItem())),
Codec.INT.optionalFieldOf("count",1).forGetter(ItemStack::getCount),
Codec.INT.optionalFieldOf("damage",0).forGetter(ItemStack::getDamageValue)).apply(i,ItemStack::of));
public static final Codec<ItemStack> CODEC=OPTIONAL_CODEC.validate(s->s.isEmpty()?DataResult.error(()->"Empty stack"):DataResult.success(s));
public static final StreamCodec<RegistryFriendlyByteBuf,ItemStack> OPTIONAL_STREAM_CODEC=StreamCodec.of((b,s)->{b.writeVarInt(s.getCount());if(!s.isEmpty()){b.writeUtf(BuiltInRegistries.ITEM.getKey(s.item).toString());b.writeVarInt(s.damage);}},
b->{int n=b.readVarInt();return n<=0?EMPTY:of(ResourceLocation.parse(b.readUtf()),n,b.readVarInt());}),STREAM_CODEC=OPTIONAL_STREAM_CODEC;
final Item item; int count,damage;
ItemStack(Item i,int c,int d){item=i;count=c;damage=d;}
public ItemStack(ItemLike i){this(i,1);}
public ItemStack(ItemLike i,int c){this(i==null?null:i.asItem(),c,0);}
static ItemStack of(ResourceLocation id,int c,int d){var i=BuiltInRegistries.ITEM.get(id);return i==null||i==Items.AIR||c<=0?EMPTY:new ItemStack(i,c,d);}
public boolean isEmpty(){return item==null||item==Items.AIR||count<=0;}
public Item getItem(){return isEmpty()?Items.AIR:item;}
public int getCount(){return isEmpty()?0:count;}
public void setCount(int c){count=c;}
public void grow(int n){count+=n;}
public void shrink(int n){count-=n;}
public void consume(int n,LivingEntity e){if(!(e instanceof Player p&&p.getAbilities().instabuild))shrink(n);}
public ItemStack split(int n){int k=Math.min(n,getCount());var s=copyWithCount(k);shrink(k);return s;}
public ItemStack copy(){return isEmpty()?EMPTY:new ItemStack(item,count,damage);}
public ItemStack copyWithCount(int n){var s=copy();if(s!=EMPTY)s.count=n;return s;}
public boolean is(Item i){return getItem()==i;}
public static boolean isSameItem(ItemStack a,ItemStack b){return a.is(b.getItem());}
/**
 * Compares only damage, whereas Minecraft compares all data components.
 */
public static boolean isSameItemSameComponents(ItemStack a,ItemStack b){return a.is(b.getItem())&&(a.isEmpty()||a.damage==b.damage);}
public static boolean matches(ItemStack a,ItemStack b){return a==b||a.getCount()==b.getCount()&&isSameItemSameComponents(a,b);}
public int getMaxStackSize(){return getItem().getMaxStackSize(this);}
public boolean isStackable(){return getMaxStackSize()>1&&!isDamaged();}
public int getMaxDamage(){return getItem().getMaxDamage(this);}
public boolean isDamaged(){return !isEmpty()&&getMaxDamage()>0&&damage>0;}
public int getDamageValue(){return damage;}
public void setDamageValue(int d){damage=Math.max(0,d);}
/**
 * A broken stack here only shrinks and awards the stat; Minecraft also plays the break sound and
 * notifies the entity.
 */
public void hurtAndBreak(int n,LivingEntity e,EquipmentSlot s){var i=getItem();if(isEmpty()||getMaxDamage()<=0||e instanceof Player p&&p.getAbilities().instabuild)return;
if((damage+=n)>=getMaxDamage()){shrink(1);damage=0;if(e instanceof Player p)p.awardStat(Stats.ITEM_BROKEN.get(i));}}
public String getDescriptionId(){return getItem().getDescriptionId();}
public Component getHoverName(){return getItem().getName(this);}
public boolean isCorrectToolForDrops(BlockState s){return getItem().isCorrectToolForDrops(this,s);}
/**
 * Writes empty stacks too, whereas Minecraft throws when saving an empty stack.
 */
public Tag save(HolderLookup.Provider r){var t=new CompoundTag();t.putString("id",BuiltInRegistries.ITEM.getKey(getItem()).toString());t.putInt("count",getCount());t.putInt("damage",damage);return t;}
public static ItemStack parseOptional(HolderLookup.Provider r,CompoundTag t){var id=ResourceLocation.tryParse(t.getString("id"));return id==null?EMPTY:of(id,t.contains("count")?t.getInt("count"):1,t.getInt("damage"));}
public String toString(){return getCount()+" "+BuiltInRegistries.ITEM.getKey(getItem());}
}
