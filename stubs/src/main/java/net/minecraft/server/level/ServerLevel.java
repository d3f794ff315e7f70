// Stand-in for Minecraft 1.21.1 (host program).
package net.minecraft.server.level;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.*;
public class ServerLevel extends Level {
final MinecraftServer s;
public ServerLevel(MinecraftServer s,ResourceKey<Level> d){super(d,false);this.s=s;}
public MinecraftServer getServer(){return s;}
/**
 * Only advances the day clock and drops removed entities; Minecraft's level tick also runs
 * weather, block and entity ticks.
 */
public void tick(java.util.function.BooleanSupplier t){if(getGameRules().getBoolean(GameRules.RULE_DAYLIGHT))dayTime++;entities.removeIf(Entity::isRemoved);}
}
