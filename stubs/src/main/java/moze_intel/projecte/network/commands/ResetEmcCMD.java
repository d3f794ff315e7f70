// Small working replacement for ProjectE (another mod).
package moze_intel.projecte.network.commands;
import com.mojang.brigadier.builder.ArgumentBuilder;
import moze_intel.projecte.emc.EmcValues;
import net.minecraft.commands.*;
public final class ResetEmcCMD{
public static ArgumentBuilder<CommandSourceStack,?> register(CommandBuildContext c){return SetEmcCMD.cmd(c,"resetemc",false,(id,x)->{EmcValues.resetValue(id);long v=EmcValues.getValue(id);return "Reset the EMC value of "+id+" to "+(v>0?v:"none");});}
}
