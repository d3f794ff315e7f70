/*
 * Gives fixed EMC values to Pixelmon items in ProjectE's mapping. ProjectE calls addMappings
 * during its mapping pass. Each call in that method names an item by its "pixelmon" registry id
 * and gives the collector a preset value. The three getters take the mapper's config label, key
 * and tooltip from one shared translation entry.
 */
package solralio.inventoryexchange.integration.pixelmon;

import solralio.inventoryexchange.config.InventoryExchangeConfigTranslations;

import moze_intel.projecte.api.mapper.EMCMapper;
import moze_intel.projecte.api.mapper.IEMCMapper;
import moze_intel.projecte.api.mapper.collector.IMappingCollector;
import moze_intel.projecte.api.nss.NSSItem;

import net.minecraft.core.RegistryAccess;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.ReloadableServerResources;
import net.minecraft.server.packs.resources.ResourceManager;

/**
 * The annotation lets ProjectE find this mapper and skip it unless the pixelmon mod is loaded. The
 * priority of -1 sets where it runs among ProjectE's other mappers.
 */
@EMCMapper(requiredMods = "pixelmon", priority = -1)
public class PixelmonEMCMapper implements IEMCMapper {

    @Override
    public String getName() {
        // The name comes from the title of the shared translation entry. getTranslationKey and
        // getDescription read the same entry, so the label, key and tooltip always describe one
        // config option.
        return InventoryExchangeConfigTranslations.MAPPING_PIXELMON_EMC_MAPPER.title();
    }

    @Override
    public String getTranslationKey() {
        return InventoryExchangeConfigTranslations.MAPPING_PIXELMON_EMC_MAPPER.getTranslationKey();
    }

    @Override
    public String getDescription() {
        return InventoryExchangeConfigTranslations.MAPPING_PIXELMON_EMC_MAPPER.tooltip();
    }

    /**
     * Each setValueBefore call fixes an item's EMC before ProjectE starts deriving values from
     * recipes, so anything made from these items is costed from the numbers below.
     */
    @Override
    public void addMappings(IMappingCollector collector, ReloadableServerResources serverResources, RegistryAccess registryAccess, ResourceManager resourceManager) {
    // All seven cooked apricorn colours get the same 32 EMC. Changing just one colour would price
    // it apart from the others.
    collector.setValueBefore(NSSItem.createItem(ResourceLocation.fromNamespaceAndPath("pixelmon", "cooked_red_apricorn")), 32L);
    collector.setValueBefore(NSSItem.createItem(ResourceLocation.fromNamespaceAndPath("pixelmon", "cooked_yellow_apricorn")), 32L);
    collector.setValueBefore(NSSItem.createItem(ResourceLocation.fromNamespaceAndPath("pixelmon", "cooked_blue_apricorn")), 32L);
    collector.setValueBefore(NSSItem.createItem(ResourceLocation.fromNamespaceAndPath("pixelmon", "cooked_green_apricorn")), 32L);
    collector.setValueBefore(NSSItem.createItem(ResourceLocation.fromNamespaceAndPath("pixelmon", "cooked_pink_apricorn")), 32L);
    collector.setValueBefore(NSSItem.createItem(ResourceLocation.fromNamespaceAndPath("pixelmon", "cooked_white_apricorn")), 32L);
    collector.setValueBefore(NSSItem.createItem(ResourceLocation.fromNamespaceAndPath("pixelmon", "cooked_black_apricorn")), 32L);

    // Item Mappings
    collector.setValueBefore(NSSItem.createItem(ResourceLocation.fromNamespaceAndPath("pixelmon", "fire_stone_shard")), 1024L);
    collector.setValueBefore(NSSItem.createItem(ResourceLocation.fromNamespaceAndPath("pixelmon", "water_stone_shard")), 1024L);
    collector.setValueBefore(NSSItem.createItem(ResourceLocation.fromNamespaceAndPath("pixelmon", "moon_stone_shard")), 1024L);
    collector.setValueBefore(NSSItem.createItem(ResourceLocation.fromNamespaceAndPath("pixelmon", "thunder_stone_shard")), 1024L);
    collector.setValueBefore(NSSItem.createItem(ResourceLocation.fromNamespaceAndPath("pixelmon", "leaf_stone_shard")), 1024L);
    collector.setValueBefore(NSSItem.createItem(ResourceLocation.fromNamespaceAndPath("pixelmon", "sun_stone_shard")), 1024L);
    collector.setValueBefore(NSSItem.createItem(ResourceLocation.fromNamespaceAndPath("pixelmon", "dawn_stone_shard")), 1024L);
    collector.setValueBefore(NSSItem.createItem(ResourceLocation.fromNamespaceAndPath("pixelmon", "dusk_stone_shard")), 1024L);
    collector.setValueBefore(NSSItem.createItem(ResourceLocation.fromNamespaceAndPath("pixelmon", "ice_stone_shard")), 1024L);
    collector.setValueBefore(NSSItem.createItem(ResourceLocation.fromNamespaceAndPath("pixelmon", "shiny_stone_shard")), 1024L);

    // Ruby and sapphire use 1024, the same value as each evolution-stone shard above.
    collector.setValueBefore(NSSItem.createItem(ResourceLocation.fromNamespaceAndPath("pixelmon", "ruby")), 1024L);
    collector.setValueBefore(NSSItem.createItem(ResourceLocation.fromNamespaceAndPath("pixelmon", "sapphire")), 1024L);

    // The three ingots have separate values: aluminum 256, silver 2048 and platinum 4096. So one
    // platinum ingot is worth sixteen aluminum ingots (4096 / 256) and two silver ingots (4096 /
    // 2048).
    collector.setValueBefore(NSSItem.createItem(ResourceLocation.fromNamespaceAndPath("pixelmon", "aluminum_ingot")), 256L);
    collector.setValueBefore(NSSItem.createItem(ResourceLocation.fromNamespaceAndPath("pixelmon", "platinum_ingot")), 4096L);
    collector.setValueBefore(NSSItem.createItem(ResourceLocation.fromNamespaceAndPath("pixelmon", "silver_ingot")), 2048L);


    // All three tumblestone kinds get 256, the same value as an aluminum ingot.
    collector.setValueBefore(NSSItem.createItem(ResourceLocation.fromNamespaceAndPath("pixelmon", "tumblestone")), 256L);

    collector.setValueBefore(NSSItem.createItem(ResourceLocation.fromNamespaceAndPath("pixelmon", "sky_tumblestone")), 256L);

    collector.setValueBefore(NSSItem.createItem(ResourceLocation.fromNamespaceAndPath("pixelmon", "black_tumblestone")), 256L);

    }
}
