// Stand-in for Minecraft 1.21.1 (host program).
package net.minecraft.world.entity;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
/**
 * Only an id is kept; Minecraft's entity types also hold a factory, category and size.
 */
public final class EntityType<T extends Entity>{
public static final EntityType<Player>PLAYER=new EntityType<>("player");
public static final EntityType<ItemEntity>ITEM=new EntityType<>("item");
public static final EntityType<ExperienceOrb>EXPERIENCE_ORB=new EntityType<>("experience_orb");
final String id;
EntityType(String id){this.id=id;}
public Component getDescription(){return Component.translatable("entity.minecraft."+id);}
}
