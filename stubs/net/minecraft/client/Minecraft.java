// Stand-in for Minecraft's client, which no registry serves: only what the mixin uses.
package net.minecraft.client;

import net.minecraft.client.gui.screens.Screen;

public class Minecraft {
    public Screen screen;

    /**
     * Only assigns the field, unlike Minecraft, which also initialises the screen.
     */
    public void setScreen(Screen screen) {
        this.screen = screen;
    }
}
