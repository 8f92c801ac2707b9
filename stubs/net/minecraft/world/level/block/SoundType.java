// Stand-in for Minecraft's SoundType; sounds are not rebuilt.
package net.minecraft.world.level.block;

public enum SoundType {
    MOSS
}
