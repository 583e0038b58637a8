/*
 * Checks what Game's one-time start printed and registered. The mod's three load messages come
 * first, and each item supplier yields its own item class. The creative tab has its translation
 * key as title, the claim wand as icon and the three items once each in order, which Main also
 * prints as the last startup line.
 */
package site.zalmeto.opccu;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.world.item.CreativeModeTab;
import site.zalmeto.opccu.item.ClaimScannerItem;
import site.zalmeto.opccu.item.ClaimWandItem;
import site.zalmeto.opccu.item.OPCCUCreativeTab;
import site.zalmeto.opccu.item.UnclaimWandItem;

class LoadingTest {
    @Test
    void startConstructsTheModAndRegistersItsParts() {
        assertTrue(Game.STARTUP.startsWith("[OPCCU] OpenPAC ComputerCraft United loaded\n"
            + "[OPCCU] Was Pripro here? , Oh , A ButterFly!\n"
            + "[OPCCU] Fake player handler active\n"), Game.STARTUP);
        assertInstanceOf(ClaimWandItem.class, OPCCUCreativeTab.CLAIM_WAND.get());
        assertInstanceOf(UnclaimWandItem.class, OPCCUCreativeTab.UNCLAIM_WAND.get());
        assertInstanceOf(ClaimScannerItem.class, OPCCUCreativeTab.CLAIM_SCANNER.get());
    }

    @Test
    void creativeTabHoldsEachItemOnceInOrder() {
        CreativeModeTab tab = OPCCUCreativeTab.OPCCU_CREATIVE_TAB.get();
        assertEquals("itemGroup.opccu", tab.getDisplayName().getString());
        assertEquals(OPCCUCreativeTab.CLAIM_WAND.get(), tab.getIconItem().getItem());
        assertEquals(List.of(OPCCUCreativeTab.CLAIM_WAND.get(), OPCCUCreativeTab.UNCLAIM_WAND.get(),
            OPCCUCreativeTab.CLAIM_SCANNER.get()), tab.buildContents());
        // Main prints one line per registered tab, mapping each item back to its registry id by
        // identity. This tab's line ends the startup output.
        assertTrue(Game.STARTUP.endsWith("Creative tab opccu:opccu_tab \"itemGroup.opccu\": "
            + "opccu:claim_wand, opccu:unclaim_wand, opccu:claim_scanner\n"), Game.STARTUP);
    }
}
