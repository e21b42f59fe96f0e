/*
 * Applies a player's emote to the cape part. Before the original setAngles runs, the part is
 * passed to EmoteStateHandler.resetScale. After it finishes, the emote state is looked up by the
 * UUID stored on the render state, and the animation poses the part under key "C". That UUID must
 * already have been set on the render state through IPlayerEntityRenderState.
 */
package com.belrevik.cactus.client.mixins.render;

import com.belrevik.cactus.client.render.cosmetics.emotes.EmoteAnimation;
import com.belrevik.cactus.client.render.cosmetics.emotes.EmoteState;
import com.belrevik.cactus.client.render.cosmetics.emotes.EmoteStateHandler;
import com.belrevik.cactus.client.util.mixinterface.IPlayerEntityRenderState;

import java.util.Optional;

import net.minecraft.class_10055;
import net.minecraft.class_630;
import net.minecraft.class_9950;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_9950.class)
public class PlayerCapeModelMixin {
	@Shadow @Final private class_630 field_52927;

	@Inject(method = "setAngles(Lnet/minecraft/client/render/entity/state/PlayerEntityRenderState;)V", at = @At("HEAD"))
	public void resetAngles(class_10055 playerEntityRenderState, CallbackInfo ci) {
		EmoteStateHandler.resetScale(field_52927);
	}

	@Inject(method = "setAngles(Lnet/minecraft/client/render/entity/state/PlayerEntityRenderState;)V", at = @At("TAIL"))
	public void updatePlayerSpecificAngles(class_10055 renderState, CallbackInfo ci) {
		// With no emote state for this UUID, the angles from the original method are left as they
		// are.
		Optional<EmoteState> optionalState = EmoteStateHandler.get(((IPlayerEntityRenderState) renderState).cactus$getUUID());
		optionalState.ifPresent(state -> {
			EmoteAnimation animation = state.animation();
			class_630 model = field_52927;

			// These three fields are set to 1 whenever a state exists, even one with no animation.
			model.field_37939 = 1f;
			model.field_37938 = 1f;
			model.field_37940 = 1f;

			if (animation != null) animation.getPose(model, "C");
		});
	}
}
