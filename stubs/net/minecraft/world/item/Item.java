// Stand-in for Minecraft's Item.
package net.minecraft.world.item;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.level.ItemLike;

public class Item implements ItemLike {
    private final FoodProperties food;

    public Item(Properties properties) { food = properties.food; }

    public FoodProperties getFoodProperties() { return food; }

    public String getDescriptionId() {
        return "item." + Registries.getKey(Registries.ITEM, this).toString().replace(':', '.');
    }

    public ItemStack getDefaultInstance() { return new ItemStack(this); }

    @Override
    public Item asItem() { return this; }

    /**
     * Only food is kept; stack size, durability and the other item properties are absent.
     */
    public static class Properties {
        private FoodProperties food;

        public Properties food(FoodProperties food) { this.food = food; return this; }
    }
}
