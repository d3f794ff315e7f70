/*
 * Exercises the /inventoryexchange command and its /ie alias, including the EMC and knowledge
 * subcommands, on games made by Game. Every test starts from a freshly booted game. The first test
 * reads the default settings from what each toggle reports. The other two reuse one game across
 * several play calls, so EMC, knowledge, menus and permission levels carry from one batch of lines
 * to the next.
 */
package solralio.inventoryexchange;

import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/** /inventoryexchange and its /ie alias, with ProjectE's commands hooked under it. */
class CommandsTest {

    @Test
    void toggleAndSetChangeTheSettingWithTheirMessage() {
        // The toggles flip the defaults (feeding on, condensing off), while set forces a value
        // whatever it was before.
        String out = Game.session("/ie toggle feeding", "/inventoryexchange set smelting true", "/ie toggle condensing",
                "/ie set repairing false", "state");
        assertTrue(out.contains("[chat] Feeding disabled\n"));
        assertTrue(out.contains("[chat] Smelting enabled\n"));
        assertTrue(out.contains("[chat] Condensing enabled\n"));
        assertTrue(out.contains("[chat] Repairing disabled\n"));
        // The state line must show all four settings after the toggles and sets.
        assertTrue(out.contains("condensing=true feeding=false repairing=false smelting=true"));
    }

    @Test
    void viewOpensOwnStoragesAndOthersOnlyWithPermission() {
        Game game = Game.with();
        // With the default permission level both views open, Bob's furnace and the player's own
        // infinite container.
        String out = game.play("join Bob", "/ie view furnace Bob", "state", "close", "/ie view infiniteinventory", "state");
        assertTrue(out.contains("menu: PortableFurnaceMenu"));
        assertTrue(out.contains("menu: InfiniteContainerMenu"));
        // After op 0, viewing Bob's storage leaves the plain inventory menu open, while the base
        // toggle still works.
        out = game.play("close", "op 0", "/ie view furnace Bob", "/ie view infiniteinventory Bob", "/ie toggle feeding", "state");
        assertTrue(out.contains("menu: InventoryMenu"), "level 0 may not view another player's storage");
        assertTrue(out.contains("[chat] Feeding disabled"), "but every player has the base command");
    }

    @Test
    void projectECommandsSetAndResetEmcAndKnowledge() {
        Game game = Game.with();
        String out = game.play("/ie setemc cobblestone 4", "/ie emc set Dev 100", "/ie emc add Dev 20", "/ie emc remove Dev 10",
                "/ie knowledge learn Dev cobblestone", "/ie knowledge test Dev cobblestone", "state");
        // 100 + 20 − 10 = 110, and the client's copy of the balance must match.
        assertTrue(out.contains("EMC: 110 (client 110)"));
        assertTrue(out.contains("knowledge: [minecraft:cobblestone]"));
        out = game.play("/ie removeemc cobblestone", "/ie knowledge clear Dev", "/ie dumpmissingemc", "state");
        assertTrue(out.contains("knowledge: []"));
        assertTrue(out.contains("minecraft:cobblestone"), "dumpmissingemc lists it again");
        // setemc followed by resetemc leaves cobblestone without a value, so condensing 2400
        // picked-up cobblestone earns nothing and the balance stays at 110.
        out = game.play("/ie setemc cobblestone 4", "/ie resetemc cobblestone", "/ie knowledge learn Dev cobblestone",
                "/ie set condensing true", "pickup cobblestone 2400", "tick", "state");
        assertTrue(out.contains("EMC: 110 (client 110)"), "reset leaves cobblestone without EMC, nothing condenses");
    }
}
