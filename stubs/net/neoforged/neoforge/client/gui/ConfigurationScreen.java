// Stand-in for NeoForge's ConfigurationScreen: lists the mod's configs.
package net.neoforged.neoforge.client.gui;

import java.util.stream.Collectors;

import net.minecraft.client.gui.screens.Screen;
import net.neoforged.fml.ModContainer;

public class ConfigurationScreen extends Screen {
    private final ModContainer container;

    /**
     * The parent is dropped, though NeoForge's screen returns to it when closed.
     */
    public ConfigurationScreen(ModContainer container, Screen parent) { this.container = container; }

    @Override
    public String render() {
        return container.getModId() + " configuration: " + container.getConfigs().stream().map(config -> config.getType() + " " + config.getFileName()).collect(Collectors.joining(", "));
    }
}
