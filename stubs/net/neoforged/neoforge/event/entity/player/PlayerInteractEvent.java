// Stand-in for NeoForge 21.1: a player's interaction with a block or an entity, posted on the game bus.
package net.neoforged.neoforge.event.entity.player;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public abstract class PlayerInteractEvent extends PlayerEvent {
    private final Level level;
    private final BlockPos pos;

    protected PlayerInteractEvent(Player player, Level level, BlockPos pos) {
        super(player);
        this.level = level;
        this.pos = pos;
    }

    public Level getLevel() {
        return level;
    }

    public BlockPos getPos() {
        return pos;
    }

    public static class RightClickBlock extends PlayerInteractEvent {
        public RightClickBlock(Player player, Level level, BlockPos pos) {
            super(player, level, pos);
        }
    }

    public static class EntityInteract extends PlayerInteractEvent {
        private final Entity target;

        public EntityInteract(Player player, Level level, Entity target) {
            // The position is left null here, whereas NeoForge's EntityInteract reports the target
            // entity's block position.
            super(player, level, null);
            this.target = target;
        }

        public Entity getTarget() {
            return target;
        }
    }
}
