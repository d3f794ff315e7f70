package solralio.inventoryexchange.api.codec;

import com.mojang.serialization.Codec;

import solralio.inventoryexchange.impl.codec.InventoryExchangeCodecHelper;

import java.math.BigInteger;

/**
 * Codecs the mod shares with add-ons.
 */
public interface IInventoryExchangeCodecHelper {

    /**
     * Add-ons reach the one shared implementation through this interface.
     */
    IInventoryExchangeCodecHelper INSTANCE = new InventoryExchangeCodecHelper();

    /**
     * A BigInteger saved as its decimal string; a negative value fails to decode.
     */
    Codec<BigInteger> nonNegativeBigInt();
}
