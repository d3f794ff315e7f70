// Small working replacement for ProjectE (another mod).
package moze_intel.projecte;
import moze_intel.projecte.api.capabilities.PECapabilities;
import moze_intel.projecte.gameObjs.registries.PESoundEvents;
import moze_intel.projecte.impl.KnowledgeImpl;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.loading.FMLEnvironment;
import net.neoforged.neoforge.capabilities.RegisterCapabilitiesEvent;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import org.slf4j.*;
/**
 * Registers only the knowledge attachment, sound events, the player knowledge capability and one
 * client-bound knowledge payload; ProjectE itself also sets up items, blocks, config and much
 * more.
 */
@Mod(PECore.MODID)
public class PECore{
public static final String MODID="projecte";
public static final Logger LOGGER=LoggerFactory.getLogger("ProjectE");
public PECore(IEventBus bus,ModContainer c){
KnowledgeImpl.ATTACHMENT_TYPES.register(bus);
PESoundEvents.SOUND_EVENTS.register(bus);
bus.addListener(RegisterCapabilitiesEvent.class,e->e.registerEntity(PECapabilities.KNOWLEDGE_CAPABILITY,EntityType.PLAYER,(p,x)->new KnowledgeImpl(p)));
bus.addListener(RegisterPayloadHandlersEvent.class,e->e.registrar("1").playToClient(KnowledgeImpl.Data.TYPE,KnowledgeImpl.Data.STREAM_CODEC,KnowledgeImpl.Data::handle));
}
public static ResourceLocation rl(String p){return ResourceLocation.fromNamespaceAndPath(MODID,p);}
public static void debugLog(String m,Object... a){if(FMLEnvironment.production)LOGGER.debug(m,a);else LOGGER.info(m,a);}
}
