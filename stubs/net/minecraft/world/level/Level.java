// Stand-in for Minecraft's Level: one 16x16x16 section; outside it is air that cannot be set.
package net.minecraft.world.level;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

public class Level {
    private final BlockState[] blocks = new BlockState[16 * 16 * 16];
    protected final Map<ScheduledTick, Long> scheduledTicks = new LinkedHashMap<>();
    protected long gameTime;

    public Level() { Arrays.fill(blocks, Blocks.AIR.defaultBlockState()); }

    private static int index(BlockPos pos) {
        return (pos.x() | pos.y() | pos.z()) >>> 4 == 0 ? pos.x() << 8 | pos.y() << 4 | pos.z() : -1;
    }

    public BlockState getBlockState(BlockPos pos) {
        int index = index(pos);
        return index < 0 ? Blocks.AIR.defaultBlockState() : blocks[index];
    }

    public boolean isEmptyBlock(BlockPos pos) { return getBlockState(pos).isAir(); }

    /**
     * No neighbour updates or client sync follow, unlike Minecraft, where this call triggers both.
     */
    public boolean setBlockAndUpdate(BlockPos pos, BlockState state) {
        int index = index(pos);
        if (index < 0) return false;
        BlockState old = blocks[index];
        blocks[index] = state;
        if (!state.equals(old)) state.onPlace(this, pos, old, false);
        return true;
    }

    public void scheduleTick(BlockPos pos, Block block, int delay) {
        scheduledTicks.putIfAbsent(new ScheduledTick(pos, block), gameTime + delay);
    }

    protected record ScheduledTick(BlockPos pos, Block block) {
    }
}
