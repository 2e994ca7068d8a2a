// Stand-in for Minecraft's Screen, which no registry serves.
package net.minecraft.client.gui.screens;

/**
 * Concrete with a no-argument constructor, unlike Minecraft's abstract Screen, which takes a
 * title.
 */
public class Screen {}
