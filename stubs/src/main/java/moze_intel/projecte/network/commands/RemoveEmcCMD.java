// Small working replacement for ProjectE (another mod).
package moze_intel.projecte.network.commands;
import com.mojang.brigadier.builder.ArgumentBuilder;
import moze_intel.projecte.emc.EmcValues;
import net.minecraft.commands.*;
public final class RemoveEmcCMD{
public static ArgumentBuilder<CommandSourceStack,?> register(CommandBuildContext c){return SetEmcCMD.cmd(c,"removeemc",false,(id,x)->{EmcValues.setValue(id,0);return "Removed the EMC value of "+id;});}
}
