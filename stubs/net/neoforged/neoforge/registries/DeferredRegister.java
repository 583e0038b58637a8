// Stand-in for NeoForge 21.1: creates its entries when the registry event for its registry is posted on the bus it was attached to.
package net.neoforged.neoforge.registries;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.Item;
import net.neoforged.bus.api.IEventBus;

public class DeferredRegister<T> {
    private final ResourceKey<T> registryKey;
    private final String namespace;
    private final Map<DeferredHolder<T, ?>, Supplier<? extends T>> entries = new LinkedHashMap<>();

    protected DeferredRegister(ResourceKey<T> registryKey, String namespace) {
        this.registryKey = registryKey;
        this.namespace = namespace;
    }

    public static <T> DeferredRegister<T> create(ResourceKey<T> registryKey, String namespace) {
        return new DeferredRegister<>(registryKey, namespace);
    }

    public static Items createItems(String namespace) {
        return new Items(namespace);
    }

    /**
     * A repeated name is not rejected here, and neither is a call made after the registry event,
     * whereas NeoForge throws in both cases; such a late entry is never bound.
     */
    public <I extends T> DeferredHolder<T, I> register(String name, Supplier<? extends I> supplier) {
        DeferredHolder<T, I> holder = createHolder(namespace + ":" + name);
        entries.put(holder, supplier);
        return holder;
    }

    protected <I extends T> DeferredHolder<T, I> createHolder(String id) {
        return new DeferredHolder<>(id);
    }

    /**
     * Calling this twice adds a second listener here, whereas NeoForge throws when a register is
     * attached to more than one bus.
     */
    public void register(IEventBus bus) {
        bus.addListener(RegisterEvent.class, event -> {
            if (event.getRegistryKey() == registryKey) {
                entries.forEach((holder, supplier) -> {
                    holder.bind(supplier.get());
                    event.getEntries().put(holder.id, holder.get());
                });
            }
        });
    }

    public static class Items extends DeferredRegister<Item> {
        protected Items(String namespace) {
            super(Registries.ITEM, namespace);
        }

        @Override
        @SuppressWarnings("unchecked")
        public <I extends Item> DeferredItem<I> register(String name, Supplier<? extends I> supplier) {
            return (DeferredItem<I>) super.register(name, supplier);
        }

        @Override
        protected <I extends Item> DeferredHolder<Item, I> createHolder(String id) {
            return new DeferredItem<>(id);
        }
    }
}
