/*
 * Grows a straight line one block wide. Each active block copies itself, with the same facing,
 * into the next air block ahead, becomes dead moss, and schedules the next step 10 game ticks
 * later. Growth runs only on scheduled ticks and stops at the first position ahead that is not
 * air.
 */
package me.proton.alicewritesthings.MossBlocks;

import me.proton.alicewritesthings.StructureMoss;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;

public class ActiveLineMoss extends Block {

    public ActiveLineMoss(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    public BlockState getStateForPlacement(BlockPlaceContext context) {
        // Facing is the reverse of where the placer looks, so looking down places it facing up and
        // the line grows upward, back toward the placer.
        return this.defaultBlockState().setValue(BlockStateProperties.FACING, context.getNearestLookingDirection().getOpposite());
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        // FACING must be registered here for the getValue and setValue calls in this class to be
        // valid.
        builder.add(BlockStateProperties.FACING);
    }

    // grows one block further in its facing direction if there is air, then dies
    @Override
    protected void tick(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        BlockPos target = pos.relative(state.getValue(BlockStateProperties.FACING));
        if (level.getBlockState(target).isAir()) {
            // Copying the current facing keeps every segment pointing the same way, so the line
            // does not bend.
            level.setBlockAndUpdate(target, StructureMoss.ACTIVE_LINE_MOSS.get().defaultBlockState().setValue(BlockStateProperties.FACING, state.getValue(BlockStateProperties.FACING)));
        }
        level.setBlockAndUpdate(pos, StructureMoss.DEAD_MOSS.get().defaultBlockState());
        // The tick is scheduled at the target even when nothing was placed there.
        level.scheduleTick(target, this, 10);
    }

}
