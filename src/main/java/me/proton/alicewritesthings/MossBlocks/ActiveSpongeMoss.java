/*
 * Drains water and underwater plants by turning each one into another active sponge moss, so
 * absorption spreads through connected water over successive random ticks. Unlike the lava
 * version, every random tick acts. Horizontal neighbors are handled first and keep the block
 * active. Only a tick that finds none of them absorbs above and below and turns the block into
 * dead moss.
 */
package me.proton.alicewritesthings.MossBlocks;

import me.proton.alicewritesthings.StructureMoss;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class ActiveSpongeMoss extends Block {

    public ActiveSpongeMoss(BlockBehaviour.Properties properties) {
        super(properties);
    }

    /**
     * Matches water plus kelp, kelp plant, seagrass, tall seagrass and sea pickle, so plants
     * growing in the water are cleared along with it.
     */
    protected boolean isSpongable(BlockPos pos, ServerLevel in) {
        BlockState state = in.getBlockState(pos);
        return state.is(Blocks.WATER) || state.is(Blocks.KELP) || state.is(Blocks.KELP_PLANT) || state.is(Blocks.SEAGRASS) || state.is(Blocks.TALL_SEAGRASS) || state.is(Blocks.SEA_PICKLE);
    }

    // random tick: absorbs neighboring water and kills itself
    @Override
    protected void randomTick(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        boolean done = true;
        if (isSpongable(pos.north(), level)) {
            // Replacing with this block's own default state makes the absorbed spot active sponge
            // moss, which carries on the spread on its own random ticks.
            level.setBlockAndUpdate(pos.north(), defaultBlockState());
            done = false;
        }
        if (isSpongable(pos.south(), level)) {
            level.setBlockAndUpdate(pos.south(), defaultBlockState());
            done = false;
        }
        if (isSpongable(pos.east(), level)) {
            level.setBlockAndUpdate(pos.east(), defaultBlockState());
            done = false;
        }
        if (isSpongable(pos.west(), level)) {
            level.setBlockAndUpdate(pos.west(), defaultBlockState());
            done = false;
        }
        // done is true only when none of the four horizontal neighbors matched.
        if (done) {
            if (isSpongable(pos.above(), level)) {
                level.setBlockAndUpdate(pos.above(), defaultBlockState());
            }
            if (isSpongable(pos.below(), level)) {
                level.setBlockAndUpdate(pos.below(), defaultBlockState());
            }
            level.setBlockAndUpdate(pos, StructureMoss.DEAD_MOSS.get().defaultBlockState());
        }
    }

}
