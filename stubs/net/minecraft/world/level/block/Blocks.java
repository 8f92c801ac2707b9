// Stand-in for Minecraft's Blocks: the ones the mod names.
package net.minecraft.world.level.block;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class Blocks {
    /**
     * These are plain blocks with no behaviour, so water and lava here do not flow as they do in
     * Minecraft.
     */
    public static final Block AIR = register("air"), WATER = register("water"), LAVA = register("lava");
    public static final Block KELP = register("kelp"), KELP_PLANT = register("kelp_plant"), SEAGRASS = register("seagrass");
    public static final Block TALL_SEAGRASS = register("tall_seagrass"), SEA_PICKLE = register("sea_pickle");
    public static final Block MOSS_BLOCK = register("moss_block"), MOSS_CARPET = register("moss_carpet");

    private static Block register(String name) {
        Block block = new Block(BlockBehaviour.Properties.of());
        Registries.BLOCK.put(new ResourceLocation("minecraft", name), block);
        return block;
    }
}
