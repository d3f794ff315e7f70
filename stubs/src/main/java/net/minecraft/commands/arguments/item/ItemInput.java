// Stand-in for Minecraft 1.21.1 (host program).
package net.minecraft.commands.arguments.item;
import net.minecraft.core.Holder;
import net.minecraft.world.item.Item;
public record ItemInput(Holder<Item>h){public Item getItem(){return h.value();}}
