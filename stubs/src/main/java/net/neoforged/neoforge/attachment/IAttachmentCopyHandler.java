// Stand-in for NeoForge 21.1 (host program).
package net.neoforged.neoforge.attachment;
public interface IAttachmentCopyHandler<T>{T copy(T a,IAttachmentHolder h,net.minecraft.core.HolderLookup.Provider p);}
