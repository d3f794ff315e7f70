// Stand-in for Minecraft 1.21.1 (host program).
package net.minecraft.server;
/**
 * Only loads these classes and skips missing ones; Minecraft's bootstrap does far more.
 */
public class Bootstrap {
static boolean done;
public static void bootStrap(){if(done)return;done=true;
for(var c:"sounds.SoundEvents world.effect.MobEffects world.entity.ai.attributes.Attributes world.level.block.Blocks world.item.Items world.entity.EntityType world.inventory.MenuType world.item.CreativeModeTabs stats.Stats world.damagesource.DamageSources tags.DamageTypeTags".split(" "))
try{Class.forName("net.minecraft."+c);}catch(ClassNotFoundException e){}}
}
