// Stand-in for Minecraft's CreativeModeTabs: two of the game's tabs, and the order of tabs.
package net.minecraft.world.item;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

public class CreativeModeTabs {
    public static final ResourceLocation BUILDING_BLOCKS = register("building_blocks", "itemGroup.buildingBlocks");
    public static final ResourceLocation COMBAT = register("combat", "itemGroup.combat");

    private static ResourceLocation register(String name, String title) {
        ResourceLocation id = new ResourceLocation("minecraft", name);
        Registries.CREATIVE_MODE_TAB.put(id, CreativeModeTab.builder().title(Component.translatable(title)).build());
        return id;
    }

    // Each tab right after the last tab it names in withTabsBefore, else last.
    public static List<ResourceLocation> allTabs() {
        List<ResourceLocation> sorted = new ArrayList<>();
        Registries.CREATIVE_MODE_TAB.forEach((id, tab) -> sorted.add(tab.tabsBefore.stream().mapToInt(before -> sorted.indexOf(before) + 1).max().orElse(sorted.size()), id));
        return sorted;
    }
}
