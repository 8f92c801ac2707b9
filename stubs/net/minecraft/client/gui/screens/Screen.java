// Stand-in for Minecraft's Screen; there is no renderer, so a screen renders as text.
package net.minecraft.client.gui.screens;

public abstract class Screen {
    public abstract String render();
}
