/*
 * Tests the mod by sending text commands to a game runner and comparing the runner's reply with
 * expected text. Runner.load runs once for the whole class, on the client side with a player name,
 * so the registry counts checked below come from that single load. The run helper sends its
 * commands in order and keeps only the final answer, so every earlier command is setup.
 */
package me.proton.alicewritesthings;

import static org.junit.jupiter.api.Assertions.assertEquals;

import net.minecraft.core.registries.Registries;
import net.neoforged.api.distmarker.Dist;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import standin.Runner;

// The mod is loaded once; each test drives a fresh world and gets the last command's answer.
class StructureMossTest
{
    private final Runner game = new Runner();

    /**
     * Must be static, since JUnit's default lifecycle makes a new instance for each test.
     */
    @BeforeAll
    static void load() throws Exception
    {
        Runner.load(Dist.CLIENT, "Alice");
    }

    /**
     * Called with no commands, it returns null.
     */
    private String run(String... commands)
    {
        String answer = null;
        for (String command : commands)
            answer = game.run(command);
        return answer;
    }

    @Test
    void loadingRegistersBlocksAndItems()
    {
        // The namespace filter is needed because the vanilla Blocks class puts ten minecraft
        // entries into the same map.
        assertEquals(10, Registries.BLOCK.keySet().stream().filter(id -> id.namespace().equals(StructureMoss.MODID)).count());
        // Items take no filter: the seven match the seven entries of the mod's tab below.
        assertEquals(7, Registries.ITEM.size());
    }

    @Test
    void configScreenShowsTheConfig()
    {
        // The text comes from ConfigurationScreen.render: the mod id, then each config's type and
        // the file name that registerConfig built.
        assertEquals("structuremoss configuration: COMMON structuremoss-common.toml", run("config"));
    }

    @Test
    void tabsHoldTheItems()
    {
        // The vanilla tabs start with no items, so Expanding Moss in building blocks was added by
        // the mod; combat stays empty.
        assertEquals("minecraft:building_blocks \"itemGroup.buildingBlocks\" icon none: Expanding Moss\nminecraft:combat \"itemGroup.combat\" icon none: \n"
                + "structuremoss:structuremoss_tab \"Structure Moss\" icon Edible Moss: Edible Moss, Expanding Moss, Dead Moss, Line Moss, Moss Eater, Sponge Moss, Lava Moss", run("tabs"));
    }

    @Test
    void expandingMossFillsTheAirOnceUsed()
    {
        // Placed moss is the inactive form, so even at 4096 random ticks per game tick it stays
        // the only block.
        assertEquals("structuremoss:expanding_moss 1", run("place 8 8 8 structuremoss:expanding_moss up", "gamerule randomTickSpeed 4096", "tick 300", "count"));
        // Once used, it fills all 16 x 16 x 16 = 4096 cells of the section.
        assertEquals("structuremoss:dead_moss 4096", run("use 8 8 8", "tick 300", "count"));
    }

    @Test
    void spongeMossAbsorbsConnectedWater()
    {
        // Water at 4 4 4 touches the moss at 3 4 4, kelp and seagrass chain on to 5 5 4, and the
        // water at 9 9 9 stands apart.
        run("setblock 4 4 4 minecraft:water", "setblock 5 4 4 minecraft:kelp", "setblock 5 5 4 minecraft:seagrass", "setblock 9 9 9 minecraft:water");
        // The three connected cells plus the moss give four dead moss; the lone water stays.
        assertEquals("minecraft:water 1\nstructuremoss:dead_moss 4", run("place 3 4 4 structuremoss:sponge_moss up", "use 3 4 4", "gamerule randomTickSpeed 4096", "tick 300", "count"));
    }

    @Test
    void lavaMossAbsorbsConnectedLava()
    {
        run("setblock 0 0 0 minecraft:lava", "setblock 0 1 0 minecraft:lava", "place 1 0 0 structuremoss:lava_moss up", "use 1 0 0");
        // Two lava cells plus the moss give three dead moss, and no lava is left.
        assertEquals("structuremoss:dead_moss 3", run("gamerule randomTickSpeed 4096", "tick 300", "count"));
    }

    @Test
    void lineMossGrowsAwayFromThePlayer()
    {
        run("setblock 8 8 5 minecraft:water", "place 8 8 0 structuremoss:line_moss north", "use 8 8 0", "tick 19");
        // Use scheduled the first tick 10 ticks ahead; the grown block faces south, opposite the
        // look direction given to place.
        assertEquals("structuremoss:active_line_moss[facing=south]", run("get 8 8 1"));
        // Five dead moss, as many cells as z 0 to 4 in front of the water, which stays.
        assertEquals("minecraft:water 1\nstructuremoss:dead_moss 5", run("tick 31", "count"));
    }

    @Test
    void mossEaterEatsConnectedMoss()
    {
        run("setblock 1 0 0 minecraft:moss_block", "setblock 2 0 0 minecraft:moss_carpet", "setblock 3 0 0 structuremoss:dead_moss", "setblock 4 0 0 structuremoss:sponge_moss");
        run("setblock 5 0 0 minecraft:moss_block", "setblock 3 1 0 minecraft:water", "place 0 0 0 structuremoss:moss_eater up", "tick 10");
        // After 10 ticks the eater has reached 5 0 0, the far end of the connected line.
        assertEquals("structuremoss:moss_eater", run("get 5 0 0"));
        // Only the water is left, so the eaters are gone as well.
        assertEquals("minecraft:water 1", run("tick 2", "count"));
    }

    @Test
    void edibleMossIsEatenWhenFull()
    {
        // Player starts at saturation 5, so 9.0 means 4 was added; at food 20, canEat passes only
        // for an always-edible food.
        assertEquals("food 20, saturation 9.0", run("eat structuremoss:edible_moss"));
    }
}
