// Stand-in for Minecraft 1.21.1 (host program).
package net.minecraft.world.entity.player;
import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.stats.Stat;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.food.FoodData;
import net.minecraft.world.inventory.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.*;
import net.minecraft.world.scores.Scoreboard;
import net.neoforged.neoforge.common.*;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;
public abstract class Player extends LivingEntity{
final String name;
final Inventory inventory=new Inventory(this);
final Abilities abilities=new Abilities();
final Scoreboard sb=new Scoreboard();
protected FoodData foodData=new FoodData();
public final InventoryMenu inventoryMenu;
public AbstractContainerMenu containerMenu;
public int experienceLevel,totalExperience;
public float experienceProgress;
public GameType gameType=GameType.SURVIVAL;
public Map<Stat<?>,Integer>stats=new LinkedHashMap<>();
public Player(Level l,UUID u,String n){super(EntityType.PLAYER,l);uuid=u;name=n;containerMenu=inventoryMenu=new InventoryMenu(inventory,!l.isClientSide,this);}
public Component getName(){return Component.literal(name);}
public String getScoreboardName(){return name;}
/**
 * Fixed at standing height; Minecraft's eye height follows pose, lower when crouching or swimming.
 */
public float getEyeHeight(){return 1.62f;}
public Inventory getInventory(){return inventory;}
public Abilities getAbilities(){return abilities;}
public FoodData getFoodData(){return foodData;}
public boolean isCreative(){return gameType==GameType.CREATIVE;}
public boolean isSpectator(){return gameType==GameType.SPECTATOR;}
/**
 * Minecraft reads the instabuild ability here, not the game mode.
 */
public boolean hasInfiniteMaterials(){return isCreative();}
public Scoreboard getScoreboard(){return sb;}
public double blockInteractionRange(){return getAttributeValue(Attributes.BLOCK_INTERACTION_RANGE);}
public boolean blockActionRestricted(Level l,BlockPos p,GameType m){return m==GameType.SPECTATOR||m==GameType.ADVENTURE||!abilities.mayBuild;}
public OptionalInt openMenu(MenuProvider p){return OptionalInt.empty();}
public void closeContainer(){containerMenu=inventoryMenu;}
public void onUpdateAbilities(){}
public void awardStat(Stat<?>s){awardStat(s,1);}
public void awardStat(Stat<?>s,int n){stats.merge(s,n,Integer::sum);}
public int awardRecipesByKey(List<ResourceLocation>r){return 0;}
int xp(){int l=experienceLevel;return l>=30?112+(l-30)*9:l>=15?37+(l-15)*5:7+l*2;}
/**
 * Negative points are not handled here, while Minecraft lowers levels when progress falls below
 * zero and also adds the points to the score.
 */
public void giveExperiencePoints(int n){totalExperience+=n;experienceProgress+=(float)n/xp();while(experienceProgress>=1){float p=(experienceProgress-1)*xp();experienceLevel++;experienceProgress=p/xp();}}
public ItemStack getItemBySlot(EquipmentSlot s){return switch(s){case MAINHAND->inventory.getSelected();case OFFHAND->inventory.offhand.get(0);case BODY->ItemStack.EMPTY;default->inventory.armor.get(s.getIndex());};}
public void setItemSlot(EquipmentSlot s,ItemStack i){
var o=getItemBySlot(s);
switch(s){case MAINHAND->inventory.setItem(inventory.selected,i);case OFFHAND->inventory.offhand.set(0,i);case BODY->{return;}default->inventory.armor.set(s.getIndex(),i);}
onEquipmentChanged(s,o,i);
}
public ItemEntity drop(ItemStack s,boolean t){
if(s.isEmpty()||level().isClientSide)return null;
// No velocity is given and the throw flag is unused; Minecraft throws the item randomly or along
// the look direction.
var e=new ItemEntity(level(),getX(),getEyeY()-0.3,getZ(),s);
e.setPickUpDelay(40);
level().addFreshEntity(e);
return e;
}
public void die(DamageSource s){super.die(s);containerMenu=inventoryMenu;}
protected void dropEquipment(){if(!level().getGameRules().getBoolean(GameRules.RULE_KEEPINVENTORY))inventory.dropAll();}
public void tick(){
NeoForge.EVENT_BUS.post(new PlayerTickEvent.Pre(this));
if(!level().isClientSide){abilities.mayfly=isCreative()||isSpectator()||getAttributeValue(NeoForgeMod.CREATIVE_FLIGHT)>0;if(!abilities.mayfly)abilities.flying=false;onUpdateAbilities();}
inventory.tick();
tickEffects();
detectEquipmentUpdates();
NeoForge.EVENT_BUS.post(new PlayerTickEvent.Post(this));
}
}
