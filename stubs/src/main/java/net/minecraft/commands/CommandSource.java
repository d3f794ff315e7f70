// Stand-in for Minecraft 1.21.1 (host program).
package net.minecraft.commands;
import net.minecraft.network.chat.Component;
public interface CommandSource{
void sendSystemMessage(Component c);
boolean acceptsSuccess();
boolean acceptsFailure();
}
