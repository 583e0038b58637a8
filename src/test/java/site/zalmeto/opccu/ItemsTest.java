/*
 * Uses the three items through Game, with the config reset to defaults before every test, and
 * compares what gets printed. On the server, each wand and the scanner play a sound, show their
 * message and return CONSUME. The last test covers disabled wands returning PASS, wandRequiresOp
 * refusing a non-op with FAIL until op, a use with no player, and a client-side scanner use.
 */
package site.zalmeto.opccu;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import site.zalmeto.opccu.item.OPCCUCreativeTab;

class ItemsTest {
    private static final String AT = " at BlockPos{x=1, y=64, z=2}\n";

    @BeforeEach
    void defaults() throws Exception {
        Game.config();
    }

    @Test
    void claimWand() throws Exception {
        assertEquals("[sound] block.wool.break" + AT + "[Steve] action bar: Claim wand used" + AT + "claim_wand -> CONSUME\n",
            Game.run("use Steve claim_wand 1 64 2"));
    }

    @Test
    void unclaimWand() throws Exception {
        assertEquals("[sound] block.stone.break" + AT + "[Steve] action bar: Unclaim wand used" + AT + "unclaim_wand -> CONSUME\n",
            Game.run("use Steve unclaim_wand 1 64 2"));
    }

    @Test
    void claimScannerShowsAllFourLinesInChat() throws Exception {
        // The scanner writes its four lines to chat rather than the action bar, since the action
        // bar would keep only the last message.
        assertEquals("[sound] block.comparator.click" + AT + "[Steve] chat: Claim Scanner: Scanning BlockPos{x=1, y=64, z=2}\n"
            + "[Steve] chat: Owner: [Unknown] - Claim ID: [Unknown]\n[Steve] chat: Area: [Unknown] - Trusted: [None]\n"
            + "[Steve] chat: Automation: [Unknown] - CC:Tweaked: Compatible\nclaim_scanner -> CONSUME\n",
            Game.run("use Steve claim_scanner 1 64 2"));
    }

    @Test
    void disabledWandsPassOpRequirementFailsForPlayersClientSideStaysSilent() throws Exception {
        Game.config("claimWandEnabled = false", "unclaimWandEnabled = false");
        assertEquals("claim_wand -> PASS\nunclaim_wand -> PASS\n", Game.run("use Steve claim_wand 1 64 2", "use Steve unclaim_wand 1 64 2"));

        Game.config("wandRequiresOp = true", "debugLogging = true");
        assertEquals("[Alex] action bar: You don't have permission to use the claim wand\nclaim_wand -> FAIL\n",
            Game.run("use Alex claim_wand 1 64 2"));
        // op raises Alex to permission level 4, so the use succeeds. With debugLogging on, it also
        // logs who used the wand and where.
        assertEquals("[sound] block.wool.break" + AT + "[Alex] action bar: Claim wand used" + AT
            + "[OPCCU] Claim wand used by Alex" + AT + "claim_wand -> CONSUME\n", Game.run("op Alex", "use Alex claim_wand 1 64 2"));
        Item unclaimWand = OPCCUCreativeTab.UNCLAIM_WAND.get();
        // With a null player, the unclaim wand still plays its sound and returns CONSUME but shows
        // no message.
        UseOnContext noPlayer = new UseOnContext(new Level(false), null, new BlockPos(1, 64, 2));
        assertEquals("[sound] block.stone.break" + AT, Game.capture(() -> assertEquals(InteractionResult.CONSUME, unclaimWand.useOn(noPlayer))));

        Game.config();
        Item scanner = OPCCUCreativeTab.CLAIM_SCANNER.get();
        // A client-side level makes the scanner return SUCCESS, as sidedSuccess(true) gives, and
        // print nothing at all.
        UseOnContext clientUse = new UseOnContext(new Level(true), new Player("Alex"), new BlockPos(1, 64, 2));
        assertEquals("", Game.capture(() -> assertEquals(InteractionResult.SUCCESS, scanner.useOn(clientUse))));
    }
}
