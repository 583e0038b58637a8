// Stand-in for NeoForge 21.1 (FML): the loaded mod, holding the configs that it registers.
package net.neoforged.fml;

import java.util.ArrayList;
import java.util.List;

import net.neoforged.fml.config.ModConfig;
import net.neoforged.neoforge.common.ModConfigSpec;

public class ModContainer {
    private final String modId;
    private final List<ModConfig> configs = new ArrayList<>();

    public ModContainer(String modId) {
        this.modId = modId;
    }

    public void registerConfig(ModConfig.Type type, ModConfigSpec spec) {
        configs.add(new ModConfig(spec, modId + "-" + type.name().toLowerCase() + ".toml"));
    }

    public List<ModConfig> getConfigs() {
        return configs;
    }
}
