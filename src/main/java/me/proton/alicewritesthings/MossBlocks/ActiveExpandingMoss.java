/*
 * Turns one random tick into a six-direction flood fill. Each active block fills every empty
 * face-neighbor with a fresh active copy, then replaces itself with dead moss. The copies get
 * their own random ticks, so growth keeps moving outward through open space and leaves a solid
 * mass of dead moss behind.
 */
package me.proton.alicewritesthings.MossBlocks;

import me.proton.alicewritesthings.StructureMoss;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class ActiveExpandingMoss extends Block {

    public ActiveExpandingMoss(BlockBehaviour.Properties properties) {
        super(properties);
    }

    // random tick: spawns active moss in every empty neighbor and kills itself
    @Override
    protected void randomTick(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        // The six checks follow one pattern and do not depend on each other. Only positions that
        // are empty get filled, so blocks already there are never overwritten.
        BlockPos tmp;
        tmp = pos.above();
        if (level.isEmptyBlock(tmp)) {
            level.setBlockAndUpdate(tmp, StructureMoss.ACTIVE_EXPANDING_MOSS.get().defaultBlockState());
        }
        tmp = pos.below();
        if (level.isEmptyBlock(tmp)) {
            level.setBlockAndUpdate(tmp, StructureMoss.ACTIVE_EXPANDING_MOSS.get().defaultBlockState());
        }
        tmp = pos.east();
        if (level.isEmptyBlock(tmp)) {
            level.setBlockAndUpdate(tmp, StructureMoss.ACTIVE_EXPANDING_MOSS.get().defaultBlockState());
        }
        tmp = pos.west();
        if (level.isEmptyBlock(tmp)) {
            level.setBlockAndUpdate(tmp, StructureMoss.ACTIVE_EXPANDING_MOSS.get().defaultBlockState());
        }
        tmp = pos.north();
        if (level.isEmptyBlock(tmp)) {
            level.setBlockAndUpdate(tmp, StructureMoss.ACTIVE_EXPANDING_MOSS.get().defaultBlockState());
        }
        tmp = pos.south();
        if (level.isEmptyBlock(tmp)) {
            level.setBlockAndUpdate(tmp, StructureMoss.ACTIVE_EXPANDING_MOSS.get().defaultBlockState());
        }
        // This runs after all six neighbors are handled, so the block always dies on its first
        // random tick, even if it filled nothing.
        level.setBlockAndUpdate(pos, StructureMoss.DEAD_MOSS.get().defaultBlockState());
    }

}
