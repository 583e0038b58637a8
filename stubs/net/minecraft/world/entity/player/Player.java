// Stand-in for Minecraft 1.21.1: a player with a permission level; its messages are printed.
package net.minecraft.world.entity.player;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;

public class Player extends Entity {
    public int permissionLevel;

    public Player(String name) {
        super(name);
    }

    public boolean hasPermissions(int level) {
        return permissionLevel >= level;
    }

    /** The action bar holds one message, each replacing the last; chat keeps them all. */
    public void displayClientMessage(Component message, boolean actionBar) {
        System.out.println("[" + getName().getString() + "] " + (actionBar ? "action bar: " : "chat: ") + message.getString());
    }
}
