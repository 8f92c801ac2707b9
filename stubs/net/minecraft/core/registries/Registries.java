// Stand-in for Minecraft's registries: each key is the registry, id -> entry.
package net.minecraft.core.registries;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;

public class Registries {
    /**
     * Plain maps here; in Minecraft these names are registry keys, and the entries live in
     * BuiltInRegistries.
     */
    public static final Map<ResourceLocation, Block> BLOCK = new LinkedHashMap<>();
    public static final Map<ResourceLocation, Item> ITEM = new LinkedHashMap<>();
    public static final Map<ResourceLocation, CreativeModeTab> CREATIVE_MODE_TAB = new LinkedHashMap<>();

    public static <T> ResourceLocation getKey(Map<ResourceLocation, T> registry, T value) {
        return registry.entrySet().stream().filter(entry -> entry.getValue() == value).map(Map.Entry::getKey).findFirst().orElse(null);
    }
}
