/*
 * Checks the mod's common config file through the shared Game launcher. At startup, the admin's
 * valid values (bypassClaims=false, debugLogging=true) were kept and the non-boolean particles
 * entry was put back to its default. Deleting the file and reloading writes a complete default
 * file in the spec's order, each value under its comment. Editing a value takes effect on the next
 * reload.
 */
package site.zalmeto.opccu;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;

import org.junit.jupiter.api.Test;

class ConfigTest {
    @Test
    void configFileIsWrittenReadAndReloaded() throws Exception {
        // The start read the admin's values and put back the missing and the wrong ones
        assertTrue(Game.STARTUP.contains("[OPCCU] Configuration reloaded\n"
            + "[OPCCU] Configuration loaded: bypassClaims=false\n"), Game.STARTUP);
        // The rewritten file keeps both of the admin's booleans. particles held the string "yes",
        // so it is back at true, tab-indented under [opccu] with its comment above it.
        assertTrue(Game.STARTED_CONFIG.contains("bypassClaims = false")
            && Game.STARTED_CONFIG.contains("debugLogging = true")
            && Game.STARTED_CONFIG.contains("#Show particle effects when using wands\n\tparticles = true"), Game.STARTED_CONFIG);

        Files.delete(Game.CONFIG);
        // With the file gone, loading writes every default. debugLogging now defaults to false, so
        // this reload prints nothing, while the same reload with debugLogging = true in the last
        // assertion prints its message.
        assertEquals("", Game.run("reload"));
        assertEquals("""
            #OpenPAC ComputerCraft United Configuration
            [opccu]
            \t#Allow ComputerCraft computers and turtles to bypass OpenPAC claims
            \tbypassClaims = true
            \t#Enable the claim wand
            \tclaimWandEnabled = true
            \t#Enable the unclaim wand
            \tunclaimWandEnabled = true
            \t#Require operator permission to use wands
            \twandRequiresOp = false
            \t#Allow area selection with shift-click
            \tallowAreaSelection = true
            \t#Show visual preview when selecting claims
            \tclaimPreview = true
            \t#Show particle effects when using wands
            \tparticles = true
            \t#Enable debug logging
            \tdebugLogging = false""", Files.readString(Game.CONFIG).strip());

        // An edited value takes effect at the reload
        assertEquals("[OPCCU] Configuration reloaded\n", Game.config("debugLogging = true"));
    }
}
