/*
 * Applies the zoom by rewriting the return value of getFov, so every caller of getFov sees the
 * zoomed value.
 */
package com.belrevik.cactus.client.mixins.render;

import com.belrevik.cactus.client.systems.key.KeybindManager;
import com.belrevik.cactus.client.util.game.Zoom;

import net.minecraft.class_4184;
import net.minecraft.class_757;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_757.class)
public class GameRendererMixin {
    /**
     * While the zoom key is held, the field of view is divided by the zoom.
     */
    @Inject(method = "getFov", at = @At("RETURN"), cancellable = true)
    public void getFov(class_4184 camera, float tickDelta, boolean changingFov, CallbackInfoReturnable<Float> cir) {
        // For example, a field of view of 70 with a zoom of 4 becomes 17.5. The check runs on
        // every call, so the normal value returns as soon as the key is up.
        if (KeybindManager.zoomBind.method_1434()) cir.setReturnValue(cir.getReturnValue() / Zoom.getZoom());
    }
}
