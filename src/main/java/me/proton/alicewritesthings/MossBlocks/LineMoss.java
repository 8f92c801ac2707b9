package me.proton.alicewritesthings.MossBlocks;

import me.proton.alicewritesthings.StructureMoss;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.phys.BlockHitResult;

/**
 * Inactive line moss. It takes FACING at placement as active line moss does, and grows only once a
 * player uses it.
 */
public class LineMoss extends ActiveLineMoss {

    public LineMoss(BlockBehaviour.Properties properties) {
        super(properties);
    }

    // use: becomes active line moss facing the same way and schedules its first tick
    @Override
    protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player, BlockHitResult hitResult) {
        // Looked up here: ACTIVE_LINE_MOSS is registered after this block.
        Block active = StructureMoss.ACTIVE_LINE_MOSS.get();
        level.setBlockAndUpdate(pos, active.defaultBlockState().setValue(BlockStateProperties.FACING, state.getValue(BlockStateProperties.FACING)));
        level.scheduleTick(pos, active, 10);
        return InteractionResult.SUCCESS;
    }

}
