/*
 * Grants or removes the creative-flight attribute on the server each time tick is called,
 * depending on the player's EMC balances. tick hands shouldPlayerFly to updateAttribute as the
 * predicate. updateAttribute adds the modifier only when the predicate holds and the modifier is
 * absent, and removes it only when the predicate fails and the modifier is present, so calling it
 * every tick changes nothing while the answer stays the same.
 */
package solralio.inventoryexchange.handlers;

import solralio.inventoryexchange.InventoryExchange;
import solralio.inventoryexchange.capabilities.IAbilityEMCProvider;
import solralio.inventoryexchange.capabilities.InventoryExchangeCapabilities;

import java.math.BigInteger;
import java.util.function.Predicate;

import moze_intel.projecte.api.capabilities.IKnowledgeProvider;
import moze_intel.projecte.api.capabilities.PECapabilities;

import net.minecraft.core.Holder;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.player.Player;
import net.neoforged.neoforge.common.NeoForgeMod;

public class InternalAbilities {
    /**
     * Adds 1 to the creative-flight attribute; presence checks and removal go by this modifier's
     * id, not by its value.
     */
    private static final AttributeModifier FLIGHT = new AttributeModifier(InventoryExchange.rl("flight"), 1, AttributeModifier.Operation.ADD_VALUE);

    public static void tick(Player player) {
        // The attribute is changed only on the logical server; client-side calls do nothing.
        if (!player.level().isClientSide) {
            updateAttribute(player, NeoForgeMod.CREATIVE_FLIGHT, FLIGHT, InternalAbilities::shouldPlayerFly);
        }
    }

    private static void updateAttribute(Player player, Holder<Attribute> attribute, AttributeModifier modifier, Predicate<Player> applyAttribute) {
        AttributeInstance attributeInstance = player.getAttribute(attribute);
        if (attributeInstance != null) {
            boolean hasModifier = attributeInstance.hasModifier(modifier.id());
            if (applyAttribute.test(player)) {
                if (!hasModifier) {
                    // A transient modifier is not saved with the player, so after loading it is
                    // re-added on the next tick if the player still qualifies.
                    attributeInstance.addTransientModifier(modifier);
                }
            } else if (hasModifier) {
                attributeInstance.removeModifier(modifier.id());
            }
        }
    }

    /**
     * True when ability EMC is at least 32 or knowledge EMC is above zero, e.g. ability 10 with
     * knowledge 0 gives false, while ability 10 with knowledge 5 or ability 32 with knowledge 0
     * gives true.
     */
    private static boolean shouldPlayerFly(Player player) {
        IKnowledgeProvider knowledge = player.getCapability(PECapabilities.KNOWLEDGE_CAPABILITY);
        IAbilityEMCProvider abilityEMC = player.getCapability(InventoryExchangeCapabilities.ABILITY_EMC_CAPABILITY);

        // Compared as BigIntegers, so balances of any size count in full.
        if (abilityEMC.getEmc().compareTo(BigInteger.valueOf(32)) < 0) {
            if (knowledge.getEmc().signum() < 1) {
                return false;
            }
        }
        return true;
    }
}
