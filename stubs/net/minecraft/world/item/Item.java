// Stand-in for Minecraft 1.21.1: an item; by default a use on a block does nothing.
package net.minecraft.world.item;

import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.ItemLike;

public class Item implements ItemLike {
    /**
     * Properties are ignored here, unlike in Minecraft.
     */
    public Item(Properties properties) {
    }

    public InteractionResult useOn(UseOnContext context) {
        return InteractionResult.PASS;
    }

    @Override
    public Item asItem() {
        return this;
    }

    public static class Properties {
    }
}
