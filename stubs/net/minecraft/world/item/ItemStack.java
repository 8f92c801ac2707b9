// Stand-in for Minecraft's ItemStack.
package net.minecraft.world.item;

import net.minecraft.network.chat.Component;

/**
 * There is no count, unlike Minecraft's ItemStack.
 */
public record ItemStack(Item getItem) {

    public Component getHoverName() { return Component.translatable(getItem.getDescriptionId()); }
}
