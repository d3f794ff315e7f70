// Stand-in for Minecraft 1.21.1 (host program).
package net.minecraft.world.level;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.server.MinecraftServer;
import net.minecraft.sounds.*;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.*;
import java.util.*;
import static java.lang.Math.*;
public abstract class Level implements LevelAccessor {
public static final ResourceKey<Level> OVERWORLD=dim("overworld"),NETHER=dim("the_nether");
static final RegistryAccess RA=RegistryAccess.fromRegistryOfRegistries(BuiltInRegistries.REGISTRY);
public final List<String> soundLog=new ArrayList<>();
public final boolean isClientSide;
final ResourceKey<Level> dim; final GameRules rules=new GameRules(); DamageSources ds;
protected final Map<BlockPos,BlockState> blocks=new HashMap<>(); protected final List<Entity> entities=new ArrayList<>();
protected long dayTime;
protected Level(ResourceKey<Level> d,boolean c){dim=d;isClientSide=c;}
static ResourceKey<Level> dim(String n){return ResourceKey.create(Registries.DIMENSION,ResourceLocation.withDefaultNamespace(n));}
public ResourceKey<Level> dimension(){return dim;}
public MinecraftServer getServer(){return null;}
public GameRules getGameRules(){return rules;}
public RegistryAccess registryAccess(){return RA;}
public DamageSources damageSources(){if(ds==null)ds=new DamageSources(registryAccess());return ds;}
public RecipeManager getRecipeManager(){return RecipeManager.vanilla();}
public long getDayTime(){return dayTime;}
public void setDayTime(long t){dayTime=t;}
public BlockState getBlockState(BlockPos p){var s=blocks.get(p);return s==null?Blocks.AIR.defaultBlockState():s;}
/**
 * Always null here, since no block entities are stored, unlike Minecraft, which returns any
 * present one.
 */
public BlockEntity getBlockEntity(BlockPos p){return null;}
/**
 * Ignores the update flags, so no neighbour updates, lighting or client sync happen, and the
 * result tells only whether the stored state changed.
 */
public boolean setBlock(BlockPos p,BlockState s,int f){return s.isAir()?blocks.remove(p)!=null:s!=blocks.put(p,s);}
public boolean removeBlock(BlockPos p,boolean m){return setBlock(p,Blocks.AIR.defaultBlockState(),3);}
public boolean addFreshEntity(Entity e){if(!entities.contains(e))entities.add(e);return true;}
public List<Entity> getAllEntities(){entities.removeIf(Entity::isRemoved);return new ArrayList<>(entities);}
/**
 * Only appends the sound id to soundLog instead of playing anything.
 */
public void playSound(Player x,double a,double b,double c,SoundEvent s,SoundSource r,float v,float p){soundLog.add("sound "+s.getLocation());}
public BlockHitResult clip(ClipContext c){Vec3 a=c.getFrom(),b=c.getTo();double dx=b.x-a.x,dy=b.y-a.y,dz=b.z-a.z,M=Double.MAX_VALUE;
int x=(int)floor(a.x),y=(int)floor(a.y),z=(int)floor(a.z),sx=(int)signum(dx),sy=(int)signum(dy),sz=(int)signum(dz);
double ex=sx==0?M:1/abs(dx),ey=sy==0?M:1/abs(dy),ez=sz==0?M:1/abs(dz);
double tx=sx==0?M:(sx>0?x+1-a.x:a.x-x)*ex,ty=sy==0?M:(sy>0?y+1-a.y:a.y-y)*ey,tz=sz==0?M:(sz>0?z+1-a.z:a.z-z)*ez,t=0;Direction f=null;
while(t<=1){var p=new BlockPos(x,y,z);
// Treats every non-air block as a full cube, unlike Minecraft, which tests each block's outline
// shape.
if(!getBlockState(p).isAir())return f==null?new BlockHitResult(a,Direction.getNearest(-dx,-dy,-dz),p,true):new BlockHitResult(a.add(dx*t,dy*t,dz*t),f,p,false);
if(tx<=ty&&tx<=tz){t=tx;tx+=ex;x+=sx;f=sx>0?Direction.WEST:Direction.EAST;}
else if(ty<=tz){t=ty;ty+=ey;y+=sy;f=sy>0?Direction.DOWN:Direction.UP;}
else{t=tz;tz+=ez;z+=sz;f=sz>0?Direction.NORTH:Direction.SOUTH;}}
return BlockHitResult.miss(b,Direction.getNearest(-dx,-dy,-dz),BlockPos.containing(b.x,b.y,b.z));}
}
