// Stand-in for Minecraft's BlockState.
package net.minecraft.world.level.block.state;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.stream.Collectors;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.phys.BlockHitResult;

/**
 * States are compared by block and values, rather than shared as single instances as in Minecraft.
 */
public record BlockState(Block getBlock, Map<Property<?>, Object> values) {

    public boolean is(Block block) { return getBlock == block; }

    public boolean is(Holder<Block> block) { return getBlock == block.value(); }

    public boolean isAir() { return getBlock == Blocks.AIR; }

    public boolean isRandomlyTicking() { return ((BlockBehaviour) getBlock).properties.randomTicks; }

    @SuppressWarnings("unchecked")
    public <T> T getValue(Property<T> property) { return (T) values.get(property); }

    /**
     * Values outside the property's list are accepted here, where Minecraft throws.
     */
    public <T> BlockState setValue(Property<T> property, T value) {
        if (!values.containsKey(property)) throw new IllegalArgumentException(getBlock + " has no property " + property.name());
        Map<Property<?>, Object> changed = new LinkedHashMap<>(values);
        changed.put(property, value);
        return new BlockState(getBlock, changed);
    }

    public void randomTick(ServerLevel level, BlockPos pos, RandomSource random) { getBlock.randomTick(this, level, pos, random); }

    public void tick(ServerLevel level, BlockPos pos, RandomSource random) { getBlock.tick(this, level, pos, random); }

    public void onPlace(Level level, BlockPos pos, BlockState oldState, boolean isMoving) { getBlock.onPlace(this, level, pos, oldState, isMoving); }

    public InteractionResult useWithoutItem(Level level, Player player, BlockHitResult hitResult) {
        return getBlock.useWithoutItem(this, level, hitResult.getBlockPos(), player, hitResult);
    }

    @Override
    public String toString() {
        return getBlock + (values.isEmpty() ? "" : values.entrySet().stream().map(value -> value.getKey().name() + "=" + value.getValue()).collect(Collectors.joining(",", "[", "]")));
    }
}
