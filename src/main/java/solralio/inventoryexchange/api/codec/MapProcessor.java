package solralio.inventoryexchange.api.codec;

import java.util.Map;

import org.jetbrains.annotations.Nullable;

/// A function to govern how elements should be added to a map
///
/// @param <KEY>   map key type
/// @param <VALUE> map value type
@FunctionalInterface
public interface MapProcessor<KEY, VALUE> {


    /// well known constant for putIfAbsent
    @SuppressWarnings("unchecked")
    MapProcessor<?, ?> PUT_IF_ABSENT = Map::putIfAbsent;


    /// Gets the putIfAbsent method reference for a given type
    ///
    /// @param <KEY>   map key type
    /// @param <VALUE> map value type
    static <KEY, VALUE> MapProcessor<KEY, VALUE> putIfAbsent() {
        // Safe to cast because Map::putIfAbsent ignores the concrete key and value types.
        @SuppressWarnings("unchecked") final MapProcessor<KEY, VALUE> processor = (MapProcessor<KEY, VALUE>) PUT_IF_ABSENT;
        return processor;
    }

    /**
     * Returns the previous value for the key, or null if there was none, as the map method it
     * wraps does.
     */
    @Nullable VALUE addElement(final Map<KEY, VALUE> map, final KEY key, final VALUE value);
}
