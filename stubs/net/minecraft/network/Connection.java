// Host stand-in.
package net.minecraft.network;

/**
 * Empty; Minecraft's Connection carries network traffic.
 */
public class Connection {}
