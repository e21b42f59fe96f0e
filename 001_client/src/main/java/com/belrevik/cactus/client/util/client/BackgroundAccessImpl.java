/*
 * Prefixed methods that an implementing class exposes to refresh and draw a background and to hand
 * out its class_766 renderer.
 */
package com.belrevik.cactus.client.util.client;

import net.minecraft.class_332;
import net.minecraft.class_766;

import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

public interface BackgroundAccessImpl {
    void cactus$updateBackground();

    void cactus$renderBackground(class_332 context, float deltaTicks, float alpha, CallbackInfo ci);

    class_766 cactus$getCubeMapRenderer();
}
