/*
 * Registers the /inventoryexchange command tree and its /ie alias when the server builds its
 * commands. The tree has three groups of subcommands: view, which opens a portable furnace or
 * infinite inventory screen for the caller, backed by the caller's own data or another player's;
 * toggle, which flips one of four per-player flags; and set, which writes one of those flags from
 * a true/false argument. ProjectE's EMC and knowledge command nodes are attached under the same
 * root, so they sit behind its permission check. The two helpers open the menu on the viewer first
 * and then call a sync on the target's data, passing the viewer.
 */
package solralio.inventoryexchange.network.commands;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.BoolArgumentType;

import solralio.inventoryexchange.InventoryExchange;
import solralio.inventoryexchange.InventoryExchangePermissions;
import solralio.inventoryexchange.capabilities.InventoryExchangeCapabilities;
import solralio.inventoryexchange.gameObjs.container.InfiniteContainerMenu;
import solralio.inventoryexchange.gameObjs.container.PortableFurnaceMenu;
import solralio.inventoryexchange.impl.capability.PortableFurnaceImpl;
import solralio.inventoryexchange.utils.CondensingToggle;
import solralio.inventoryexchange.utils.FeedingToggle;
import solralio.inventoryexchange.utils.InfiniteContainerHelper;
import solralio.inventoryexchange.utils.RepairingToggle;
import solralio.inventoryexchange.utils.SmeltingToggle;
import solralio.inventoryexchange.utils.text.InventoryExchangeLang;

import moze_intel.projecte.network.commands.EMCCMD;
import moze_intel.projecte.network.commands.KnowledgeCMD;
import moze_intel.projecte.network.commands.RemoveEmcCMD;
import moze_intel.projecte.network.commands.ResetEmcCMD;
import moze_intel.projecte.network.commands.SetEmcCMD;
import moze_intel.projecte.network.commands.client.DumpMissingEmc;

import net.minecraft.commands.CommandBuildContext;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.SimpleMenuProvider;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.RegisterCommandsEvent;

@EventBusSubscriber(modid = InventoryExchange.MODID)
public class InventoryExchangeCommands {
	
	@SubscribeEvent
	public static void register(RegisterCommandsEvent event) {
		CommandDispatcher<CommandSourceStack> dispatcher = event.getDispatcher();
		// The build context is only needed by the ProjectE register methods attached at the end of
		// the tree.
		CommandBuildContext context = event.getBuildContext();

		// Every branch below sits behind the COMMAND permission predicate; a source that fails it
		// cannot use or see any of these subcommands.
		var root = Commands.literal("inventoryexchange")
			.requires(InventoryExchangePermissions.COMMAND)

			// =====================
			// VIEW
			// =====================
			.then(Commands.literal("view")

				// FURNACE
				.then(Commands.literal("furnace")
					.executes(ctx -> {
						// getPlayerOrException throws a command syntax error when the source is
						// not a player, such as the server console, so this form only works for
						// players; viewer and target are the same player here.
						ServerPlayer viewer = ctx.getSource().getPlayerOrException();
						openFurnace(viewer, viewer);
						// Brigadier treats the returned 1 as one successful execution.
						return 1;
					})
					.then(Commands.argument("player", EntityArgument.player())
						.requires(InventoryExchangePermissions.COMMAND_VIEW_FURNACE_OTHER)
						.executes(ctx -> {
							// The player argument has its own permission requirement, so a caller
							// with only COMMAND can still use the bare form but cannot name
							// another player.
							ServerPlayer viewer = ctx.getSource().getPlayerOrException();
							// The selector must resolve to exactly one player, otherwise this
							// throws and the command fails before any menu opens.
							ServerPlayer target = EntityArgument.getPlayer(ctx, "player");

							openFurnace(viewer, target);
							return 1;
						})
					)
				)

				// INFINITE INVENTORY
				.then(Commands.literal("infiniteinventory")
					.executes(ctx -> {
						ServerPlayer viewer = ctx.getSource().getPlayerOrException();
						openInfinite(viewer, viewer);
						return 1;
					})
					.then(Commands.argument("player", EntityArgument.player())
						.requires(InventoryExchangePermissions.COMMAND_VIEW_INFINITE_INVENTORY_OTHER)
						.executes(ctx -> {
							// Same pattern as the furnace branch, gated by the infinite inventory
							// permission instead.
							ServerPlayer viewer = ctx.getSource().getPlayerOrException();
							ServerPlayer target = EntityArgument.getPlayer(ctx, "player");

							openInfinite(viewer, target);
							return 1;
						})
					)
				)
			)

			// =====================
			// TOGGLE
			// =====================
			.then(Commands.literal("toggle")
				.then(Commands.literal("condensing").executes(ctx -> {
					ServerPlayer self = ctx.getSource().getPlayerOrException();
					// Each toggle is called with the caller only, so no toggle or set branch can
					// change another player's flag.
					CondensingToggle.toggleValue(self);
					return 1;
				}))
				.then(Commands.literal("feeding").executes(ctx -> {
					ServerPlayer self = ctx.getSource().getPlayerOrException();
					FeedingToggle.toggleValue(self);
					return 1;
				}))
				.then(Commands.literal("repairing").executes(ctx -> {
					ServerPlayer self = ctx.getSource().getPlayerOrException();
					RepairingToggle.toggleValue(self);
					return 1;
				}))
				.then(Commands.literal("smelting").executes(ctx -> {
					ServerPlayer self = ctx.getSource().getPlayerOrException();
					SmeltingToggle.toggleValue(self);
					return 1;
				}))
			)

			// =====================
			// SET (self only)
			// =====================
			.then(Commands.literal("set")
				.then(Commands.literal("feeding")
					.then(Commands.argument("value", BoolArgumentType.bool())
						.executes(ctx -> {
							ServerPlayer self = ctx.getSource().getPlayerOrException();
							// BoolArgumentType accepts only true or false, so any other word is
							// rejected while parsing, before this lambda runs.
							boolean value = BoolArgumentType.getBool(ctx, "value");
							FeedingToggle.setValue(self, value);
							return 1;
						})
					)
				)
				.then(Commands.literal("condensing")
					.then(Commands.argument("value", BoolArgumentType.bool())
						.executes(ctx -> {
							ServerPlayer self = ctx.getSource().getPlayerOrException();
							boolean value = BoolArgumentType.getBool(ctx, "value");
							CondensingToggle.setValue(self, value);
							return 1;
						})
					)
				)
				.then(Commands.literal("repairing")
					.then(Commands.argument("value", BoolArgumentType.bool())
						.executes(ctx -> {
							ServerPlayer self = ctx.getSource().getPlayerOrException();
							boolean value = BoolArgumentType.getBool(ctx, "value");
							RepairingToggle.setValue(self, value);
							return 1;
						})
					)
				)
				.then(Commands.literal("smelting")
					.then(Commands.argument("value", BoolArgumentType.bool())
						.executes(ctx -> {
							ServerPlayer self = ctx.getSource().getPlayerOrException();
							boolean value = BoolArgumentType.getBool(ctx, "value");
							SmeltingToggle.setValue(self, value);
							return 1;
						})
					)
				)
			)

			// =====================
			// PROJECTE HOOKS
			// =====================
			.then(RemoveEmcCMD.register(context))
			.then(ResetEmcCMD.register(context))
			.then(SetEmcCMD.register(context))
			.then(EMCCMD.register(context))
			.then(KnowledgeCMD.register(context))
			.then(DumpMissingEmc.register(context));

		// /ie alias
		var alias = Commands.literal("ie")
			.requires(InventoryExchangePermissions.COMMAND)
			.redirect(root.build());

		// The alias redirects to a node built from the same root builder, so /ie view furnace runs
		// the same executors as /inventoryexchange view furnace; the alias checks COMMAND itself
		// because it is a separate node.
		dispatcher.register(root);
		dispatcher.register(alias);
	}

	// =========================
	// HELPERS
	// =========================

	private static void openFurnace(ServerPlayer viewer, ServerPlayer target) {
		// The menu factory ignores the player it is given, which is the viewer, and binds the menu
		// to target, so viewing another player works on that player's furnace while inv is the
		// viewer's own inventory.
		viewer.openMenu(new SimpleMenuProvider(
			(id, inv, player) -> new PortableFurnaceMenu(id, inv, target),
			Component.translatable("container.furnace")
		));

		// sync attachment to viewer
		new PortableFurnaceImpl(target).sync(viewer);
	}

	private static void openInfinite(ServerPlayer viewer, ServerPlayer target) {
		// The container handed to the menu is whatever InfiniteContainerHelper returns for target,
		// looked up when the menu is created.
		viewer.openMenu(new SimpleMenuProvider(
			(id, inv, player) -> new InfiniteContainerMenu(
				id,
				inv,
				InfiniteContainerHelper.getInventory(target)
			),
			InventoryExchangeLang.INFINITE_CONTAINER_CONTAINER.translate()
		));

		// sync capability to viewer
		var provider = target.getCapability(InventoryExchangeCapabilities.INFINITE_CONTAINER_CAPABILITY);
		// A target without the capability still gets the screen opened; only the sync is skipped.
		if (provider != null) {
			provider.sync(viewer);
		}
	}
}
