/*
 * Claim scanner item, which has no enable switch of its own. On the server, a right-click on a
 * block plays a click sound and sends four chat lines naming the clicked position, after the
 * optional operator check.
 */
package site.zalmeto.opccu.item;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;

import site.zalmeto.opccu.config.OPCCUConfig;

public class ClaimScannerItem extends Item {
    public ClaimScannerItem(Properties properties) {
        super(properties);
    }

    @Override
    public InteractionResult useOn(UseOnContext context) {
        Player player = context.getPlayer();
        Level level = context.getLevel();
        BlockPos pos = context.getClickedPos();
        
        // Check if player has permission if wands require OP
        if (OPCCUConfig.getInstance().wandRequiresOp.get() && player != null && !player.hasPermissions(2)) {
            // Runs on both sides. With wandRequiresOp on, a player below permission level 2 is
            // stopped here with an action bar message, while a use with no player (a null player)
            // skips the check.
            player.displayClientMessage(Component.literal("You don't have permission to use the claim scanner"), true);
            return InteractionResult.FAIL;
        }
        
        // Sound, messages and logging happen only on the server, so the client does not produce
        // them a second time.
        if (!level.isClientSide) {
            // Play scanner sound
            level.playSound(null, pos, SoundEvents.COMPARATOR_CLICK, SoundSource.BLOCKS, 1.0F, 1.0F);
            
            // Show claim information
            if (player != null) {
                // All four lines go to chat, where each stays visible; the action bar would keep
                // only the last.
                player.displayClientMessage(Component.literal("Claim Scanner: Scanning " + pos), false);
                // These lines are fixed text; no claim data is looked up.
                player.displayClientMessage(Component.literal("Owner: [Unknown] - Claim ID: [Unknown]"), false);
                player.displayClientMessage(Component.literal("Area: [Unknown] - Trusted: [None]"), false);
                player.displayClientMessage(Component.literal("Automation: [Unknown] - CC:Tweaked: Compatible"), false);
            }
            
            // Log usage
            if (player != null && OPCCUConfig.getInstance().debugLogging.get()) {
                System.out.println("[OPCCU] Claim scanner used by " + player.getName().getString() + " at " + pos);
            }
        }
        
        // Returns SUCCESS on the client, which swings the hand, and CONSUME on the server.
        return InteractionResult.sidedSuccess(level.isClientSide);
    }
}
