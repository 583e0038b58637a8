// Stand-in for NeoForge 21.1: events about a block in a level, posted on the game bus.
package net.neoforged.neoforge.event.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.bus.api.Event;

public abstract class BlockEvent extends Event {
    private final BlockPos pos;
    private final BlockState state;

    protected BlockEvent(BlockPos pos, BlockState state) {
        this.pos = pos;
        this.state = state;
    }

    public BlockPos getPos() {
        return pos;
    }

    public BlockState getState() {
        return state;
    }

    /**
     * Unlike NeoForge's BreakEvent, this one has no level and cannot be canceled.
     */
    public static class BreakEvent extends BlockEvent {
        private final Player player;

        public BreakEvent(BlockPos pos, BlockState state, Player player) {
            super(pos, state);
            this.player = player;
        }

        public Player getPlayer() {
            return player;
        }
    }
}
