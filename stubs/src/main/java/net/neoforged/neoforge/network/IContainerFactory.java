// Stand-in for NeoForge 21.1 (host program).
package net.neoforged.neoforge.network;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.*;
public interface IContainerFactory<T extends AbstractContainerMenu> extends MenuType.MenuSupplier<T>{
T create(int id,Inventory inv,RegistryFriendlyByteBuf b);
default T create(int id,Inventory inv){return create(id,inv,null);}
}
