package site.zalmeto.opccu;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;

import site.zalmeto.opccu.config.OPCCUConfig;

/**
 * All handlers here are instance methods; they fire once an instance is registered on the game
 * event bus.
 */
public class FakePlayerHandler {
    
    /**
     * Registers a fresh instance so the login, block, entity and harvest handlers receive events.
     */
    public static void register() {
        // Register an instance of this class as an event handler
        NeoForge.EVENT_BUS.register(new FakePlayerHandler());
        System.out.println("[OPCCU] Fake player handler active");
    }

    // Event handler for player events to detect ComputerCraft fake players
    @SubscribeEvent
    public void onPlayerLoggedIn(PlayerEvent.PlayerLoggedInEvent event) {
        // Checks only the name at login, so a real player logging in as "Computer" or "Turtle" is
        // reported too.
        Player player = event.getEntity();
        if (isComputerCraftFakePlayer(player)) {
            System.out.println("[OPCCU] Detected ComputerCraft fake player: " + player.getName().getString());
        }
    }

    @SubscribeEvent
    public void onBlockBreak(net.neoforged.neoforge.event.level.BlockEvent.BreakEvent event) {
        // Break events carry the player directly; the state is the block about to be broken.
        handleFakePlayerInteraction(event.getPlayer(), event.getState(), event.getPos());
    }

    @SubscribeEvent
    public void onRightClickBlock(net.neoforged.neoforge.event.entity.player.PlayerInteractEvent.RightClickBlock event) {
        // Right-click events carry no state, so it is read from the level at the clicked position
        // before any placement happens.
        handleFakePlayerInteraction(event.getEntity(), event.getLevel().getBlockState(event.getPos()), event.getPos());
    }

    @SubscribeEvent
    public void onPlayerInteractEntity(net.neoforged.neoforge.event.entity.player.PlayerInteractEvent.EntityInteract event) {
        handleFakePlayerInteraction(event.getEntity(), event.getTarget());
    }
    
    @SubscribeEvent
    public void onHarvestCheck(net.neoforged.neoforge.event.entity.player.PlayerEvent.HarvestCheck event) {
        // Harvest checks and break-speed queries are only logged; neither changes the event's
        // result.
        handleFakePlayerInteractionCheck(event.getEntity());
    }
    
    @SubscribeEvent
    public void onBreakSpeed(net.neoforged.neoforge.event.entity.player.PlayerEvent.BreakSpeed event) {
        handleFakePlayerInteractionCheck(event.getEntity());
    }

    /**
     * Claim handling runs only when the player matches a fake-player name and bypassClaims is on;
     * otherwise nothing happens.
     */
    private void handleFakePlayerInteraction(Player player, net.minecraft.world.level.block.state.BlockState state, BlockPos pos) {
        if (isComputerCraftFakePlayer(player)) {
            // Check if we should bypass OpenPAC claims
            if (OPCCUConfig.getInstance().bypassClaims.get()) {
                // Try to bypass OpenPAC claim check
                if (tryBypassOpenPACClaims(player, state, pos)) {
                    // Printed only when tryBypassOpenPACClaims returns true, which it always does.
                    System.out.println("[OPCCU] Bypassing OpenPAC claim check for ComputerCraft player: " + player.getName().getString());
                }
            }
        }
    }
    
    /**
     * Entity interactions are logged under the same name and config checks as blocks, without any
     * bypass attempt.
     */
    private void handleFakePlayerInteraction(Player player, Entity target) {
        if (isComputerCraftFakePlayer(player)) {
            if (OPCCUConfig.getInstance().bypassClaims.get()) {
                System.out.println("[OPCCU] ComputerCraft player interacting with entity: " + player.getName().getString());
            }
        }
    }
    
    private void handleFakePlayerInteractionCheck(Player player) {
        if (isComputerCraftFakePlayer(player)) {
            if (OPCCUConfig.getInstance().bypassClaims.get()) {
                System.out.println("[OPCCU] Checking interaction for ComputerCraft player: " + player.getName().getString());
            }
        }
    }

    /**
     * The state argument is not read; only the player and position reach the debug log.
     */
    private boolean tryBypassOpenPACClaims(Player player, net.minecraft.world.level.block.state.BlockState state, BlockPos pos) {
        if (OPCCUConfig.getInstance().debugLogging.get()) {
            System.out.println("[OPCCU] Attempting to bypass OpenPAC claims for player: " + player.getName().getString() + " at " + pos);
        }
        
        // Only logs the attempt and always reports success
        return true;
    }

    // Helper method to detect ComputerCraft fake players
    private static boolean isComputerCraftFakePlayer(Player player) {
        // Uses the display name string, so the comparison ignores case but not spacing: "pocket
        // computer" matches, "PocketComputer" does not.
        String name = player.getName().getString();
        // Matches the player names treated as ComputerCraft computers and turtles
        return name.equalsIgnoreCase("ComputerCraft") || 
               name.equalsIgnoreCase("Computer") || 
               name.equalsIgnoreCase("Turtle") ||
               name.equalsIgnoreCase("Pocket Computer");
    }
}
