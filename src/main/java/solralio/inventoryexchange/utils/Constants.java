/*
 * Holds shared fixed values: an int-summing operator, two numeric limits and cached enum value
 * arrays.
 */
package solralio.inventoryexchange.utils;

import java.util.function.IntBinaryOperator;

import net.minecraft.core.Direction;
import net.minecraft.world.item.DyeColor;

public final class Constants {
    public static final IntBinaryOperator INT_SUM = Integer::sum;
    public static final int MAX_VEIN_SIZE = 250;
    public static final int TICKS_PER_HALF_SECOND = 10;
    /**
     * values() builds a new array on each call, so it is cached once here; callers share it and
     * must not write into it.
     */
    public static final DyeColor[] COLORS = DyeColor.values();
    public static final Direction[] DIRECTIONS = Direction.values();
}
