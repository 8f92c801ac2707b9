// Stand-in for the game's launcher and NeoForge's mod loader, and a few of the game's commands.
package standin;

import static java.util.stream.Collectors.joining;

import java.io.File;
import java.lang.reflect.Constructor;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;
import java.util.Scanner;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import com.google.gson.Gson;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.event.server.ServerStartingEvent;
import net.neoforged.neoforge.registries.RegisterEvent;

public class Runner {
    public static final IEventBus MOD_BUS = BusBuilder.builder().build();
    private static ModContainer container;
    private static Dist dist;

    private final ServerLevel level = new ServerLevel();
    private final Player player = new Player();

    public static void main(String[] args) throws Exception {
        List<String> options = List.of(args);
        int userName = options.indexOf("--username");
        load(options.contains("--dedicated") ? Dist.DEDICATED_SERVER : Dist.CLIENT, userName < 0 ? System.getProperty("user.name") : options.get(userName + 1));
        Runner runner = new Runner();
        Scanner in = new Scanner(System.in);
        while (in.hasNextLine()) {
            String line = in.nextLine();
            try {
                if (!line.isBlank()) System.out.println(runner.run(line));
            } catch (RuntimeException e) {
                System.out.println("cannot run \"" + line + "\": " + e.getMessage());
            }
        }
    }

    // Loads the mod as NeoForge does; its registers are static, so once per JVM.
    public static void load(Dist side, String userName) throws Exception {
        dist = side;
        if (side == Dist.CLIENT) Minecraft.start(userName);
        ClassLoader loader = Runner.class.getClassLoader();
        Path modsFile = Path.of(loader.getResource("META-INF/neoforge.mods.toml").toURI());
        Path root = modsFile.getParent().getParent();
        Matcher modId = Pattern.compile("modId\\s*=\\s*\"(\\w+)\"").matcher(Files.readString(modsFile));
        modId.find();
        container = new ModContainer(modId.group(1));
        // Only the en_us language file is read, whatever language the game would select.
        Component.LANGUAGE.putAll(new Gson().fromJson(Files.readString(root.resolve("assets/" + modId.group(1) + "/lang/en_us.json")), Map.class));
        // The classes are read without being initialised; only those for this side run.
        for (Path file : Files.walk(root).filter(path -> path.toString().endsWith(".class")).sorted().toList()) {
            String name = root.relativize(file).toString().replace(File.separatorChar, '.').replaceFirst("\\.class$", "");
            Class<?> type = Class.forName(name, false, loader);
            Mod mod = type.getAnnotation(Mod.class);
            if (mod != null && mod.value().equals(container.getModId()) && List.of(mod.dist()).contains(side)) {
                Constructor<?> constructor = type.getConstructors()[0];
                constructor.newInstance(Stream.of(constructor.getParameterTypes()).map(parameter -> parameter == IEventBus.class ? MOD_BUS : parameter == ModContainer.class ? container : side).toArray());
            }
            EventBusSubscriber subscriber = type.getAnnotation(EventBusSubscriber.class);
            if (subscriber != null && subscriber.modid().equals(container.getModId()) && List.of(subscriber.value()).contains(side)) {
                MOD_BUS.register(type);
            }
        }
        // Only these three registries get a RegisterEvent here; NeoForge fires one for each
        // registry.
        MOD_BUS.post(new RegisterEvent(Registries.BLOCK));
        MOD_BUS.post(new RegisterEvent(Registries.ITEM));
        MOD_BUS.post(new RegisterEvent(Registries.CREATIVE_MODE_TAB));
        MOD_BUS.post(new FMLCommonSetupEvent());
        if (side == Dist.CLIENT) MOD_BUS.post(new FMLClientSetupEvent());
        // ServerStartingEvent is posted once, at load, on either side; the game posts it each time
        // a server starts.
        NeoForge.EVENT_BUS.post(new ServerStartingEvent());
    }

    // Runs one command in this world; a wrong one throws.
    public String run(String line) {
        String[] words = line.trim().split("\\s+");
        return switch (words[0]) {
            case "setblock" -> {
                level.setBlockAndUpdate(pos(words), find(Registries.BLOCK, words[4]).defaultBlockState());
                yield level.getBlockState(pos(words)).toString();
            }
            case "place" -> {
                if (!(find(Registries.ITEM, words[4]) instanceof BlockItem item)) yield words[4] + " is not a block item";
                BlockPlaceContext context = new BlockPlaceContext(Direction.valueOf(words[5].toUpperCase()));
                level.setBlockAndUpdate(pos(words), item.getBlock().getStateForPlacement(context));
                yield level.getBlockState(pos(words)).toString();
            }
            case "use" -> level.getBlockState(pos(words)).useWithoutItem(level, player, new BlockHitResult(pos(words))).toString();
            case "tick" -> {
                int ticks = Integer.parseInt(words[1]);
                for (int i = 0; i < ticks; i++) level.tick();
                yield "ran " + ticks + " game ticks";
            }
            case "gamerule" -> {
                if (!words[1].equals("randomTickSpeed")) yield "unknown game rule: " + words[1];
                level.randomTickSpeed = Integer.parseInt(words[2]);
                yield "randomTickSpeed is now " + level.randomTickSpeed;
            }
            case "get" -> level.getBlockState(pos(words)).toString();
            case "count" -> {
                Map<String, Integer> counts = new TreeMap<>();
                for (int i = 0; i < 16 * 16 * 16; i++) {
                    BlockState state = level.getBlockState(new BlockPos(i >> 8, i >> 4 & 15, i & 15));
                    if (!state.isAir()) counts.merge(state.getBlock().toString(), 1, Integer::sum);
                }
                yield counts.isEmpty() ? "only air" : counts.entrySet().stream().map(count -> count.getKey() + " " + count.getValue()).collect(joining("\n"));
            }
            case "tabs" -> CreativeModeTabs.allTabs().stream().map(Runner::describeTab).collect(joining("\n"));
            case "eat" -> {
                FoodProperties food = find(Registries.ITEM, words[1]).getFoodProperties();
                if (food == null) yield words[1] + " is not food";
                if (!player.canEat(food.canAlwaysEat())) yield "the player is not hungry";
                player.eat(food);
                yield "food " + player.foodLevel + ", saturation " + player.saturationLevel;
            }
            case "config" -> dist != Dist.CLIENT ? "no config screen on a dedicated server" : container.getCustomExtension(IConfigScreenFactory.class).map(factory -> factory.createScreen(container, null).render()).orElse("no config screen");
            default -> "unknown command: " + words[0];
        };
    }

    private static BlockPos pos(String[] words) {
        return new BlockPos(Integer.parseInt(words[1]), Integer.parseInt(words[2]), Integer.parseInt(words[3]));
    }

    private static <T> T find(Map<ResourceLocation, T> registry, String id) {
        String[] parts = id.split(":", 2);
        // An id without a colon is rejected here, where the game's commands read it as a minecraft
        // id.
        T entry = parts.length < 2 ? null : registry.get(new ResourceLocation(parts[0], parts[1]));
        if (entry == null) throw new IllegalArgumentException("unknown id " + id);
        return entry;
    }

    // Id, title, icon, display items, then what the contents event added.
    private static String describeTab(ResourceLocation id) {
        CreativeModeTab tab = Registries.CREATIVE_MODE_TAB.get(id);
        BuildCreativeModeTabContentsEvent contents = new BuildCreativeModeTabContentsEvent(id);
        tab.buildContents(contents);
        MOD_BUS.post(contents);
        ItemStack icon = tab.getIconItem();
        return id + " \"" + tab.getDisplayName().getString() + "\" icon " + (icon == null ? "none" : icon.getHoverName().getString()) + ": "
                + contents.getParentEntries().stream().map(stack -> stack.getHoverName().getString()).collect(joining(", "));
    }
}
