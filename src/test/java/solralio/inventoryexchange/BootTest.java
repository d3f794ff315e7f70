/*
 * Boots one shared game through Host.boot with "jei" and "pixelmon" named, after writing a client
 * and a common config for it, then inspects that running game directly: its registries, creative
 * tabs, key mappings, config screen, packets, codecs and a map helper. The static host is shared
 * by every test, so EMC, knowledge, settings and open menus left by one test can reach the next.
 * The tests that open a menu therefore end with "close". Several assertions depend on the values
 * written in boot: limited feeding and smelting, a forbidden watch and ten container rows.
 */
package solralio.inventoryexchange;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mojang.serialization.JavaOps;

import host.Host;
import mezz.jei.api.runtime.IRecipesGui;
import moze_intel.projecte.emc.EmcValues;
import solralio.inventoryexchange.api.codec.MapProcessor;
import solralio.inventoryexchange.capabilities.InventoryExchangeCapabilities;
import solralio.inventoryexchange.gameObjs.container.InfiniteContainerMenu;
import solralio.inventoryexchange.gameObjs.container.TransmutationContainerMenu;
import solralio.inventoryexchange.gameObjs.gui.TransmutationScreen;
import solralio.inventoryexchange.gameObjs.registries.InventoryExchangeAttachmentTypes;
import solralio.inventoryexchange.impl.capability.AbilityEMCImpl;
import solralio.inventoryexchange.impl.capability.InfiniteContainerImpl;
import solralio.inventoryexchange.impl.codec.InventoryExchangeCodecHelper;
import solralio.inventoryexchange.network.packets.to_server.InfiniteContainerScrollPKT;
import solralio.inventoryexchange.network.packets.to_server.TransmutationOutputSlotPKT;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.neoforged.neoforge.client.event.RegisterKeyMappingsEvent;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;
import net.neoforged.neoforge.network.PacketDistributor;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;
import net.neoforged.neoforge.registries.NeoForgeRegistries;
import net.neoforged.neoforge.items.ItemStackHandler;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** One game booted as the console boots it (with jei and pixelmon loaded), looked at from the inside. */
class BootTest {
    /**
     * Set once in boot and used by every test; never replaced, so all tests act on the same player
     * and world.
     */
    private static Host host;

    /**
     * Runs once before any test. The files are written before Host.boot and deleted in the finally
     * block whether or not the boot succeeds, so nothing written here stays on disk afterwards.
     */
    @BeforeAll
    static void boot() throws Exception {
        // The client's own limits, which the login sends to the server, and a server without the watch.
        Path client = Path.of("config/inventoryexchange/client.toml");
        Path common = Path.of("config/inventoryexchange/common.toml");
        // Both files share this parent directory; writeString would throw if it did not exist.
        Files.createDirectories(client.getParent());
        // These values come back later: condensingLimited false and smeltingLimited true in the
        // client test, and limited feeding and smelting in the completion-message test.
        Files.writeString(client, "limit_condensing = false\nlimit_feeding = true\nlimit_smelting = true\n");
        // The watch ban is what the watch test expects. The row limit gives 10 rows of 13, or 130
        // container slots, which the overflow and codec tests rely on.
        Files.writeString(common, "allow_ultima_watch = false\ninfinite_container_max_rows = 10\n");
        try {
            host = Host.boot("jei", "pixelmon");
        } finally {
            // Files.delete throws if a file is gone, which would hide an exception from the boot.
            Files.delete(client);
            Files.delete(common);
        }
    }

    /**
     * Keeps only keys in the inventoryexchange namespace and strips it, so other mods' and vanilla
     * entries don't break the exact set comparisons; equal paths collapse into one.
     */
    private static Set<String> ids(Set<ResourceLocation> keys) {
        return keys.stream().filter(k -> k.getNamespace().equals("inventoryexchange")).map(ResourceLocation::getPath)
                .collect(Collectors.toSet());
    }

    @Test
    void modStartRegistersItemsMenusAttachmentsCapabilitiesPayloadsAndCommands() {
        // Exact equality, so any extra or missing item in the mod's namespace fails the test, not
        // just a missing one.
        assertEquals(Set.of("ultima", "ultima_tool", "ultima_watch", "ultima_helmet", "ultima_chestplate", "ultima_leggings",
                "ultima_boots", "tome_of_knowledge"), ids(BuiltInRegistries.ITEM.keySet()));
        assertEquals(Set.of("infinite_container", "portable_furnace", "transmutation_container"), ids(BuiltInRegistries.MENU.keySet()));
        assertEquals(Set.of("ability_emc", "infinite_container", "portable_furnace", "player_settings"),
                ids(NeoForgeRegistries.ATTACHMENT_TYPES.keySet()));
        // Checked on both the server-side player and the client's player, since each must carry
        // the three capabilities.
        for (var player : List.of(host.player, host.mc.player)) {
            assertTrue(player.getCapability(InventoryExchangeCapabilities.ABILITY_EMC_CAPABILITY) != null);
            assertTrue(player.getCapability(InventoryExchangeCapabilities.INFINITE_CONTAINER_CAPABILITY) != null);
            assertTrue(player.getCapability(InventoryExchangeCapabilities.PORTABLE_FURNACE_CAPABILITY) != null);
        }
        // containsAll allows further entries in S, while C below must match exactly.
        assertTrue(ids(PayloadRegistrar.S.keySet()).containsAll(Set.of("client_prefs_sync", "infinite_container_scroll",
                "infinite_container_sort", "key_press")));
        assertEquals(Set.of("ability_emc_sync", "infinite_container_sync", "portable_furnace_sync", "knowledge_toast"),
                ids(PayloadRegistrar.C.keySet()));
        // The first toggle turns smelting on and the alias turns it back off, which shows that
        // both command names change the same setting.
        assertTrue(host.run("/inventoryexchange toggle smelting").contains("[chat] Smelting enabled"));
        assertTrue(host.run("/ie toggle smelting").contains("[chat] Smelting disabled"));
    }

    @Test
    void theModTabListsTheItemsInOrderAndTheVanillaTabsGetTheirShare() {
        CreativeModeTab tab = BuiltInRegistries.CREATIVE_MODE_TAB.get(InventoryExchange.rl("inventoryexchange"));
        // A List comparison, so the tab must show the items in exactly this order.
        assertEquals(List.of("ultima", "ultima_tool", "ultima_watch", "ultima_helmet", "ultima_chestplate", "ultima_leggings",
                "ultima_boots", "tome_of_knowledge"), paths(tab));
        assertEquals(List.of("ultima_tool", "ultima_watch", "tome_of_knowledge"), paths(vanilla(CreativeModeTabs.TOOLS_AND_UTILITIES)));
        assertEquals(List.of("ultima_helmet", "ultima_chestplate", "ultima_leggings", "ultima_boots"), paths(vanilla(CreativeModeTabs.COMBAT)));
        assertEquals(List.of("ultima"), paths(vanilla(CreativeModeTabs.INGREDIENTS)));
        // An empty list: none of the mod's items may appear in the building blocks tab.
        assertEquals(List.of(), paths(vanilla(CreativeModeTabs.BUILDING_BLOCKS)));
    }

    /**
     * Resolves a vanilla tab's key to the registered tab via its location.
     */
    private static CreativeModeTab vanilla(net.minecraft.resources.ResourceKey<CreativeModeTab> key) {
        return BuiltInRegistries.CREATIVE_MODE_TAB.get(key.location());
    }

    /**
     * Maps each displayed stack to its item id path, keeping the display order, so duplicates
     * would show up as repeated paths.
     */
    private static List<String> paths(CreativeModeTab tab) {
        return tab.getDisplayItems().stream().map(s -> BuiltInRegistries.ITEM.getKey(s.getItem()).getPath()).toList();
    }

    @Test
    void clientStartRegistersKeysTheConfigScreenAndSendsTheClientsLimits() {
        // The substring drops the shared "key.inventoryexchange." prefix; a registered name
        // shorter than that prefix would make it throw.
        assertEquals(Set.of("crafting", "condense_toggle", "feed_toggle", "furnace", "infinite_container", "repair_toggle",
                "smelt_toggle", "transmutation", "ultima_tool_mode"), RegisterKeyMappingsEvent.registered().stream()
                .map(k -> k.getName().substring("key.inventoryexchange.".length())).collect(Collectors.toSet()));
        // The player data matches client.toml (condensing unlimited, smelting limited), which
        // shows the client's limits reached the server at login.
        var settings = host.player.getData(InventoryExchangeAttachmentTypes.PLAYER_SETTINGS);
        assertFalse(settings.condensingLimited);
        assertTrue(settings.smeltingLimited);
        var container = host.containers.get(1);
        // orElseThrow fails the test if that container has no config screen factory; the parent
        // screen is passed as null.
        Screen screen = container.getCustomExtension(IConfigScreenFactory.class).orElseThrow().createScreen(container, null);
        screen.init(host.mc, 480, 270);
        GuiGraphics graphics = new GuiGraphics(host.mc);
        // Rendered with the mouse at 0,0 and partial tick 0; the graphics object keeps the text
        // lines drawn, which are joined and searched below.
        screen.render(graphics, 0, 0, 0);
        assertTrue(String.join("\n", graphics.lines()).contains("Limit Smelting: true"));
    }

    @Test
    void limitedFeedingAndSmeltingCompleteWhenNothingIsLeft() {
        assertTrue(host.run("/ie set feeding true").contains("Feeding enabled"));
        // Feeding is limited by client.toml, so once the player is well fed a single tick ends it
        // with the completion message.
        assertTrue(host.run("tick").contains("[chat] Feeding complete: you are well fed"));
        host.run("/ie emc set Dev 100");
        host.run("/ie set smelting true");
        // Smelting is also limited, so a tick with nothing to smelt ends it in the same way.
        assertTrue(host.run("tick").contains("[chat] Smelting complete: nothing left to smelt"));
    }

    @Test
    void theWatchDoesNothingWhenTheServerForbidsIt() {
        // The block gives the use command a target to click on.
        host.run("block 0 64 0 stone");
        host.run("hold ultima_watch");
        // allow_ultima_watch = false in common.toml turns the use into a chat message instead of a
        // time change.
        assertTrue(host.run("use 0 64 0").contains("[chat] The Ultima Watch is disabled on this server"));
        // Empties the hand so the shared player doesn't carry the watch into other tests.
        host.run("hold air");
    }

    @Test
    void openingAJeiRecipeViewKeepsTheTransmutationSearch() {
        host.run("key TRANSMUTATION");
        // Enters "dia" into the transmutation search, which must survive the switch below.
        host.run("type dia");
        var screen = (TransmutationScreen) host.mc.screen;
        // Replacing the screen with an IRecipesGui should set switchingToJEI and leave the menu's
        // search filter valid.
        host.mc.setScreen(new JeiRecipes());
        assertTrue(screen.switchingToJEI);
        assertFalse(((TransmutationContainerMenu) host.mc.player.containerMenu).transmutationInventory.filter.isInvalid());
        host.run("close");
    }

    /** What JEI's recipe view is to the mod: a screen that is an IRecipesGui. */
    private static final class JeiRecipes extends Screen implements IRecipesGui {
        /**
         * Only supplies a title; implementing IRecipesGui is what the transmutation screen checks
         * for.
         */
        JeiRecipes() {
            super(Component.literal("recipes"));
        }
    }

    @Test
    void aScrollPacketForAnotherWindowIsIgnored() {
        // 3204 cobblestone is 36 × 64 = 2304 in the inventory plus 900 in the container, i.e. 14
        // full stacks and 4 more across 15 slots. With 13 slots per row that is two rows, so
        // scrolling by one row is possible.
        host.run("pickup cobblestone 3204");
        host.run("key INFINITE_CONTAINER");
        var menu = (InfiniteContainerMenu) host.player.containerMenu;
        // containerId + 1 names a window the player doesn't have open, so the scroll is dropped
        // and the offset stays at 0.
        PacketDistributor.sendToServer(new InfiniteContainerScrollPKT(menu.containerId + 1, 1));
        assertEquals(0, menu.getRowOffset());
        // The same scroll with the real id moves the view to row 1.
        PacketDistributor.sendToServer(new InfiniteContainerScrollPKT(menu.containerId, 1));
        assertEquals(1, menu.getRowOffset());
        host.run("close");
    }

    @Test
    void theServerGivesAnOutputOnlyWhenItIsKnownAffordableAndHasEmc() {
        // Diamond costs 100 and the player holds 150, but the diamond isn't known yet, so the
        // first request gets nothing.
        host.run("/ie setemc diamond 100");
        host.run("/ie emc set Dev 150");
        host.run("key TRANSMUTATION");
        var outputs = ((TransmutationContainerMenu) host.player.containerMenu).transmutationInventory.outputs;
        PacketDistributor.sendToServer(new TransmutationOutputSlotPKT(0, new ItemStack(Items.DIAMOND)));
        assertTrue(outputs.getStackInSlot(0).isEmpty(), "not known");
        host.run("/ie knowledge learn Dev diamond");
        host.run("/ie knowledge learn Dev coal");
        // With only 50 EMC the 100-cost diamond is refused. Coal is known but was never given an
        // EMC value, so it is refused too.
        host.run("/ie emc set Dev 50");
        PacketDistributor.sendToServer(new TransmutationOutputSlotPKT(0, new ItemStack(Items.DIAMOND)));
        assertTrue(outputs.getStackInSlot(0).isEmpty(), "not affordable");
        PacketDistributor.sendToServer(new TransmutationOutputSlotPKT(0, new ItemStack(Items.COAL)));
        assertTrue(outputs.getStackInSlot(0).isEmpty(), "no EMC");
        // Known, valued at 100 and affordable with 150, so the diamond finally lands in output
        // slot 0.
        host.run("/ie emc set Dev 150");
        PacketDistributor.sendToServer(new TransmutationOutputSlotPKT(0, new ItemStack(Items.DIAMOND)));
        assertEquals(Items.DIAMOND, outputs.getStackInSlot(0).getItem());
        host.run("close");
    }

    @Test
    void thePixelmonMapperGivesItsValuesWhenPixelmonIsLoaded() {
        // Pixelmon was named in Host.boot, so its items must carry these values.
        assertEquals(1024, EmcValues.getValue(ResourceLocation.fromNamespaceAndPath("pixelmon", "ruby")));
        assertEquals(4096, EmcValues.getValue(ResourceLocation.fromNamespaceAndPath("pixelmon", "platinum_ingot")));
    }

    @Test
    void whatFitsNowhereStaysOnTheItemEntity() {
        // Closes any open menu first, so the pickup goes into the inventory and the container
        // rather than through a menu.
        host.run("close");
        String out = host.run("pickup iron_ingot 11000");
        // 166 slots × 64 = 10624, and 11000 − 10624 = 376 is left on the item entity.
        assertTrue(out.contains("item entity left: 376 minecraft:iron_ingot"), "36 + 130 slots take 10624");
        host.run("die");
    }

    @Test
    void aNegativeStoredEmcIsRefused() {
        // The stored EMC is given as the string "-5"; parsing must report an error rather than
        // produce an attachment.
        var result = AbilityEMCImpl.AbilityEMCAttachment.CODEC.parse(JavaOps.INSTANCE, Map.of("emc", "-5"));
        assertTrue(result.isError());
    }

    @Test
    void anInfiniteContainerSavedWithMoreRowsComesBackAtTheConfiguredSize() {
        // 600 rows × 13 = 7800 slots, far above the 10 configured rows, with one non-empty slot
        // well inside the first row.
        ItemStackHandler saved = new ItemStackHandler(600 * 13);
        saved.setStackInSlot(3, new ItemStack(Items.DIAMOND, 2));
        Object tree = InventoryExchangeCodecHelper.MUTABLE_HANDLER_CODEC.encodeStart(JavaOps.INSTANCE, saved).getOrThrow();
        // Encoded with the generic mutable handler codec, then read back through the container's
        // own codec, which must cut the result to the configured size.
        var loaded = InfiniteContainerImpl.CODEC.parse(JavaOps.INSTANCE, tree).getOrThrow();
        // 10 rows × 13 = 130 slots, and slot 3 lies inside them, so its 2 diamonds survive.
        assertEquals(10 * 13, loaded.inventory.getSlots());
        assertEquals(2, loaded.inventory.getStackInSlot(3).getCount());
    }

    @Test
    void putIfAbsentAddsOnlyWhereTheKeyIsAbsent() {
        Map<String, Integer> map = new HashMap<>(Map.of("a", 1));
        MapProcessor<String, Integer> processor = MapProcessor.putIfAbsent();
        // The key "a" is present, so addElement returns the existing 1 and leaves the map
        // unchanged.
        assertEquals(1, processor.addElement(map, "a", 2));
        // "b" is absent, so it is added and null is returned; the line below confirms only "b" was
        // added.
        assertEquals(null, processor.addElement(map, "b", 3));
        assertEquals(Map.of("a", 1, "b", 3), map);
    }
}
