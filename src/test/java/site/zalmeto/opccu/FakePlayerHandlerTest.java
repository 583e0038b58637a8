/*
 * Plays login, break, use and interact commands through Game to check how the mod treats
 * ComputerCraft fake players. Names are recognised regardless of case. The check and bypass lines
 * appear only with debug logging on, never for an ordinary player, and no longer once bypassClaims
 * is false.
 */
package site.zalmeto.opccu;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class FakePlayerHandlerTest {
    private static final String CHECK = "[OPCCU] Checking interaction for ComputerCraft player: Turtle\n";
    private static final String BYPASS = "[OPCCU] Attempting to bypass OpenPAC claims for player: Turtle at BlockPos{x=5, y=70, z=5}\n"
        + "[OPCCU] Bypassing OpenPAC claim check for ComputerCraft player: Turtle\n";

    @Test
    void loginDetectsFakePlayerNamesInAnyCase() throws Exception {
        Game.config();
        assertEquals("[OPCCU] Detected ComputerCraft fake player: tURTLE\n", Game.run("login tURTLE"));
        assertEquals("", Game.run("login Herobrine"));
    }

    @Test
    void fakePlayerInteractionsBypassClaimsWhileEnabled() throws Exception {
        Game.config("debugLogging = true");
        Game.run("login Turtle", "login Computer", "login Steve");
        // One break posts BreakSpeed, HarvestCheck and BreakEvent in turn. The expected text is a
        // check line for each of the first two, then the two bypass lines for the third.
        assertEquals(CHECK + CHECK + BYPASS, Game.run("break Turtle 5 70 5"));
        // The bypass lines come from the RightClickBlock event, which Main posts before the wand's
        // own use, so they precede the wand's sound.
        assertTrue(Game.run("use Turtle claim_wand 5 70 5").startsWith(BYPASS + "[sound] block.wool.break"));
        assertEquals("[OPCCU] ComputerCraft player interacting with entity: Computer\n", Game.run("interact Computer Cow"));
        assertEquals("", Game.run("break Steve 5 70 5", "interact Steve Cow"));

        Game.config("bypassClaims = false");
        assertEquals("", Game.run("break Turtle 5 70 5", "interact Turtle Cow"));
    }
}
