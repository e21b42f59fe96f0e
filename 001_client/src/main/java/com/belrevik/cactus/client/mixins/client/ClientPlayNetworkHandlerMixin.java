/*
 * Reports each world-time packet to TickRateProcessor. It does this from the end of the network
 * handler's onWorldTimeUpdate, passing System.currentTimeMillis at the moment the packet is
 * handled.
 */
package com.belrevik.cactus.client.mixins.client;

import com.belrevik.cactus.client.util.game.TickRateProcessor;

import net.minecraft.class_2761;
import net.minecraft.class_634;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_634.class)
public class ClientPlayNetworkHandlerMixin {
    /**
     * At TAIL, so it runs once, on the game thread.
     */
    @Inject(method = "onWorldTimeUpdate", at = @At("TAIL"))
    public void onWorldTimeUpdate(class_2761 packet, CallbackInfo ci) {
        TickRateProcessor.INSTANCE.onWorldTime(System.currentTimeMillis());
    }
}
