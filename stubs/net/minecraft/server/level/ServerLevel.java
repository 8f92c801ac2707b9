// Stand-in for Minecraft's ServerLevel: scheduled and random ticks.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class ServerLevel extends Level {
    /**
     * A field here; in Minecraft the count comes from the randomTickSpeed gamerule.
     */
    public int randomTickSpeed = 3;
    private final RandomSource random = new RandomSource();

    public void tick() {
        gameTime++;
        List<ScheduledTick> due = new ArrayList<>();
        scheduledTicks.entrySet().removeIf(tick -> tick.getValue() <= gameTime && due.add(tick.getKey()));
        for (ScheduledTick tick : due) {
            BlockState state = getBlockState(tick.pos());
            if (state.is(tick.block())) state.tick(this, tick.pos(), random);
        }
        for (int i = 0; i < randomTickSpeed; i++) {
            BlockPos pos = new BlockPos(random.nextInt(16), random.nextInt(16), random.nextInt(16));
            BlockState state = getBlockState(pos);
            if (state.isRandomlyTicking()) state.randomTick(this, pos, random);
        }
    }
}
