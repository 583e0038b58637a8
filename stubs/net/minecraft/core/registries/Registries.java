// Stand-in for Minecraft 1.21.1: the keys of the registries that the mod registers into.
package net.minecraft.core.registries;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;

public class Registries {
    public static final ResourceKey<Item> ITEM = ResourceKey.createRegistryKey("minecraft:item");
    public static final ResourceKey<CreativeModeTab> CREATIVE_MODE_TAB = ResourceKey.createRegistryKey("minecraft:creative_mode_tab");
}
