// Stand-in for Minecraft 1.21.1: a player's use of an item on a block.
package net.minecraft.world.item.context;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class UseOnContext {
    private final Level level;
    private final Player player;
    private final BlockPos pos;

    /**
     * Minecraft's constructor takes a player, hand and hit result rather than a level and
     * position.
     */
    public UseOnContext(Level level, Player player, BlockPos pos) {
        this.level = level;
        this.player = player;
        this.pos = pos;
    }

    public Player getPlayer() {
        return player;
    }

    public Level getLevel() {
        return level;
    }

    public BlockPos getClickedPos() {
        return pos;
    }
}
