// Stand-in for Minecraft's MapColor; maps are not rebuilt.
package net.minecraft.world.level.material;

public enum MapColor {
    GRASS, TERRACOTTA_GRAY, COLOR_BLACK
}
