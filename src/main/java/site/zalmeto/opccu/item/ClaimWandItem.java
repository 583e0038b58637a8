/*
 * Claim wand item. When it is enabled in config, a right-click on a block plays a wool-break sound
 * on the server and shows the clicked position on the action bar, after the same optional operator
 * check the unclaim wand and scanner use.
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

public class ClaimWandItem extends Item {
    public ClaimWandItem(Properties properties) {
        super(properties);
    }

    @Override
    public InteractionResult useOn(UseOnContext context) {
        // Check if claim wand is enabled in config
        if (!OPCCUConfig.getInstance().claimWandEnabled.get()) {
            // PASS lets the click fall through to other handling. It returns before the permission
            // check, so a disabled wand shows no message.
            return InteractionResult.PASS;
        }
        
        Player player = context.getPlayer();
        Level level = context.getLevel();
        BlockPos pos = context.getClickedPos();
        
        // Check if player has permission if wands require OP
        if (OPCCUConfig.getInstance().wandRequiresOp.get() && player != null && !player.hasPermissions(2)) {
            // Permission level 2 is needed only while wandRequiresOp is on; a null player skips
            // this check.
            player.displayClientMessage(Component.literal("You don't have permission to use the claim wand"), true);
            return InteractionResult.FAIL;
        }
        
        if (!level.isClientSide) {
            // Play wand use sound
            level.playSound(null, pos, SoundEvents.WOOL_BREAK, SoundSource.BLOCKS, 1.0F, 1.0F);
            
            // Only a message is shown; no chunk is claimed
            if (player != null) {
                player.displayClientMessage(Component.literal("Claim wand used at " + pos), true);
            }
            
            // Log usage
            if (player != null && OPCCUConfig.getInstance().debugLogging.get()) {
                System.out.println("[OPCCU] Claim wand used by " + player.getName().getString() + " at " + pos);
            }
        }
        
        // Returns SUCCESS on the client and CONSUME on the server; the sound and message above run
        // only server-side.
        return InteractionResult.sidedSuccess(level.isClientSide);
    }
}
