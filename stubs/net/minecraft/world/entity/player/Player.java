// Stand-in for Minecraft's Player: its food and saturation.
package net.minecraft.world.entity.player;

import net.minecraft.world.food.FoodProperties;

public class Player {
    /**
     * Held on the player here; Minecraft keeps them in FoodData.
     */
    public int foodLevel = 20;
    public float saturationLevel = 5;

    public boolean canEat(boolean canAlwaysEat) { return canAlwaysEat || foodLevel < 20; }

    public void eat(FoodProperties food) {
        foodLevel = Math.min(20, foodLevel + food.nutrition());
        saturationLevel = Math.min(saturationLevel + food.saturation(), foodLevel);
    }
}
