// Small working replacement for ProjectE (another mod).
package moze_intel.projecte.api.capabilities;
import moze_intel.projecte.PECore;
import net.neoforged.neoforge.capabilities.EntityCapability;
/**
 * Holds only the knowledge capability; ProjectE declares several more.
 */
public final class PECapabilities{
public static final EntityCapability<IKnowledgeProvider,Void> KNOWLEDGE_CAPABILITY=EntityCapability.createVoid(PECore.rl("knowledge"),IKnowledgeProvider.class);
}
