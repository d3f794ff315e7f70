// Small working replacement for ProjectE (another mod).
package moze_intel.projecte.gameObjs.registries;
import moze_intel.projecte.PECore;
import net.minecraft.core.registries.Registries;
import net.minecraft.sounds.SoundEvent;
import net.neoforged.neoforge.registries.*;
public final class PESoundEvents{
public static final DeferredRegister<SoundEvent> SOUND_EVENTS=DeferredRegister.create(Registries.SOUND_EVENT,PECore.MODID);
public static final DeferredHolder<SoundEvent,SoundEvent> HEAL=reg("item.pe_heal"),UNCHARGE=reg("item.pe_uncharge"),DESTRUCT=reg("item.pe_destruct");
private static DeferredHolder<SoundEvent,SoundEvent> reg(String n){return SOUND_EVENTS.register(n,()->SoundEvent.createVariableRangeEvent(PECore.rl(n)));}
}
