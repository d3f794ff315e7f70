// Stand-in for NeoForge 21.1 (host program).
package net.neoforged.neoforge.attachment;
import com.mojang.serialization.*;
import java.util.function.*;
public final class AttachmentType<T>{
final Function<IAttachmentHolder,T> def;Codec<T> codec;IAttachmentCopyHandler<T> copier;boolean copyOnDeath;
AttachmentType(Function<IAttachmentHolder,T> d){def=d;}
public static <T> Builder<T> builder(Supplier<T> d){return builder(h->d.get());}
public static <T> Builder<T> builder(Function<IAttachmentHolder,T> d){return new Builder<>(d);}
public static class Builder<T>{final AttachmentType<T> a;
Builder(Function<IAttachmentHolder,T> d){a=new AttachmentType<>(d);}
public Builder<T> serialize(Codec<T> c){a.codec=c;if(a.copier==null)a.copier=(v,h,p)->c.parse(JavaOps.INSTANCE,c.encodeStart(JavaOps.INSTANCE,v).getOrThrow()).getOrThrow();return this;}
public Builder<T> copyHandler(IAttachmentCopyHandler<T> c){a.copier=c;return this;}
public Builder<T> copyOnDeath(){a.copyOnDeath=true;return this;}
public AttachmentType<T> build(){return a;}}
}
