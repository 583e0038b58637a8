/*
 * Holds the mod's single set of common config values, built once when the class loads and reached
 * through getInstance(). The constructor defines eight boolean options under one "opccu" section
 * and builds the spec that OPCCU registers as the COMMON config. Other classes read values through
 * the public fields, and the event listener only logs.
 */
package site.zalmeto.opccu.config;

import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.event.config.ModConfigEvent;
import net.neoforged.neoforge.common.ModConfigSpec;

public class OPCCUConfig {
    public final ModConfigSpec.BooleanValue bypassClaims;
    public final ModConfigSpec.BooleanValue claimWandEnabled;
    public final ModConfigSpec.BooleanValue unclaimWandEnabled;
    public final ModConfigSpec.BooleanValue wandRequiresOp;
    public final ModConfigSpec.BooleanValue allowAreaSelection;
    public final ModConfigSpec.BooleanValue claimPreview;
    public final ModConfigSpec.BooleanValue particles;
    public final ModConfigSpec.BooleanValue debugLogging;

    public final ModConfigSpec spec;

    private static final OPCCUConfig INSTANCE = new OPCCUConfig();

    private OPCCUConfig() {
        ModConfigSpec.Builder builder = new ModConfigSpec.Builder();
        
        // push opens the "opccu" section, so every define up to pop lands inside it and is stored
        // under keys such as opccu.bypassClaims.
        builder.comment("OpenPAC ComputerCraft United Configuration").push("opccu");
        
        // Claim bypass settings
        bypassClaims = builder
            .comment("Allow ComputerCraft computers and turtles to bypass OpenPAC claims")
            .define("bypassClaims", true);
            
        // Wand settings
        claimWandEnabled = builder
            .comment("Enable the claim wand")
            .define("claimWandEnabled", true);
            
        unclaimWandEnabled = builder
            .comment("Enable the unclaim wand")
            .define("unclaimWandEnabled", true);
            
        // Read by the claim wand, the unclaim wand and the scanner; it is false by default, so
        // anyone may use them.
        wandRequiresOp = builder
            .comment("Require operator permission to use wands")
            .define("wandRequiresOp", false);
            
        allowAreaSelection = builder
            .comment("Allow area selection with shift-click")
            .define("allowAreaSelection", true);
            
        claimPreview = builder
            .comment("Show visual preview when selecting claims")
            .define("claimPreview", true);
            
        particles = builder
            .comment("Show particle effects when using wands")
            .define("particles", true);
            
        // Debug settings
        debugLogging = builder
            .comment("Enable debug logging")
            .define("debugLogging", false);
        
        // pop closes the section before build; each push needs a matching pop.
        builder.pop();
        
        spec = builder.build();
    }

    public static OPCCUConfig getInstance() {
        return INSTANCE;
    }

    @SubscribeEvent
    public void onModConfigEvent(ModConfigEvent configEvent) {
        // The identity check on the spec skips config events fired for other configs on the same
        // bus, and the message prints only while debugLogging is on.
        if (configEvent.getConfig().getSpec() == this.spec) {
            // Config has been reloaded
            if (debugLogging.get()) {
                System.out.println("[OPCCU] Configuration reloaded");
            }
        }
    }
}
