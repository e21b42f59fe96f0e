/*
 * At the end of updateRenderState, copies the player's UUID into that player's render state. This
 * goes through a cast to IPlayerEntityRenderState, which only succeeds if the state class
 * implements that interface.
 */
package com.belrevik.cactus.client.mixins.render;

import com.belrevik.cactus.client.util.mixinterface.IPlayerEntityRenderState;

import net.minecraft.class_1007;
import net.minecraft.class_10055;
import net.minecraft.class_742;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1007.class)
public class PlayerEntityRendererMixin {
    @Inject(method = "updateRenderState(Lnet/minecraft/client/network/AbstractClientPlayerEntity;Lnet/minecraft/client/render/entity/state/PlayerEntityRenderState;F)V", at = @At("TAIL"))
    public void updateRenderState(class_742 player, class_10055 state, float tickDelta, CallbackInfo ci) {
        ((IPlayerEntityRenderState) state).cactus$setUUID(player.method_5667());
    }
}
