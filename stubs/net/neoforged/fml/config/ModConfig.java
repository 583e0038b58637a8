// Stand-in for NeoForge 21.1 (FML): a registered config and the file it lives in.
package net.neoforged.fml.config;

import net.neoforged.neoforge.common.ModConfigSpec;

public class ModConfig {
    private final ModConfigSpec spec;
    private final String fileName;

    public ModConfig(ModConfigSpec spec, String fileName) {
        this.spec = spec;
        this.fileName = fileName;
    }

    public ModConfigSpec getSpec() {
        return spec;
    }

    public String getFileName() {
        return fileName;
    }

    public enum Type {
        /**
         * Only COMMON here; NeoForge also has CLIENT and SERVER.
         */
        COMMON
    }
}
