// Host stand-in.
package net.minecraft.world.item;

/**
 * Only three of the game's display contexts.
 */
public enum ItemDisplayContext { FIXED, THIRD_PERSON_LEFT_HAND, THIRD_PERSON_RIGHT_HAND }
