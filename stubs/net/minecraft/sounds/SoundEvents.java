// Stand-in for Minecraft 1.21.1: the sounds that the mod plays.
package net.minecraft.sounds;

public class SoundEvents {
    public static final SoundEvent WOOL_BREAK = new SoundEvent("block.wool.break");
    public static final SoundEvent STONE_BREAK = new SoundEvent("block.stone.break");
    public static final SoundEvent COMPARATOR_CLICK = new SoundEvent("block.comparator.click");
}
