// Host stand-in.
package net.minecraft.sounds;

/**
 * Only two of the game's sound categories.
 */
public enum SoundSource { MASTER, BLOCKS }
