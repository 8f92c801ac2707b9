/*
 * Clears connected moss as a chain reaction. Every mossy face-neighbor is turned into another
 * eater, and the eater then turns into air. Placing an eater schedules its tick 2 game ticks
 * later, and that includes the copies made in tick. The wave therefore moves outward one layer
 * every 2 ticks until no moss touches it. It covers the mod's own moss blocks plus vanilla moss
 * blocks and moss carpet.
 */
package me.proton.alicewritesthings.MossBlocks;

import me.proton.alicewritesthings.StructureMoss;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class MossEater extends Block {

    public MossEater(BlockBehaviour.Properties properties) {
        super(properties);
    }

    /**
     * The eater itself is not in this list, so eaters never convert each other and the wave cannot
     * loop back.
     */
    protected boolean isMoss(BlockState b) {
        return b.is(StructureMoss.DEAD_MOSS) || b.is(StructureMoss.LINE_MOSS) || b.is(StructureMoss.ACTIVE_LINE_MOSS) || b.is(StructureMoss.EXPANDING_MOSS) || b.is(StructureMoss.ACTIVE_EXPANDING_MOSS) || b.is(StructureMoss.SPONGE_MOSS) || b.is(StructureMoss.ACTIVE_SPONGE_MOSS) || b.is(StructureMoss.LAVA_MOSS) || b.is(StructureMoss.ACTIVE_LAVA_MOSS) || b.is(Blocks.MOSS_BLOCK) || b.is(Blocks.MOSS_CARPET);
    }

    // turns neighboring moss into moss eaters, then vanishes
    @Override
    protected void tick(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        BlockPos tmp;
        tmp = pos.above();
        if (isMoss(level.getBlockState(tmp))) {
            level.setBlockAndUpdate(tmp, defaultBlockState());
        }
        tmp = pos.below();
        if (isMoss(level.getBlockState(tmp))) {
            level.setBlockAndUpdate(tmp, defaultBlockState());
        }
        tmp = pos.east();
        if (isMoss(level.getBlockState(tmp))) {
            level.setBlockAndUpdate(tmp, defaultBlockState());
        }
        tmp = pos.west();
        if (isMoss(level.getBlockState(tmp))) {
            level.setBlockAndUpdate(tmp, defaultBlockState());
        }
        tmp = pos.north();
        if (isMoss(level.getBlockState(tmp))) {
            level.setBlockAndUpdate(tmp, defaultBlockState());
        }
        tmp = pos.south();
        if (isMoss(level.getBlockState(tmp))) {
            level.setBlockAndUpdate(tmp, defaultBlockState());
        }
        // Air is set only after the neighbors are converted. By then each new eater already has
        // its own tick queued from onPlace.
        level.setBlockAndUpdate(pos, Blocks.AIR.defaultBlockState());
    }

    @Override
    protected void onPlace(BlockState state, Level level, BlockPos pos, BlockState oldState, boolean isMoving) {
        // This runs for any placement, whether by a player or by tick, and starts each eater's
        // countdown. Without it an eater would sit inert, because this block is not registered for
        // random ticks.
        level.scheduleTick(pos, this, 2);
    }

}
