/*
 * Declares the mod's three items and its creative tab through deferred registers. The suppliers
 * run only after OPCCU registers ITEMS and CREATIVE_TABS on the mod event bus, and the holders
 * resolve to the registered entries after that.
 */
package site.zalmeto.opccu.item;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

import site.zalmeto.opccu.OPCCU;

public class OPCCUCreativeTab {
    public static final DeferredRegister.Items ITEMS = DeferredRegister.createItems(OPCCU.MOD_ID);

    public static final DeferredRegister<CreativeModeTab> CREATIVE_TABS = 
        DeferredRegister.create(net.minecraft.core.registries.Registries.CREATIVE_MODE_TAB, OPCCU.MOD_ID);

    // Define items
    public static final DeferredItem<Item> CLAIM_WAND = ITEMS.register("claim_wand",
        () -> new ClaimWandItem(new Item.Properties()));
    
    /**
     * The registry name becomes opccu:unclaim_wand, with MOD_ID as the namespace.
     */
    public static final DeferredItem<Item> UNCLAIM_WAND = ITEMS.register("unclaim_wand",
        () -> new UnclaimWandItem(new Item.Properties()));
    
    public static final DeferredItem<Item> CLAIM_SCANNER = ITEMS.register("claim_scanner",
        () -> new ClaimScannerItem(new Item.Properties()));

    // Create creative tab
    public static final DeferredHolder<CreativeModeTab, CreativeModeTab> OPCCU_CREATIVE_TAB =
        CREATIVE_TABS.register("opccu_tab", () -> CreativeModeTab.builder()
            .title(Component.translatable("itemGroup.opccu"))
            .icon(() -> new ItemStack(CLAIM_WAND.get()))
            .displayItems((parameters, output) -> {
                // get() is called inside these lambdas only when the tab is built or shown, by
                // which time the items are registered. The order of the accept calls is the order
                // the items appear in the tab.
                output.accept(CLAIM_WAND.get());
                output.accept(UNCLAIM_WAND.get());
                output.accept(CLAIM_SCANNER.get());
            }).build());
}
