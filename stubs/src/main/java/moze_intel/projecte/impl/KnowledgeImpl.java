// Small working replacement for ProjectE (another mod).
package moze_intel.projecte.impl;
import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import it.unimi.dsi.fastutil.ints.IntList;
import java.math.BigInteger;
import java.util.*;
import java.util.function.Supplier;
import moze_intel.projecte.PECore;
import moze_intel.projecte.api.ItemInfo;
import moze_intel.projecte.api.capabilities.IKnowledgeProvider;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.*;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.attachment.AttachmentType;
import net.neoforged.neoforge.items.*;
import net.neoforged.neoforge.network.PacketDistributor;
import net.neoforged.neoforge.network.handling.IPayloadContext;
import net.neoforged.neoforge.registries.*;
public class KnowledgeImpl implements IKnowledgeProvider{
public static final DeferredRegister<AttachmentType<?>> ATTACHMENT_TYPES=DeferredRegister.create(NeoForgeRegistries.Keys.ATTACHMENT_TYPES,PECore.MODID);
public static final DeferredHolder<AttachmentType<?>,AttachmentType<Data>> KNOWLEDGE=ATTACHMENT_TYPES.register("knowledge",()->AttachmentType.builder((Supplier<Data>)Data::new).serialize(Data.CODEC).copyOnDeath().build());
public static class Data implements CustomPacketPayload{
public static final Type<Data> TYPE=new Type<>(PECore.rl("knowledge_sync"));
public static final Codec<Data> CODEC=RecordCodecBuilder.create(i->i.group(Codec.STRING.fieldOf("emc").forGetter(Data::e),Codec.STRING.listOf().fieldOf("knowledge").forGetter(Data::ids),ItemStack.OPTIONAL_CODEC.listOf().fieldOf("inputs").forGetter(Data::stacks)).apply(i,Data::new));
public static final StreamCodec<RegistryFriendlyByteBuf,Data> STREAM_CODEC=StreamCodec.composite(ByteBufCodecs.STRING_UTF8,Data::e,ByteBufCodecs.STRING_UTF8.apply(ByteBufCodecs.list()),Data::ids,ItemStack.OPTIONAL_STREAM_CODEC.apply(ByteBufCodecs.list()),Data::stacks,Data::new);
public BigInteger emc=BigInteger.ZERO;
public final Set<ItemInfo> knowledge=new LinkedHashSet<>();
public final ItemStackHandler inputLocks=new ItemStackHandler(9);
Data(){}
Data(String e,List<String> ids,List<ItemStack> s){
emc=new BigInteger(e);
for(var id:ids)BuiltInRegistries.ITEM.getOptional(ResourceLocation.parse(id)).ifPresent(t->knowledge.add(ItemInfo.fromItem(t)));
for(int i=0;i<s.size();i++)inputLocks.setStackInSlot(i,s.get(i));
}
String e(){return emc.toString();}
List<String> ids(){return knowledge.stream().map(ItemInfo::toString).toList();}
List<ItemStack> stacks(){var l=new ArrayList<ItemStack>();for(int i=0;i<9;i++)l.add(inputLocks.getStackInSlot(i));return l;}
public Type<Data> type(){return TYPE;}
public void handle(IPayloadContext c){c.enqueueWork(()->c.player().setData(KNOWLEDGE,this));}
}
private final Player player;
public KnowledgeImpl(Player p){player=p;}
private Data d(){return player.getData(KNOWLEDGE);}
public BigInteger getEmc(){return d().emc;}
public void setEmc(BigInteger e){d().emc=e;}
public boolean hasKnowledge(ItemInfo i){return d().knowledge.contains(i);}
public boolean addKnowledge(ItemInfo i){return d().knowledge.add(i);}
public boolean removeKnowledge(ItemInfo i){return d().knowledge.remove(i);}
public void clearKnowledge(){d().knowledge.clear();}
public Set<ItemInfo> getKnowledge(){return d().knowledge;}
public IItemHandler getInputAndLocks(){return d().inputLocks;}
/**
 * Each sync resends all EMC, knowledge and slots; ProjectE sends only the change.
 */
public void syncEmc(ServerPlayer p){sync(p);}
public void sync(ServerPlayer p){PacketDistributor.sendToPlayer(p,d());}
public void syncKnowledgeChange(ServerPlayer p,ItemInfo i,boolean l){sync(p);}
public void syncInputAndLocks(ServerPlayer p,IntList s,TargetUpdateType u){sync(p);}
}
