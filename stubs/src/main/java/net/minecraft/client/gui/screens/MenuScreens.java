// Stand-in for Minecraft 1.21.1 (host program).
package net.minecraft.client.gui.screens;
import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.inventory.*;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.*;
/**
 * Only crafting has a screen here. An open menu with the same id is reused here, where the game
 * always builds a new one.
 */
public class MenuScreens{
private static final Map<MenuType<?>,ScreenConstructor<?,?>> SCREENS=new HashMap<>();
static{register(MenuType.CRAFTING,CraftingScreen::new);}
@SuppressWarnings("unchecked")
public static <T extends AbstractContainerMenu> void create(MenuType<T> type,Minecraft mc,int id,Component title){
var inv=mc.player.getInventory();
var open=mc.player.containerMenu;
var s=((ScreenConstructor<T,?>)SCREENS.get(type)).create(open.containerId==id&&open!=mc.player.inventoryMenu?(T)open:type.create(id,inv),inv,title);
mc.player.containerMenu=((AbstractContainerScreen<?>)s).getMenu();
mc.setScreen(s);
}
public static <M extends AbstractContainerMenu,U extends Screen> void register(MenuType<? extends M> type,ScreenConstructor<M,U> f){SCREENS.put(type,f);}
public interface ScreenConstructor<T extends AbstractContainerMenu,U extends Screen>{
U create(T menu,Inventory inv,Component title);
}
}
