// Stand-in for Minecraft 1.21.1: a sound, known by its game id.
package net.minecraft.sounds;

public record SoundEvent(String id) {
}
