// Stand-in for Minecraft's CreativeModeTab.
package net.minecraft.world.item;

import java.util.List;
import java.util.function.Supplier;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.ItemLike;

public class CreativeModeTab {
    private Component title;
    List<ResourceLocation> tabsBefore = List.of();
    /**
     * With no icon set this gives null; Minecraft's default is an empty stack.
     */
    private Supplier<ItemStack> icon = () -> null;
    private DisplayItemsGenerator displayItems = (parameters, output) -> {};

    public static Builder builder() { return new Builder(); }

    public Component getDisplayName() { return title; }

    public ItemStack getIconItem() { return icon.get(); }

    /**
     * The generator gets null parameters, unlike Minecraft, which passes the tab's display
     * parameters.
     */
    public void buildContents(Output output) { displayItems.accept(null, output); }

    public interface Output {
        void accept(ItemLike item);
    }

    public interface DisplayItemsGenerator {
        void accept(Object parameters, Output output);
    }

    public static class Builder {
        private final CreativeModeTab tab = new CreativeModeTab();

        public Builder title(Component title) { tab.title = title; return this; }

        public Builder withTabsBefore(ResourceLocation... tabs) { tab.tabsBefore = List.of(tabs); return this; }

        public Builder icon(Supplier<ItemStack> icon) { tab.icon = icon; return this; }

        public Builder displayItems(DisplayItemsGenerator displayItems) { tab.displayItems = displayItems; return this; }

        public CreativeModeTab build() { return tab; }
    }
}
