// Stand-in for NeoForge's RegisterEvent: one for each registry.
package net.neoforged.neoforge.registries;

import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.neoforged.bus.api.Event;

public class RegisterEvent extends Event {
    /**
     * A plain map, not a Registry.
     */
    private final Map<ResourceLocation, ?> registry;

    public RegisterEvent(Map<ResourceLocation, ?> registry) { this.registry = registry; }

    public Map<ResourceLocation, ?> getRegistry() { return registry; }
}
