// Stand-in for Minecraft 1.21.1: a registry key, interned so that equal keys are the same object.
package net.minecraft.resources;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class ResourceKey<T> {
    private static final Map<String, ResourceKey<?>> VALUES = new ConcurrentHashMap<>();
    private final String location;

    private ResourceKey(String location) {
        this.location = location;
    }

    @SuppressWarnings("unchecked")
    public static <T> ResourceKey<T> createRegistryKey(String location) {
        return (ResourceKey<T>) VALUES.computeIfAbsent(location, ResourceKey::new);
    }
}
