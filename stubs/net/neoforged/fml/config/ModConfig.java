// Stand-in for FML's ModConfig.
package net.neoforged.fml.config;

import net.neoforged.neoforge.common.ModConfigSpec;

public record ModConfig(Type getType, ModConfigSpec getSpec, String getFileName) {

    public enum Type {
        /**
         * Only COMMON is here; FML also has CLIENT and SERVER.
         */
        COMMON
    }
}
