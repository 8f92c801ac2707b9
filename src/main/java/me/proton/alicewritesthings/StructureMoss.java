package me.proton.alicewritesthings;

import com.mojang.logging.LogUtils;

import me.proton.alicewritesthings.MossBlocks.ActiveExpandingMoss;
import me.proton.alicewritesthings.MossBlocks.ActiveLavaSpongeMoss;
import me.proton.alicewritesthings.MossBlocks.ActiveLineMoss;
import me.proton.alicewritesthings.MossBlocks.ActiveSpongeMoss;
import me.proton.alicewritesthings.MossBlocks.BaseMoss;
import me.proton.alicewritesthings.MossBlocks.LineMoss;
import me.proton.alicewritesthings.MossBlocks.MossEater;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.MapColor;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.event.server.ServerStartingEvent;
import net.neoforged.neoforge.registries.DeferredBlock;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

import org.slf4j.Logger;

/**
 * Entry point. The id here must equal MODID, because the client class and every deferred register
 * use MODID.
 */
@Mod("structuremoss")
public class StructureMoss
{
    // Define mod id in a common place for everything to reference
    public static final String MODID = "structuremoss";
    // Directly reference a slf4j logger
    public static final Logger LOGGER = LogUtils.getLogger();


    // Create a Deferred Register to hold Blocks which will all be registered under the "structuremoss" namespace
    public static final DeferredRegister.Blocks BLOCKS = DeferredRegister.createBlocks(MODID);
    // Create a Deferred Register to hold Items which will all be registered under the "structuremoss" namespace
    public static final DeferredRegister.Items ITEMS = DeferredRegister.createItems(MODID);
    // Create a Deferred Register to hold CreativeModeTabs which will all be registered under the "structuremoss" namespace
    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TABS = DeferredRegister.create(Registries.CREATIVE_MODE_TAB, MODID);



    // Expanding moss, spreads into every empty neighboring block, then dies and becomes dead moss
    public static final DeferredBlock<Block> ACTIVE_EXPANDING_MOSS = BLOCKS.registerBlock("active_expanding_moss", ActiveExpandingMoss::new, BlockBehaviour.Properties.of().mapColor(MapColor.GRASS).sound(SoundType.MOSS).instabreak().randomTicks());
    /**
     * The supplier calls ACTIVE_EXPANDING_MOSS.get(), so the active block must stay declared above
     * this one. Deferred entries are registered in the order they are added.
     */
    public static final DeferredBlock<Block> EXPANDING_MOSS = BLOCKS.register("expanding_moss", registryName -> new BaseMoss(ACTIVE_EXPANDING_MOSS.get(), BlockBehaviour.Properties.of().mapColor(MapColor.GRASS).sound(SoundType.MOSS).destroyTime(0.2f)));

    // Sponge moss, tries to absorb water, then dies
    public static final DeferredBlock<Block> ACTIVE_SPONGE_MOSS = BLOCKS.registerBlock("active_sponge_moss", ActiveSpongeMoss::new, BlockBehaviour.Properties.of().mapColor(MapColor.GRASS).sound(SoundType.MOSS).instabreak().randomTicks());
    /**
     * Same ordering rule as expanding moss: ACTIVE_SPONGE_MOSS must stay above this line.
     */
    public static final DeferredBlock<Block> SPONGE_MOSS = BLOCKS.register("sponge_moss", registryName -> new BaseMoss(ACTIVE_SPONGE_MOSS.get(), BlockBehaviour.Properties.of().mapColor(MapColor.GRASS).sound(SoundType.MOSS).destroyTime(0.2f)));

    // Lava absorber moss, tries to absorb lava, then dies
    public static final DeferredBlock<Block> ACTIVE_LAVA_MOSS = BLOCKS.registerBlock("active_lava_moss", ActiveLavaSpongeMoss::new, BlockBehaviour.Properties.of().mapColor(MapColor.GRASS).sound(SoundType.MOSS).instabreak().randomTicks());
    /**
     * Same ordering rule: ACTIVE_LAVA_MOSS must stay above this line.
     */
    public static final DeferredBlock<Block> LAVA_MOSS = BLOCKS.register("lava_moss", registryName -> new BaseMoss(ACTIVE_LAVA_MOSS.get(), BlockBehaviour.Properties.of().mapColor(MapColor.GRASS).sound(SoundType.MOSS).destroyTime(0.2f)));

    // When an active moss is done growing, it just becomes this.
    public static final DeferredBlock<Block> DEAD_MOSS = BLOCKS.registerSimpleBlock("dead_moss", BlockBehaviour.Properties.of().mapColor(MapColor.TERRACOTTA_GRAY).instabreak().sound(SoundType.MOSS));

    // Spreads into neighboring moss blocks 2 ticks after being placed, then disappears
    public static final DeferredBlock<Block> MOSS_EATER = BLOCKS.registerBlock("moss_eater", MossEater::new, BlockBehaviour.Properties.of().mapColor(MapColor.COLOR_BLACK).instabreak().sound(SoundType.MOSS));

    // Line expanding moss, needs axial growth direction
    public static final DeferredBlock<Block> LINE_MOSS = BLOCKS.registerBlock("line_moss", LineMoss::new, BlockBehaviour.Properties.of().mapColor(MapColor.GRASS).sound(SoundType.MOSS).destroyTime(0.2f));
    /**
     * There is no randomTicks here. Active line moss only advances through scheduled ticks, so
     * something must schedule its first tick.
     */
    public static final DeferredBlock<Block> ACTIVE_LINE_MOSS = BLOCKS.registerBlock("active_line_moss", ActiveLineMoss::new, BlockBehaviour.Properties.of().mapColor(MapColor.GRASS).sound(SoundType.MOSS).instabreak());

    /**
     * Only the inactive, dead, line and eater blocks get items, so active blocks can only appear
     * when code places them. Each item shares its block's name.
     */
    public static final DeferredItem<BlockItem> EXPANDING_MOSS_ITEM = ITEMS.registerSimpleBlockItem("expanding_moss", EXPANDING_MOSS);
    public static final DeferredItem<BlockItem> SPONGE_MOSS_ITEM = ITEMS.registerSimpleBlockItem("sponge_moss", SPONGE_MOSS);
    public static final DeferredItem<BlockItem> LAVA_MOSS_ITEM = ITEMS.registerSimpleBlockItem("lava_moss", LAVA_MOSS);
    public static final DeferredItem<BlockItem> DEAD_MOSS_ITEM = ITEMS.registerSimpleBlockItem("dead_moss", DEAD_MOSS);
    public static final DeferredItem<BlockItem> LINE_MOSS_ITEM = ITEMS.registerSimpleBlockItem("line_moss", LINE_MOSS);
    public static final DeferredItem<BlockItem> MOSS_EATER_ITEM = ITEMS.registerSimpleBlockItem("moss_eater", MOSS_EATER);

    // Edible moss item, also used as the creative tab icon
    public static final DeferredItem<Item> EDIBLE_MOSS = ITEMS.registerSimpleItem("edible_moss", new Item.Properties().food(new FoodProperties.Builder().alwaysEdible().nutrition(1).saturationModifier(2f).build()));

    /**
     * The tab id is structuremoss_tab. The title key needs an entry in the language file, and
     * withTabsBefore puts this tab after the combat tab.
     */
    public static final DeferredHolder<CreativeModeTab, CreativeModeTab> STRUCTUREMOSS_TAB = CREATIVE_MODE_TABS.register("structuremoss_tab", () -> CreativeModeTab.builder()
            .title(Component.translatable("itemGroup.structuremoss")) //The language key for the title of your CreativeModeTab
            .withTabsBefore(CreativeModeTabs.COMBAT)
            .icon(() -> EDIBLE_MOSS.get().getDefaultInstance())
            .displayItems((parameters, output) -> {
                // This runs when the tab contents are built, which is after registration, so get()
                // is valid here. The accept order is the order shown in the tab.
                output.accept(EDIBLE_MOSS.get());
                output.accept(EXPANDING_MOSS_ITEM.get());
                output.accept(DEAD_MOSS_ITEM.get());
                output.accept(LINE_MOSS_ITEM.get());
                output.accept(MOSS_EATER_ITEM.get());
                output.accept(SPONGE_MOSS_ITEM.get());
                output.accept(LAVA_MOSS_ITEM.get());
            }).build());

    // The constructor for the mod class is the first code that is run when your mod is loaded.
    // FML will recognize some parameter types like IEventBus or ModContainer and pass them in automatically.
    public StructureMoss(IEventBus modEventBus, ModContainer modContainer)
    {
        // Register the commonSetup method for modloading
        modEventBus.addListener(this::commonSetup);

        // Register the Deferred Register to the mod event bus so blocks get registered
        BLOCKS.register(modEventBus);
        // Register the Deferred Register to the mod event bus so items get registered
        ITEMS.register(modEventBus);
        // Register the Deferred Register to the mod event bus so tabs get registered
        CREATIVE_MODE_TABS.register(modEventBus);

        // Register ourselves for server and other game events we are interested in.
        // Note that this is necessary if and only if we want *this* class (StructureMoss) to respond directly to events.
        // Do not add this line if there are no @SubscribeEvent-annotated functions in this class, like onServerStarting() below.
        NeoForge.EVENT_BUS.register(this);

        // Register the item to a creative tab
        modEventBus.addListener(this::addCreative);

        // Register our mod's ModConfigSpec so that FML can create and load the config file for us
        modContainer.registerConfig(ModConfig.Type.COMMON, Config.SPEC);
    }

    // No common setup is needed yet
    private void commonSetup(final FMLCommonSetupEvent event)
    {
    }

    // Add the expanding moss block item to the building blocks tab
    private void addCreative(BuildCreativeModeTabContentsEvent event)
    {
        // Expanding moss shows up in the vanilla building blocks tab as well as in this mod's own
        // tab.
        if (event.getTabKey() == CreativeModeTabs.BUILDING_BLOCKS)
            event.accept(EXPANDING_MOSS_ITEM);
    }

    // You can use SubscribeEvent and let the Event Bus discover methods to call
    @SubscribeEvent
    public void onServerStarting(ServerStartingEvent event)
    {
        // Do something when the server starts
        LOGGER.info("HELLO from server starting");
    }
}
