/*
 * Turns raw key input into KeyEvents on the client's EventBus. It is injected at the head of
 * onKey, so handlers run before the method body. Only presses are posted, not releases or repeats,
 * and the event has no way to cancel the key.
 */
package com.belrevik.cactus.client.mixins.client;

import com.belrevik.cactus.client.CactusClient;
import com.belrevik.cactus.client.event.impl.KeyEvent;

import net.minecraft.class_309;

import org.lwjgl.glfw.GLFW;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_309.class)
public class KeyboardMixin {
    @Inject(method = "onKey", at = @At("HEAD"))
    public void onKey(long window, int key, int scancode, int action, int modifiers, CallbackInfo ci) {
        if (action == GLFW.GLFW_PRESS) CactusClient.getInstance().getEventBus().post(new KeyEvent(key));
    }
}
