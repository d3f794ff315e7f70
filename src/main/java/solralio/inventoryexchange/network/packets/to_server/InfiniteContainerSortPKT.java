/*
 * Sorts the player's infinite container on the server on request. The handler copies out every
 * non-empty stack, empties all slots, merges equal stacks up to their max size and sorts them. It
 * writes them back from slot 0 upward, then syncs the container to the player.
 */
package solralio.inventoryexchange.network.packets.to_server;

import solralio.inventoryexchange.InventoryExchange;
import solralio.inventoryexchange.impl.capability.InfiniteContainerImpl;
import solralio.inventoryexchange.network.packets.IInventoryExchangePacket;
import solralio.inventoryexchange.utils.InfiniteContainerHelper;

import io.netty.buffer.ByteBuf;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.items.IItemHandlerModifiable;
import net.neoforged.neoforge.network.handling.IPayloadContext;

public record InfiniteContainerSortPKT ()implements IInventoryExchangePacket {
	public static final Type<InfiniteContainerSortPKT> TYPE = new Type<>(InventoryExchange.rl("infinite_container_sort"));
	/**
	 * The codec writes and reads nothing, so receiving this packet type is itself the whole
	 * request.
	 */
	public static final StreamCodec<ByteBuf, InfiniteContainerSortPKT> STREAM_CODEC = StreamCodec.of((buf, pkt) -> {}, buf -> new InfiniteContainerSortPKT()
	);

	@Override
	public Type<InfiniteContainerSortPKT> type()
	{
		return TYPE;
	}

	@Override
	public void handle(IPayloadContext context)
	{
		Player player = context.player();
		if (!(player instanceof ServerPlayer serverPlayer))
		{
			return;
		}

		IItemHandlerModifiable handler = InfiniteContainerHelper.getInventory(serverPlayer);

		// With no container found there is nothing to sort.
		if (handler == null)
		{
			return;
		}

		List<ItemStack> all = new ArrayList<>();
		for (int i = 0, slots = handler.getSlots(); i < slots; i++)
		{
			ItemStack s = handler.getStackInSlot(i);

			if (!s.isEmpty())
			{
				// Copies are collected because every slot is cleared next. Holding the live stacks
				// would tie this list to the handler's contents.
				all.add(s.copy());
			}
		}

		for (int i = 0, slots = handler.getSlots(); i < slots; i++)
		{
			handler.setStackInSlot(i, ItemStack.EMPTY);
		}


		List<ItemStack> compacted = compactStacks(all);
		compacted.sort(stackComparator());
		int idx = 0;
		int totalSlots = handler.getSlots();

		for (ItemStack s : compacted)
		{
			// Writing stops once the slots run out, and any stacks past that point are not placed.
			if (idx >= totalSlots)
			{
				break;
			}

			handler.setStackInSlot(idx++, s);
		}

		// A new InfiniteContainerImpl for this player sends the rewritten contents to the client.
		new InfiniteContainerImpl(serverPlayer).sync(serverPlayer);
	}

	/**
	 * Orders by registry id string, then by description id, then by count descending. Negating the
	 * count puts a stack of 64 before a stack of 12 of the same item.
	 */
	private static Comparator<ItemStack> stackComparator()
	{
		return Comparator.comparing((ItemStack s) ->
		{
			return BuiltInRegistries.ITEM
				.getKey(s.getItem())
				.toString();
		})
			.thenComparing(ItemStack::getDescriptionId)
			.thenComparing(s -> -s.getCount());
	}

	/**
	 * Merges stacks with the same item and components. Each source first tops up earlier output
	 * stacks to their max size, and any remainder is split into new stacks of at most max size.
	 * Example with max 64: inputs of 40 and 40 give 64 and 16.
	 */
	private static List<ItemStack> compactStacks(List<ItemStack> input)
	{
		List<ItemStack> out = new ArrayList<>();
		for (ItemStack src : input)
		{
			if (src.isEmpty())
			{
				continue;
			}

			ItemStack work = src.copy();
			for (ItemStack existing : out)
			{
				if (!ItemStack.isSameItemSameComponents(existing, work))
				{
					continue;
				}

				int limit = existing.getMaxStackSize();
				int canAdd = Math.min(limit - existing.getCount(), work.getCount());

				// An already full match is skipped so the loop can look for another match with
				// room.
				if (canAdd <= 0)
				{
					continue;
				}

				existing.grow(canAdd);
				work.shrink(canAdd);

				if (work.isEmpty())
				{
					break;
				}
			}

			// Splits any remainder by max size. Example: 150 with max 64 gives 64, 64 and 22.
			while (!work.isEmpty())
			{
				int limit = work.getMaxStackSize();
				int toMove = Math.min(limit, work.getCount());
				ItemStack part = work.copy();
				part.setCount(toMove);
				out.add(part);
				work.shrink(toMove);
			}
		}

		return out;
	}
}
