package solralio.inventoryexchange;

import java.util.function.Predicate;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.neoforge.server.permission.PermissionAPI;
import net.neoforged.neoforge.server.permission.events.PermissionGatherEvent;
import net.neoforged.neoforge.server.permission.nodes.PermissionNode;
import net.neoforged.neoforge.server.permission.nodes.PermissionTypes;

/**
 * Command permissions, each backed by a boolean permission node. Players are asked through the
 * permission API; other sources (the console, command blocks) by their permission level.
 */
public class InventoryExchangePermissions {

  /**
   * Level 0 lets every player through by default, and any other source passes the level-0 check.
   */
  public static final CommandPermission COMMAND = new CommandPermission("command", 0);
  /**
   * Viewing another player's furnace or inventory defaults to level 2, for players and other
   * sources alike.
   */
  public static final CommandPermission COMMAND_VIEW_FURNACE_OTHER = new CommandPermission("command.view.furnace.other", 2);
  public static final CommandPermission COMMAND_VIEW_INFINITE_INVENTORY_OTHER = new CommandPermission("command.view.infinite_inventory.other", 2);

  /**
   * Each node that test asks about is registered here, so a new permission must also be added to
   * this list.
   */
  public static void registerPermissionNodes(PermissionGatherEvent.Nodes event) {
    event.addNodes(COMMAND.node, COMMAND_VIEW_FURNACE_OTHER.node, COMMAND_VIEW_INFINITE_INVENTORY_OTHER.node);
  }

  public static class CommandPermission implements Predicate<CommandSourceStack> {

    private final PermissionNode<Boolean> node;
    private final int level;

    private CommandPermission(String name, int level) {
      this.level = level;
      // By default a player needs the given permission level; level 0 means every player.
      this.node = new PermissionNode<>(InventoryExchange.MODID, name, PermissionTypes.BOOLEAN,
              (player, uuid, context) -> level == 0 || (player != null && player.hasPermissions(level)));
    }

    @Override
    public boolean test(CommandSourceStack source) {
      // getPlayer is null for sources that are not players. A player's answer comes only from the
      // node, whose default applies the same level.
      ServerPlayer player = source.getPlayer();
      if (player != null) {
        return PermissionAPI.getPermission(player, node);
      }
      return source.hasPermission(level);
    }
  }
}
