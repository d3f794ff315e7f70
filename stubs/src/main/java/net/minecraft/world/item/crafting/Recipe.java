// Stand-in for Minecraft 1.21.1 (host program).
package net.minecraft.world.item.crafting;
import net.minecraft.core.HolderLookup;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
public interface Recipe<T extends RecipeInput> {
boolean matches(T in,Level l);
ItemStack assemble(T in,HolderLookup.Provider p);
RecipeType<?> getType();
}
