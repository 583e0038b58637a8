package site.zalmeto.opccu;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.fml.event.config.ModConfigEvent;

import site.zalmeto.opccu.config.OPCCUConfig;
import site.zalmeto.opccu.item.OPCCUCreativeTab;

@Mod(OPCCU.MOD_ID)
public class OPCCU {
    /**
     * Shared id for the mod annotation and registries; it must match the mod's
     * declared id.
     */
    public static final String MOD_ID = "opccu";

    /**
     * NeoForge passes the mod event bus and container into the constructor; all registration must
     * happen here, before registries freeze.
     */
    public OPCCU(IEventBus modEventBus, ModContainer modContainer) {
        System.out.println("[OPCCU] OpenPAC ComputerCraft United loaded");
        System.out.println("[OPCCU] Was Pripro here? , Oh , A ButterFly!");
        
        // Register config
        modContainer.registerConfig(ModConfig.Type.COMMON, OPCCUConfig.getInstance().spec);
        
        // Listen for config load and reload events
        modEventBus.addListener(ModConfigEvent.Loading.class, OPCCUConfig.getInstance()::onModConfigEvent);
        modEventBus.addListener(ModConfigEvent.Reloading.class, OPCCUConfig.getInstance()::onModConfigEvent);
        
        // Register items and creative tab
        OPCCUCreativeTab.ITEMS.register(modEventBus);
        // Both deferred registers must be attached to the mod bus now, or their entries are never
        // created.
        OPCCUCreativeTab.CREATIVE_TABS.register(modEventBus);
        
        // Register fake player event handler
        FakePlayerHandler.register();
        
        // Reads the config value once the config file has loaded, so the logged value is the file's.
        modEventBus.addListener(ModConfigEvent.Loading.class, event -> {
            if (OPCCUConfig.getInstance().debugLogging.get()) {
                System.out.println("[OPCCU] Configuration loaded: bypassClaims=" + OPCCUConfig.getInstance().bypassClaims.get());
            }
        });
    }
}
