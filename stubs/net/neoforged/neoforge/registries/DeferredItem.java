// Stand-in for NeoForge 21.1: a deferred holder for an item.
package net.neoforged.neoforge.registries;

import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;

public class DeferredItem<T extends Item> extends DeferredHolder<Item, T> implements ItemLike {
    protected DeferredItem(String id) {
        super(id);
    }

    @Override
    public Item asItem() {
        return get();
    }
}
