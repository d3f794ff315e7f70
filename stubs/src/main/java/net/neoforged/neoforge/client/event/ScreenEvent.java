// Stand-in for NeoForge 21.1 (host program).
package net.neoforged.neoforge.client.event;
import net.minecraft.client.gui.screens.Screen;
import net.neoforged.bus.api.*;
public abstract class ScreenEvent extends Event{
/**
 * Lacks the real event's setNewScreen.
 */
public static class Opening extends ScreenEvent implements ICancellableEvent{
private final Screen current,next;
public Opening(Screen c,Screen n){current=c;next=n;}
public Screen getCurrentScreen(){return current;}
public Screen getNewScreen(){return next;}
}
}
