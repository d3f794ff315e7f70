/*
 * Registers the entries of one registry under a namespace and hands back typed holders instead of
 * plain deferred holders. A holder factory fixed at construction decides the holder class. The
 * overridden createHolder passes every entry key through that factory, and the two register
 * overloads cast the parent's result back to that class.
 */
package solralio.inventoryexchange.gameObjs.registration;

import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.neoforge.registries.DeferredRegister;

import org.jetbrains.annotations.NotNull;

/**
 * Extension of DeferredRegister whose holders are InventoryExchangeDeferredHolders
 */
public class InventoryExchangeDeferredRegister<T> extends DeferredRegister<T> {

  /**
   * Builds the holder for each entry key. Subclasses pass a subtype constructor here so that
   * callers can safely cast results to that subtype.
   */
  @NotNull
  private final Function<ResourceKey<T>, ? extends InventoryExchangeDeferredHolder<T, ?>> holderCreator;

  public InventoryExchangeDeferredRegister(@NotNull ResourceKey<? extends Registry<T>> registryKey, @NotNull String namespace) {
    this(registryKey, namespace, InventoryExchangeDeferredHolder::new);
  }

  public InventoryExchangeDeferredRegister(@NotNull ResourceKey<? extends Registry<T>> registryKey, @NotNull String namespace, @NotNull Function<ResourceKey<T>, ? extends InventoryExchangeDeferredHolder<T, ? extends T>> holderCreator) {
    super(registryKey, namespace);
    this.holderCreator = holderCreator;
  }

  @Override
  @NotNull
  public <I extends T> InventoryExchangeDeferredHolder<T, I> register(@NotNull final String name, @NotNull final Function<ResourceLocation, ? extends I> func) {
    // The unchecked cast holds because the parent obtains its holder from createHolder below.
    return (InventoryExchangeDeferredHolder<T, I>) super.register(name, func);
  }

  @Override
  @NotNull
  public <I extends T> InventoryExchangeDeferredHolder<T, I> register(@NotNull final String name, @NotNull final Supplier<? extends I> sup) {
    return (InventoryExchangeDeferredHolder<T, I>) super.register(name, sup);
  }

  @NotNull
  @Override
  protected <I extends T> InventoryExchangeDeferredHolder<T, I> createHolder(@NotNull ResourceKey<? extends Registry<T>> registryKey, @NotNull ResourceLocation key) {
    // The key joins the registry key with the entry id, for example the menu registry plus
    // namespace:infinite_container.
    return (InventoryExchangeDeferredHolder<T, I>) holderCreator.apply(ResourceKey.create(registryKey, key));
  }

}
