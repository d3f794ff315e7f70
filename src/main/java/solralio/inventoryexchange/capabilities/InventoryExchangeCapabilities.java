/*
 * Defines the three player capability keys, each identified under this mod's namespace. createVoid
 * means lookups take no context object. InventoryExchange.registerCapabilities binds each key to a
 * per-player implementation.
 */
package solralio.inventoryexchange.capabilities;

import solralio.inventoryexchange.InventoryExchange;

import net.minecraft.resources.ResourceLocation;
import net.neoforged.neoforge.capabilities.EntityCapability;

public class InventoryExchangeCapabilities {

    /**
     * Holds constants only and cannot be instantiated.
     */
    private InventoryExchangeCapabilities() {}

    private static ResourceLocation rl(final String path) {
        return ResourceLocation.fromNamespaceAndPath(InventoryExchange.MODID, path);
    }

    public static final EntityCapability<IAbilityEMCProvider, Void> ABILITY_EMC_CAPABILITY =
            EntityCapability.createVoid(rl("ability_emc"), IAbilityEMCProvider.class);

    public static final EntityCapability<IInfiniteContainerProvider, Void> INFINITE_CONTAINER_CAPABILITY =
            EntityCapability.createVoid(rl("infinite_container"), IInfiniteContainerProvider.class);

    public static final EntityCapability<IPortableFurnaceProvider, Void> PORTABLE_FURNACE_CAPABILITY =
            EntityCapability.createVoid(rl("portable_furnace"), IPortableFurnaceProvider.class);
}
