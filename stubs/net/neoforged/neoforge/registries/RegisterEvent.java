// Stand-in for NeoForge 21.1: posted on the mod bus once for each registry; the registers add their entries to it.
package net.neoforged.neoforge.registries;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.resources.ResourceKey;
import net.neoforged.bus.api.Event;

public class RegisterEvent extends Event {
    private final ResourceKey<?> registryKey;
    private final Map<String, Object> entries = new LinkedHashMap<>();

    public RegisterEvent(ResourceKey<?> registryKey) {
        this.registryKey = registryKey;
    }

    public ResourceKey<?> getRegistryKey() {
        return registryKey;
    }

    /** The registered entries by id, in the order they were registered. */
    public Map<String, Object> getEntries() {
        return entries;
    }
}
