/*
 * Removes lava by turning it into more active lava moss, so absorption spreads through a connected
 * pool one random tick at a time. A tick only does work about a quarter of the time. When it does,
 * horizontal lava is converted first and the block stays active. Lava above and below is taken
 * only once no horizontal lava is left, in the same step where the block turns into dead moss.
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

public class ActiveLavaSpongeMoss extends Block {

    public ActiveLavaSpongeMoss(BlockBehaviour.Properties properties) {
        super(properties);
    }

    // random tick: absorbs neighboring lava and kills itself
    @Override
    protected void randomTick(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        // don't suck up all lava in the universe all at once, try to limit the chances of grabbing lava instead
        if (random.nextInt()%8 > 3) {
            // nextInt() can be negative and Java's % keeps the sign, so the gate above passes only
            // for remainders 4 to 7: 13 % 8 = 5 passes, but -13 % 8 = -5 does not. done stays true
            // only if none of the four horizontal neighbors is lava.
            boolean done = true;
            if (level.getBlockState(pos.north()).is(Blocks.LAVA)) {
                // Placing this block's own default state makes the absorbed spot an active lava
                // moss that keeps spreading on its own ticks.
                level.setBlockAndUpdate(pos.north(), defaultBlockState());
                done = false;
            }
            if (level.getBlockState(pos.south()).is(Blocks.LAVA)) {
                level.setBlockAndUpdate(pos.south(), defaultBlockState());
                done = false;
            }
            if (level.getBlockState(pos.east()).is(Blocks.LAVA)) {
                level.setBlockAndUpdate(pos.east(), defaultBlockState());
                done = false;
            }
            if (level.getBlockState(pos.west()).is(Blocks.LAVA)) {
                level.setBlockAndUpdate(pos.west(), defaultBlockState());
                done = false;
            }
            if (done) {
                if (level.getBlockState(pos.above()).is(Blocks.LAVA)) {
                    level.setBlockAndUpdate(pos.above(), defaultBlockState());
                }
                if (level.getBlockState(pos.below()).is(Blocks.LAVA)) {
                    level.setBlockAndUpdate(pos.below(), defaultBlockState());
                }
                // A block dies only on a passing tick that finds no horizontal lava. A tick that
                // converted sideways leaves it active for another try.
                level.setBlockAndUpdate(pos, StructureMoss.DEAD_MOSS.get().defaultBlockState());
            }
        }
    }

}
