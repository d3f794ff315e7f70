/*
 * Drives the key bindings and the four menus (infinite container, portable furnace, portable
 * crafting and transmutation) through console lines on games made by Game. Most tests use a single
 * session. Those that use Game.with keep one game across play calls, so what a menu did in the
 * first batch is still there in the second. Each result is read from the printed state, chat and
 * render output.
 */
package solralio.inventoryexchange;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/** The keys, the four menus and their screens. */
class MenusTest {

    @Test
    void toggleKeysReachTheServer() {
        // Each toggle key flips its setting from the default once, and the tool mode key moves the
        // tool to its first mode.
        String out = Game.session("key CONDENSE_TOGGLE", "key FEED_TOGGLE", "key REPAIR_TOGGLE", "key SMELT_TOGGLE",
                "key ULTIMA_TOOL_MODE", "state");
        assertTrue(out.contains("[chat] Condensing enabled"));
        assertTrue(out.contains("[chat] Feeding disabled"));
        assertTrue(out.contains("[chat] Repairing enabled"));
        assertTrue(out.contains("[chat] Smelting enabled"));
        assertTrue(out.contains("[chat] Ultima Tool: Wide"));
    }

    @Test
    void pickItemPaysForTheLookedAtBlock() {
        // Stone costs 3 and the player holds 10, so picking the block buys 3 stone: 10 − 3 × 3 = 1
        // EMC left.
        String out = Game.session("/ie setemc stone 3", "/ie knowledge learn Dev stone", "/ie emc set Dev 10",
                "block 0 64 0 stone", "look 0 64 0", "key PICK_ITEM", "state");
        assertTrue(out.contains("0:3 minecraft:stone"));
        assertTrue(out.contains("EMC: 1 (client 1)"));
    }

    @Test
    void infiniteContainerScrollsAndSorts() {
        Game game = Game.with();
        // 3204 cobblestone leaves 900 in the container: 14 full stacks and 4 more. Row 1 starts at
        // slot 13, so scrolling down one row shows those last 64 and 4.
        String out = game.play("pickup cobblestone 3204", "key INFINITE_CONTAINER", "mouse scroll 130 60 -1", "state");
        assertTrue(out.contains("rowOffset=1 showing [0:64 minecraft:cobblestone, 1:4 minecraft:cobblestone]"), "row 1 is on top");
        // Scrolls back to the top, then splits a coal stack and clicks the sort button. 70 coal
        // sorts first as 64 and 6, followed by the 15 cobblestone stacks.
        out = game.play("mouse scroll 130 60 1", "pickup coal 70", "click 0 right", "click 40", "mouse click 340 165", "state");
        assertTrue(out.contains("infinite container: [0:64 minecraft:coal, 1:6 minecraft:coal, 2-15:64 minecraft:cobblestone, 16:4 minecraft:cobblestone]"),
                "sorting orders by id and merges the split stack back");
    }

    @Test
    void shiftClickMovesBetweenThePlayerAndTheWholeContainer() {
        // Shift-clicking the given diamonds moves all five out of the player's inventory into
        // container slot 0.
        String out = Game.session("give diamond 5", "key INFINITE_CONTAINER", "click 131 shift", "state");
        assertTrue(out.contains("infinite container: [0:5 minecraft:diamond]"));
        assertTrue(out.contains("inventory: []"));
    }

    @Test
    void portableFurnaceSmeltsWhileOpenAndPaysExperience() {
        // 100 − 68 = 32 EMC for the two raw iron, 16 a smelt, matching the smelting rate in
        // PlayerJobsTest.
        String out = Game.session("/ie emc set Dev 100", "give raw_iron 2", "key FURNACE", "click 30 shift", "tick 2",
                "click 2 shift", "state");
        assertTrue(out.contains("EMC: 68 (client 68)"));
        assertTrue(out.contains("minecraft:iron_ingot"));
        assertTrue(out.matches("(?s).*xp: [12] .*"), "1.4 experience: one point, and one more with a 0.4 chance");
    }

    @Test
    void portableCraftingCraftsWithoutATable() {
        // One oak log crafts 4 planks into slot 8 without a crafting table; planks are given an
        // EMC value first.
        String out = Game.session("/ie setemc oak_planks 8", "give oak_log 1", "key CRAFTING", "click 37", "click 1", "click 0 shift",
                "state");
        assertTrue(out.contains("8:4 minecraft:oak_planks"));
        assertTrue(out.contains("knowledge: [minecraft:oak_planks]"), "the crafted item is learned");
    }

    @Test
    void transmutationLearnsBurnsAndSellsKnownItems() {
        Game game = Game.with();
        // Three diamonds at 100 each are shift-clicked into the burn slot, giving 300 EMC and
        // teaching the diamond.
        String out = game.play("/ie setemc diamond 100", "/ie setemc coal 5", "give diamond 3", "key TRANSMUTATION",
                "click 68 shift", "state");
        assertTrue(out.contains("EMC: 300 (client 300)"), "three diamonds burned");
        // The same game is reopened, so the diamond learned above is now an output; shift-clicking
        // it costs 100.
        out = game.play("type dia", "render", "close", "key TRANSMUTATION", "click 11 shift", "state");
        assertTrue(out.contains("item minecraft:diamond x1 at 150,67"));
        assertTrue(out.contains("text 300 at"), "the screen shows the EMC");
        assertTrue(out.contains("EMC: 200 (client 200)"), "taking a diamond costs its EMC");
        assertTrue(out.contains("8:1 minecraft:diamond"));
        // Here stick is learned and given only after the screen is open, and the tick lets the
        // output page update before the shift-click.
        out = Game.session("/ie setemc stone 10", "/ie setemc cobblestone 11", "/ie setemc oak_log 12", "/ie setemc oak_planks 13",
                "/ie setemc crafting_table 14", "/ie setemc stick 5", "/ie knowledge learn Dev stone", "/ie knowledge learn Dev cobblestone",
                "/ie knowledge learn Dev oak_log", "/ie knowledge learn Dev oak_planks", "/ie knowledge learn Dev crafting_table",
                "/ie emc set Dev 1000", "key TRANSMUTATION", "/ie knowledge learn Dev stick", "give stick 1", "tick", "click 68 shift", "state");
        assertTrue(out.contains("27:1 minecraft:stone, 28:1 minecraft:stick] screen"), "an item cheaper than the fifth shown but with room on the page joins it");
    }

    @Test
    void transmutationSearchThatMatchesNothingEmptiesTheOutputs() {
        // Three backspaces erase "zzz", which must bring the diamond back into the outputs.
        String out = Game.session("/ie setemc diamond 100", "/ie knowledge learn Dev diamond", "/ie emc set Dev 1000",
                "key TRANSMUTATION", "type zzz", "state", "type \b\b\b", "state");
        assertTrue(out.contains("showing [] screen: TransmutationScreen"));
        assertTrue(out.contains("minecraft:diamond] screen: TransmutationScreen"));
    }

    @Test
    void anOutputThatIsNotKnownOrAffordableIsNeverGiven() {
        // The diamond costs 100 and the player holds 50, so it never appears among the outputs.
        String out = Game.session("/ie setemc diamond 100", "/ie knowledge learn Dev diamond", "/ie emc set Dev 50",
                "key TRANSMUTATION", "state");
        assertFalse(out.contains("minecraft:diamond] screen"));
    }
}
