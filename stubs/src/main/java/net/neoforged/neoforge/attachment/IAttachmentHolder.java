// Stand-in for NeoForge 21.1 (host program).
package net.neoforged.neoforge.attachment;
import java.util.function.Supplier;
/**
 * Lacks the real interface's hasData and removeData.
 */
public interface IAttachmentHolder{
<T> T getData(AttachmentType<T> t);
default <T> T getData(Supplier<AttachmentType<T>> t){return getData(t.get());}
<T> T setData(AttachmentType<T> t,T d);
default <T> T setData(Supplier<AttachmentType<T>> t,T d){return setData(t.get(),d);}
}
