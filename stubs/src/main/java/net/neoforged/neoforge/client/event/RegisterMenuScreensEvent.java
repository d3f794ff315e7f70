// Stand-in for NeoForge 21.1 (host program): registers straight into MenuScreens.
package net.neoforged.neoforge.client.event;
import net.minecraft.client.gui.screens.*;
import net.minecraft.world.inventory.*;
import net.neoforged.bus.api.Event;
public class RegisterMenuScreensEvent extends Event{
public <M extends AbstractContainerMenu,U extends Screen> void register(MenuType<? extends M> t,MenuScreens.ScreenConstructor<M,U> f){MenuScreens.register(t,f);}
}
