/*
 * Unclaim wand item, shaped like the claim wand. When it is enabled in config, a right-click on a
 * block plays a stone-break sound on the server and shows the position on the action bar, after
 * the optional operator check.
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

public class UnclaimWandItem extends Item {
    public UnclaimWandItem(Properties properties) {
        super(properties);
    }

    @Override
    public InteractionResult useOn(UseOnContext context) {
        // Check if unclaim wand is enabled in config
        if (!OPCCUConfig.getInstance().unclaimWandEnabled.get()) {
            // A disabled wand returns PASS before the permission check, so other handling gets the
            // click and no message is shown.
            return InteractionResult.PASS;
        }
        
        Player player = context.getPlayer();
        Level level = context.getLevel();
        BlockPos pos = context.getClickedPos();
        
        // Check if player has permission if wands require OP
        if (OPCCUConfig.getInstance().wandRequiresOp.get() && player != null && !player.hasPermissions(2)) {
            // Runs on both sides. A player below permission level 2 is refused only when
            // wandRequiresOp is on, and a null player passes.
            player.displayClientMessage(Component.literal("You don't have permission to use the unclaim wand"), true);
            return InteractionResult.FAIL;
        }
        
        // The sound and message are produced only on the server, which keeps them from being sent
        // twice.
        if (!level.isClientSide) {
            // Play wand use sound
            level.playSound(null, pos, SoundEvents.STONE_BREAK, SoundSource.BLOCKS, 1.0F, 1.0F);
            
            // Only a message is shown; no chunk is unclaimed
            if (player != null) {
                player.displayClientMessage(Component.literal("Unclaim wand used at " + pos), true);
            }
            
            // Log usage
            if (player != null && OPCCUConfig.getInstance().debugLogging.get()) {
                System.out.println("[OPCCU] Unclaim wand used by " + player.getName().getString() + " at " + pos);
            }
        }
        
        // Returns SUCCESS on the client, which swings the hand, and CONSUME on the server.
        return InteractionResult.sidedSuccess(level.isClientSide);
    }
}
