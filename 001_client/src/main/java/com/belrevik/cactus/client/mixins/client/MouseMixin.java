/*
 * Posts every scroll to the EventBus as a MouseScrollEvent carrying only the vertical amount; the
 * horizontal amount is left out. Because the injection is at HEAD, cancelling skips all of the
 * game's own scroll handling.
 */
package com.belrevik.cactus.client.mixins.client;

import com.belrevik.cactus.client.CactusClient;
import com.belrevik.cactus.client.event.impl.MouseScrollEvent;

import net.minecraft.class_312;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_312.class)
public class MouseMixin {
    /**
     * A cancelled MouseScrollEvent keeps the scroll from the game.
     */
    @Inject(method = "onMouseScroll", at = @At("HEAD"), cancellable = true)
    public void onMouseScroll(long window, double horizontal, double vertical, CallbackInfo ci) {
        if (CactusClient.getInstance().getEventBus().post(new MouseScrollEvent(vertical)).isCancelled()) ci.cancel();
    }
}
