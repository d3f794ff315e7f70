// Stand-in for NeoForge 21.1 (host program).
package net.neoforged.neoforge.attachment;
import com.mojang.serialization.*;
import java.util.*;
import net.minecraft.resources.ResourceLocation;
import static net.neoforged.neoforge.registries.NeoForgeRegistries.ATTACHMENT_TYPES;
public abstract class AttachmentHolder implements IAttachmentHolder{
final Map<AttachmentType<?>,Object> m=new LinkedHashMap<>();
public <T> T getData(AttachmentType<T> t){var v=(T)m.get(t);if(v==null)m.put(t,v=t.def.apply(this));return v;}
public <T> T setData(AttachmentType<T> t,T d){return(T)m.put(t,d);}
/**
 * Saves to a plain map through JavaOps, where NeoForge writes attachments to NBT.
 */
public Map<String,Object> saveAttachments(){var o=new LinkedHashMap<String,Object>();m.forEach((t,v)->{if(t.codec!=null)((Codec)t.codec).encodeStart(JavaOps.INSTANCE,v).result().ifPresent(x->o.put(ATTACHMENT_TYPES.getKey(t).toString(),x));});return o;}
public void loadAttachments(Map<String,Object> d){d.forEach((k,o)->{AttachmentType t=ATTACHMENT_TYPES.get(ResourceLocation.parse(k));if(t!=null&&t.codec!=null)t.codec.parse(JavaOps.INSTANCE,o).result().ifPresent(v->setData(t,v));});}
}
