/*
 * Checks the work the mod does on and for the player, mostly in single Game sessions, by reading
 * the printed state: pickup and overflow, knowledge and its toast, death and keepInventory,
 * armour, flight, condensing, feeding, repairing, smelting, the tool, the watch, the tome,
 * scoreboard objectives and relogging. Many assertions are arithmetic on the EMC balance, worked
 * out from the lines each test plays. Balances beyond the int range are checked for flight,
 * feeding and repairing. The relog test compares the stored part of the state before and after,
 * through the stored helper.
 */
package solralio.inventoryexchange;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/** The jobs that run on the player: pickup, knowledge, sync, death, armour, abilities and the items. */
class PlayerJobsTest {

    @Test
    void pickupFillsTheInventoryThenTheContainerAndLearnsTheItem() {
        // The diamond takes one of the 36 slots, and 35 × 64 = 2240 cobblestone fills the rest
        // exactly, so the container stays empty until 65 more arrive as 64 and 1.
        String out = Game.session("/ie setemc diamond 100", "pickup diamond 1", "pickup cobblestone 2240", "state",
                "pickup cobblestone 65", "state");
        assertTrue(out.contains("[sound minecraft:entity.item.pickup]"));
        assertTrue(out.contains("knowledge: [minecraft:diamond]"));
        assertTrue(out.contains("picked_up:minecraft.diamond=1"));
        assertTrue(out.contains("infinite container: []\n"), "nothing overflows while the inventory has room");
        assertTrue(out.contains("infinite container: [0:64 minecraft:cobblestone, 1:1 minecraft:cobblestone]"));
        assertFalse(out.contains("item entity left: 1"));
    }

    @Test
    void knowledgeComesFromContainersCraftingSmeltingBlocksAndShowsAToast() {
        Game game = Game.with();
        // Opening and closing the furnace with planks in the inventory teaches them, and the
        // render shows the toast.
        String out = game.play("/ie setemc oak_planks 8", "/ie setemc stone 1", "/ie setemc oak_log 32", "give oak_planks 2",
                "key FURNACE", "close", "state", "render");
        assertTrue(out.contains("knowledge: [minecraft:oak_planks]"), "opening a menu learns what it shows");
        assertTrue(out.contains("New Knowledge Learned"));
        out = game.play("block 2 64 2 oak_log", "hold ultima_tool", "use 2 64 2 up", "state");
        assertTrue(out.contains("minecraft:oak_log"), "a right-clicked block is learned");
        // With 100 EMC and smelting on, one tick smelts the cobblestone and teaches the resulting
        // stone.
        out = game.play("/ie emc set Dev 100", "give cobblestone 1", "/ie set smelting true", "tick", "state");
        assertTrue(out.contains("minecraft:stone"), "a smelted result is learned");
    }

    @Test
    void deathDropsAndClearsBothStoragesButNeverTheCoal() {
        // 2400 picked-up cobblestone leaves 2400 − 2304 = 96 in the container. The furnace takes a
        // stack and coal, then the player dies.
        String out = Game.session("/ie emc set Dev 50", "tick 2", "fly on", "tick", "pickup cobblestone 2400", "key FURNACE",
                "click 30 shift", "close", "die", "state");
        assertTrue(out.contains("infinite container: []"));
        assertTrue(out.contains("furnace: [1:1 minecraft:coal]"));
        assertTrue(out.contains("EMC: 0 (client 0)\nability EMC: 0 (client 0)"), "knowledge and ability EMC are reset");
        assertTrue(out.contains("32 minecraft:cobblestone, 63 minecraft:cobblestone, 1 minecraft:stone]"),
                "the container's stack, the furnace's input and output are dropped");
    }

    @Test
    void keepInventoryKeepsBothStorages() {
        // With keepInventory the container keeps its 64 + 32 = 96 cobblestone, and the furnace
        // keeps input, coal and its one stone.
        String out = Game.session("rule keepInventory true", "/ie emc set Dev 50", "pickup cobblestone 2400", "key FURNACE",
                "click 30 shift", "close", "die", "state");
        assertTrue(out.contains("infinite container: [0:64 minecraft:cobblestone, 1:32 minecraft:cobblestone]"));
        assertTrue(out.contains("furnace: [0:63 minecraft:cobblestone, 1:1 minecraft:coal, 2:1 minecraft:stone]"));
    }

    @Test
    void theUltimaSetStopsDamageButNotKillOrBypassAndKeepsItsEffectsWhileWorn() {
        Game game = Game.with();
        // The first hit is fully stopped (20 left). A kill hit and a bypass hit still land: 20 − 3
        // = 17, then 17 − 4 = 13.
        String out = game.play("wear head ultima_helmet", "wear chest ultima_chestplate", "wear legs ultima_leggings",
                "wear feet ultima_boots", "tick", "hurt 5", "hurt 3 kill", "hurt 4 bypass", "state");
        assertTrue(out.contains("health: 20.0\n"));
        assertTrue(out.contains("health: 17.0\n"));
        assertTrue(out.contains("health: 13.0\n"));
        assertTrue(out.contains("night_vision") && out.contains("water_breathing"));
        // Removing only the helmet breaks the set and clears both effects.
        out = game.play("wear head air", "state");
        assertTrue(out.contains("effects: []"));
    }

    @Test
    void advancementsTeachTheirRecipes() {
        assertTrue(Game.session("advance minecraft:crafting_table minecraft:stick", "state")
                .contains("recipes: [minecraft:crafting_table, minecraft:stick]"));
    }

    @Test
    void flightIsPaidWithAbilityEmcToppedUpFromKnowledgeEmc() {
        String out = Game.session("/ie emc set Dev 2", "tick 2", "fly on", "tick", "state", "tick 3", "fly off", "tick", "state");
        assertTrue(out.contains("[sound projecte:item.pe_heal]"));
        assertTrue(out.contains("EMC: 1 (client 1)\nability EMC: 68 (client 68)"), "one EMC becomes 100 ability EMC, less 32");
        assertTrue(out.contains("EMC: 0 (client 0)\nability EMC: 72 (client 72)"), "68, 36, 4, then 4 + 100 - 32");
        assertTrue(out.contains("[sound projecte:item.pe_uncharge]"));
        // 4294967296 is 2 to the 32nd; the one EMC taken for flight leaves 4294967295, so the full
        // long balance was used.
        out = Game.session("/ie emc set Dev 4294967296", "tick 2", "fly on", "tick", "state");
        assertTrue(out.contains("EMC: 4294967295 (client 4294967295)\nability EMC: 68 (client 68)"), "a balance past the int range counts in full");
    }

    @Test
    void condensingTurnsTheContainerIntoEmcThenCompletes() {
        // Only the container is condensed: 3000 − 2304 = 696 cobblestone at 1 EMC each, while the
        // inventory's stacks stay put.
        String out = Game.session("/ie setemc cobblestone 1", "/ie set condensing true", "pickup cobblestone 3000", "tick 40", "state");
        assertTrue(out.contains("EMC: 696 (client 696)"));
        assertTrue(out.contains("infinite container: []"));
        assertTrue(out.contains("[chat] Condensing complete: nothing left to condense"));
    }

    @Test
    void feedingPaysForFoodAndStopsWhenFedIfLimited() {
        // 300 − 172 = 128 EMC for raising food from 10 to 14, so 32 EMC a point.
        String out = Game.session("/ie emc set Dev 300", "food 10", "tick", "state");
        assertTrue(out.contains("EMC: 172 (client 172)"));
        assertTrue(out.contains("food: 14"));
        assertTrue(out.contains("[sound minecraft:entity.generic.eat]"));
        // The same 128 taken from a balance above the int range: 4294967596 − 128 = 4294967468.
        out = Game.session("/ie emc set Dev 4294967596", "food 10", "tick", "state");
        assertTrue(out.contains("EMC: 4294967468 (client 4294967468)"), "a balance past the int range pays in full");
    }

    @Test
    void repairingFollowsItsOwnLimitNotFeedingsOne() {
        // The client config's defaults: repairing limited, feeding not.
        String out = Game.session("/ie set repairing true", "tick", "state");
        // With nothing damaged, limited repairing ends at once and switches itself off.
        assertTrue(out.contains("[chat] Repairing complete: nothing left to repair"));
        assertTrue(out.contains("repairing=false"));
    }

    @Test
    void repairingSpendsEmcPerDurabilityPoint() {
        // Two mined blocks cost the pickaxe 2 durability; at 250 EMC over 250 points that is 2 EMC
        // to repair, 10 → 8.
        String out = Game.session("/ie setemc iron_pickaxe 250", "/ie emc set Dev 10", "hold iron_pickaxe", "block 0 64 0 stone",
                "mine 0 64 0", "block 0 64 0 stone", "mine 0 64 0", "state", "/ie set repairing true", "tick 2", "state");
        assertTrue(out.contains("0:1 minecraft:iron_pickaxe (damage 2)"));
        assertTrue(out.contains("EMC: 8 (client 8)\nability EMC: 0 (client 0)"), "250 EMC over 250 points: 1 a point");
        assertTrue(out.contains("inventory: [0:1 minecraft:iron_pickaxe]"));
        out = Game.session("/ie setemc iron_pickaxe 250", "/ie emc set Dev 4294967306", "hold iron_pickaxe", "block 0 64 0 stone",
                "mine 0 64 0", "/ie set repairing true", "tick", "state");
        // One point of damage costs 1, taken from a balance above the int range.
        assertTrue(out.contains("EMC: 4294967305 (client 4294967305)"), "a balance past the int range pays in full");
    }

    @Test
    void smeltingRunsTheFurnaceEveryTickAndTheInventoryOnItsToggle() {
        String out = Game.session("/ie setemc iron_ingot 256", "/ie emc set Dev 40", "give raw_iron 3", "/ie set smelting true",
                "tick 3", "state");
        assertTrue(out.contains("iron_ingot"));
        assertTrue(out.contains("EMC: 8 (client 8)"), "16 EMC a smelt, two smelts paid");
    }

    @Test
    void ultimaToolDigsByModeAndVeinMinesOnUse() {
        Game game = Game.with();
        String out = game.play("block 0 64 0 stone", "block 1 64 0 stone", "block -1 64 0 stone", "block 0 64 1 stone",
                "hold ultima_tool", "key ULTIMA_TOOL_MODE", "mine 0 64 0", "state");
        assertTrue(out.contains("mined:minecraft.stone=3"), "wide: the block and its two neighbours across the view");
        // Two more presses reach Deep. Mining 0 64 1 takes it and the two blocks below, bringing
        // the count from 3 to 6.
        out = game.play("block 0 63 1 stone", "block 0 62 1 stone", "key ULTIMA_TOOL_MODE", "key ULTIMA_TOOL_MODE", "mine 0 64 1", "state");
        assertTrue(out.contains("[chat] Ultima Tool: Deep"));
        assertTrue(out.contains("mined:minecraft.stone=6"), "deep: two more below the top face");
        // Three touching coal ores are vein-mined by use, while the stone at 5 66 6 touches none
        // of them and stays.
        out = game.play("block 5 64 5 coal_ore", "block 5 65 5 coal_ore", "block 6 65 5 coal_ore", "block 5 66 6 stone",
                "use 5 64 5", "state");
        assertTrue(out.contains("mined:minecraft.coal_ore=3"), "the connected ore, not the stone");
        assertTrue(out.contains("[sound projecte:item.pe_destruct]"));
    }

    @Test
    void ultimaWatchMovesTimeByItsMode() {
        String out = Game.session("hold ultima_watch", "block 0 64 0 stone", "use 0 64 0", "tick 10", "state", "use 0 64 0",
                "tick 10", "state", "use 0 64 0", "tick 10", "state");
        assertTrue(out.contains("[chat] Ultima Watch: Time Forward"));
        assertTrue(out.contains("time: 210"), "ten ticks at 21 a tick");
        assertTrue(out.contains("[chat] Ultima Watch: Time Backward"));
        // From 210, ten ticks at −19 each reach 20; after that Off lets normal time add 10, giving
        // 30.
        assertTrue(out.contains("time: 20"), "ten ticks at 1 - 20 a tick");
        assertTrue(out.contains("[chat] Ultima Watch: Off"));
        assertTrue(out.contains("time: 30"));
    }

    @Test
    void tomeOfKnowledgeTeachesEveryItemWithEmc() {
        // Only diamond and coal have values set, and both are taught by a single use of the tome.
        String out = Game.session("/ie setemc diamond 5", "/ie setemc coal 1", "block 0 64 0 stone", "hold tome_of_knowledge",
                "use 0 64 0", "state");
        assertTrue(out.contains("knowledge: [minecraft:coal, minecraft:diamond]"));
    }

    @Test
    void scoresFollowEmcAndAbilityEmc() {
        String out = Game.session("objective inventoryexchange:emc", "objective inventoryexchange:ability_emc", "/ie emc set Dev 77",
                "dimension", "tick 2", "fly on", "tick", "state");
        assertTrue(out.contains("scores: {inventoryexchange_emc=77, inventoryexchange_ability_emc=68}"));
    }

    @Test
    void relogKeepsEmcSettingsContainerAndFurnace() {
        Game game = Game.with();
        // Builds up every stored part (ability EMC, tool mode, settings, furnace contents) before
        // comparing the state across a relog.
        game.play("/ie emc set Dev 100", "tick 2", "fly on", "tick", "fly off", "pickup cobblestone 2400", "key FURNACE",
                "click 30 shift", "tick", "close", "/ie toggle condensing", "key ULTIMA_TOOL_MODE");
        String before = stored(game.play("state"));
        assertTrue(before.contains("ability EMC: 68") && before.contains("toolMode=1")
                && before.contains("furnace: [0:62 minecraft:cobblestone, 1:1 minecraft:coal, 2:2 minecraft:stone]"));
        assertEquals(before, stored(game.play("relog", "state")));
    }

    /** The state's lines from the EMC to the furnace. */
    private static String stored(String state) {
        // Cuts the state from "EMC:" up to "effects:"; if either marker is missing, substring
        // throws and the test fails.
        return state.substring(state.indexOf("EMC:"), state.indexOf("effects:"));
    }
}
