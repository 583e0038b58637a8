// Stand-in for the Minecraft 1.21.1 dedicated server with NeoForge 21.1: loads the mod, then plays typed commands through it.
package net.minecraft.server;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.toml.TomlFormat;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.fml.event.config.ModConfigEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;
import net.neoforged.neoforge.event.level.BlockEvent;
import net.neoforged.neoforge.registries.RegisterEvent;

import site.zalmeto.opccu.OPCCU;

/**
 * Minecraft's server Main starts a dedicated server with worlds and network connections. This one
 * only builds a mod bus, constructs the mod, loads its configs, posts the item and tab
 * registration events, and then plays text commands against one server-side level.
 */
public class Main {
    private static final String USAGE = "Usage: login <player> | op <player> | use <player> <item> <x> <y> <z>"
        + " | break <player> <x> <y> <z> | interact <player> <entity> | reload | stop";
    private static final Level LEVEL = new Level(false);
    private static final Map<String, Player> PLAYERS = new HashMap<>();
    private static IEventBus modBus;
    private static ModContainer container;
    private static Path configDir;
    private static Map<String, Object> items;

    public static void main(String[] args) throws Exception {
        start(Path.of("run"));
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        // Typing stop just ends this loop, whereas the game's stop command saves the worlds and
        // shuts the server down.
        for (String line = in.readLine(); line != null && !line.trim().equals("stop"); line = in.readLine()) {
            run(line);
        }
    }

    /** Loads the mod from the game folder: construction, configs, registries, creative tabs. */
    public static void start(Path gameDir) throws Exception {
        modBus = BusBuilder.builder().build();
        String modId = OPCCU.class.getAnnotation(Mod.class).value();
        Config modsToml = TomlFormat.instance().createParser().parse(Main.class.getResource("/META-INF/neoforge.mods.toml"));
        List<Config> mods = modsToml.get("mods");
        if (mods.stream().noneMatch(mod -> modId.equals(mod.get("modId")))) {
            throw new IllegalStateException("Mod " + modId + " is not declared in META-INF/neoforge.mods.toml");
        }
        container = new ModContainer(modId);
        new OPCCU(modBus, container);
        configDir = Files.createDirectories(gameDir.resolve("config"));
        loadConfigs(false);
        items = modBus.post(new RegisterEvent(Registries.ITEM)).getEntries();
        modBus.post(new RegisterEvent(Registries.CREATIVE_MODE_TAB)).getEntries().forEach((id, tab) -> {
            CreativeModeTab creativeTab = (CreativeModeTab) tab;
            String contents = creativeTab.buildContents().stream().map(Main::itemId).collect(Collectors.joining(", "));
            System.out.println("Creative tab " + id + " \"" + creativeTab.getDisplayName().getString() + "\": " + contents);
        });
    }

    /** Plays one command line. */
    public static void run(String line) {
        String[] args = line.trim().split("\\s+");
        try {
            switch (args[0]) {
                case "login" -> player(args[1]);
                case "op" -> player(args[1]).permissionLevel = 4;
                case "use" -> {
                    Item item = (Item) items.get("opccu:" + args[2]);
                    BlockPos pos = pos(args, 3);
                    if (item == null) {
                        System.out.println(USAGE);
                        return;
                    }
                    Player player = player(args[1]);
                    NeoForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickBlock(player, LEVEL, pos));
                    System.out.println(args[2] + " -> " + item.useOn(new UseOnContext(LEVEL, player, pos)));
                }
                case "break" -> {
                    BlockPos pos = pos(args, 2);
                    Player player = player(args[1]);
                    NeoForge.EVENT_BUS.post(new PlayerEvent.BreakSpeed(player));
                    NeoForge.EVENT_BUS.post(new PlayerEvent.HarvestCheck(player));
                    NeoForge.EVENT_BUS.post(new BlockEvent.BreakEvent(pos, LEVEL.getBlockState(pos), player));
                }
                case "interact" -> NeoForge.EVENT_BUS.post(new PlayerInteractEvent.EntityInteract(player(args[1]), LEVEL, new Entity(args[2])));
                // Configs are reread only on this command, whereas NeoForge rereads a config file
                // when it sees it change on disk and then posts Reloading.
                case "reload" -> loadConfigs(true);
                default -> System.out.println(USAGE);
            }
        } catch (ArrayIndexOutOfBoundsException | NumberFormatException e) {
            System.out.println(USAGE);
        }
    }

    /** Reads each registered config file and tells the mod. */
    private static void loadConfigs(boolean reload) {
        for (ModConfig config : container.getConfigs()) {
            config.getSpec().load(configDir.resolve(config.getFileName()));
            modBus.post(reload ? new ModConfigEvent.Reloading(config) : new ModConfigEvent.Loading(config));
        }
    }

    /** A player named in a command joins first if it has not yet. */
    private static Player player(String name) {
        Player player = PLAYERS.get(name);
        if (player == null) {
            player = new Player(name);
            PLAYERS.put(name, player);
            NeoForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
        }
        return player;
    }

    private static BlockPos pos(String[] args, int from) {
        return new BlockPos(Integer.parseInt(args[from]), Integer.parseInt(args[from + 1]), Integer.parseInt(args[from + 2]));
    }

    private static String itemId(Item item) {
        return items.entrySet().stream().filter(entry -> entry.getValue() == item).findFirst().orElseThrow().getKey();
    }
}
