// Stand-in for Minecraft 1.21.1: an entity with a name.
package net.minecraft.world.entity;

import net.minecraft.network.chat.Component;

public class Entity {
    private final String name;

    public Entity(String name) {
        this.name = name;
    }

    public Component getName() {
        return Component.literal(name);
    }
}
