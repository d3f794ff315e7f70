// Stand-in for NeoForge 21.1 (host program).
package net.neoforged.neoforge.attachment;
import net.minecraft.world.entity.Entity;
public final class AttachmentInternals{
public static void copyEntityAttachments(Entity f,Entity to,boolean death){var p=(f.level()!=null?f:to).level().registryAccess();
for(var e:((AttachmentHolder)f).m.entrySet()){AttachmentType t=e.getKey();if(t.copier!=null&&(t.copyOnDeath||!death)){var c=t.copier.copy(e.getValue(),to,p);if(c!=null)to.setData(t,c);}}}
}
