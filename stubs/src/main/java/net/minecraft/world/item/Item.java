// Stand-in for Minecraft 1.21.1 (host program).
package net.minecraft.world.item;
import net.minecraft.Util;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import java.util.*;
public class Item implements ItemLike {
public static final Map<Block,Item> BY_BLOCK=new HashMap<>();
final int max,dmg;
public Item(Properties p){max=p.max;dmg=p.dmg;}
public Item asItem(){return this;}
public int getMaxStackSize(ItemStack s){return max;}
public int getMaxDamage(ItemStack s){return dmg;}
public String getDescriptionId(){return Util.makeDescriptionId("item",BuiltInRegistries.ITEM.getKey(this));}
public Component getName(ItemStack s){return Component.translatable(getDescriptionId());}
public InteractionResultHolder<ItemStack> use(Level l,Player p,InteractionHand h){return InteractionResultHolder.pass(p.getItemInHand(h));}
public InteractionResult useOn(UseOnContext c){return InteractionResult.PASS;}
/**
 * Damages any item with durability here; Minecraft damages only items with a tool component, by
 * its per-block damage.
 */
public boolean mineBlock(ItemStack s,Level l,BlockState st,BlockPos p,LivingEntity e){if(dmg>0&&!l.isClientSide&&st.getDestroySpeed(l,p)!=0)s.hurtAndBreak(1,e,EquipmentSlot.MAINHAND);return dmg>0;}
public void inventoryTick(ItemStack s,Level l,Entity e,int i,boolean b){}
public boolean isCorrectToolForDrops(ItemStack s,BlockState st){return false;}
public float getDestroySpeed(ItemStack s,BlockState st){return 1;}
protected static BlockHitResult getPlayerPOVHitResult(Level l,Player p,ClipContext.Fluid f){var e=p.getEyePosition();return l.clip(new ClipContext(e,e.add(p.getViewVector(1).scale(p.blockInteractionRange())),ClipContext.Block.OUTLINE,f,p));}
public static class Properties {
int max=64,dmg;
public Properties stacksTo(int n){max=n;return this;}
public Properties durability(int d){dmg=d;max=1;return this;}
/**
 * Rarity is ignored here.
 */
public Properties rarity(Rarity r){return this;}
}
}
