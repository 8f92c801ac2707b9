package me.proton.alicewritesthings.MossBlocks;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

/**
 * Inactive form of expanding, sponge and lava moss. It has no random ticks and does nothing until a
 * player uses it.
 */
public class BaseMoss extends Block {

    private final Block active;

    public BaseMoss(Block active, BlockBehaviour.Properties properties) {
        super(properties);
        this.active = active;
    }

    // use: becomes the active moss, which then grows on random ticks
    @Override
    protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player, BlockHitResult hitResult) {
        level.setBlockAndUpdate(pos, active.defaultBlockState());
        return InteractionResult.SUCCESS;
    }

}
