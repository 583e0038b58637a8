// Stand-in for Minecraft 1.21.1: a level with no world in it; its sounds are printed.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.state.BlockState;

public class Level {
    public final boolean isClientSide;

    public Level(boolean isClientSide) {
        this.isClientSide = isClientSide;
    }

    public BlockState getBlockState(BlockPos pos) {
        return new BlockState();
    }

    /**
     * Prints the sound, where Minecraft plays it to nearby players.
     */
    public void playSound(Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
        System.out.println("[sound] " + sound.id() + " at " + pos);
    }
}
