// Stand-in for Minecraft's StateDefinition: only its builder.
package net.minecraft.world.level.block.state;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.world.level.block.state.properties.Property;

public class StateDefinition<O, S> {

    public static class Builder<O, S> {
        public final Map<Property<?>, Object> defaults = new LinkedHashMap<>();

        /**
         * A repeated property is not rejected, unlike Minecraft's builder, which throws.
         */
        public Builder<O, S> add(Property<?>... properties) { for (Property<?> property : properties) defaults.put(property, property.values().get(0)); return this; }
    }
}
