// Stand-in for Minecraft 1.21.1 (host program).
package net.minecraft.world.inventory;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.flag.*;
import net.neoforged.neoforge.network.IContainerFactory;
public class MenuType<T extends AbstractContainerMenu>{
public static final MenuType<CraftingMenu>CRAFTING=Registry.register(BuiltInRegistries.MENU,ResourceLocation.withDefaultNamespace("crafting"),new MenuType<>(CraftingMenu::new,FeatureFlags.VANILLA_SET));
final MenuSupplier<T>c;
/**
 * The feature set is dropped; Minecraft keeps it as the type's required features.
 */
public MenuType(MenuSupplier<T>c,FeatureFlagSet f){this.c=c;}
public T create(int id,Inventory i){return c.create(id,i);}
public T create(int id,Inventory i,RegistryFriendlyByteBuf b){return c instanceof IContainerFactory<T>f?f.create(id,i,b):c.create(id,i);}
public interface MenuSupplier<T extends AbstractContainerMenu>{T create(int id,Inventory i);}
}
