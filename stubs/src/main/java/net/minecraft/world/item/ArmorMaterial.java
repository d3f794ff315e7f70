// Stand-in for Minecraft 1.21.1 (host program).
package net.minecraft.world.item;
import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.item.crafting.Ingredient;
import java.util.*;
import java.util.function.Supplier;
public record ArmorMaterial(Map<ArmorItem.Type,Integer> defense,int enchantmentValue,Holder<SoundEvent> equipSound,Supplier<Ingredient> repairIngredient,List<Layer> layers,float toughness,float knockbackResistance) {
public record Layer(ResourceLocation assetName,String suffix,boolean dyeable) {public Layer(ResourceLocation a){this(a,"",false);}}
}
