// Stand-in for Minecraft 1.21.1: the result of using an item.
package net.minecraft.world;

public enum InteractionResult {
    /**
     * Minecraft 1.21.1 also has CONSUME_PARTIAL, which is absent here.
     */
    SUCCESS, CONSUME, PASS, FAIL;

    public static InteractionResult sidedSuccess(boolean isClientSide) {
        return isClientSide ? SUCCESS : CONSUME;
    }
}
