/*
 * Stops the target component from adding its own tooltip lines while the BetterTooltips module is
 * active and its overwriteDefaultTooltip setting is on.
 */
package com.belrevik.cactus.client.mixins.client;

import com.belrevik.cactus.client.feature.module.ModuleManager;
import com.belrevik.cactus.client.feature.modules.render.BetterTooltips;

import java.util.function.Consumer;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1792;
import net.minecraft.class_1836;
import net.minecraft.class_2561;
import net.minecraft.class_9288;
import net.minecraft.class_9473;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Environment(EnvType.CLIENT)
@Mixin(class_9288.class)
public class ContainerComponentMixin
{
    /**
     * Injected at HEAD as cancellable, so cancelling skips the whole original appendTooltip body
     * and the consumer gets no lines from it.
     */
    @Inject(method = "appendTooltip", at = @At("HEAD"), cancellable = true)
    public void clearTooltip(class_1792.class_9635 context, Consumer<class_2561> textConsumer, class_1836 type, class_9473 components, CallbackInfo ci)
    {
        // The module is looked up on every call, so switching it or its setting off takes effect
        // on the next tooltip.
        BetterTooltips module = ModuleManager.get().get(BetterTooltips.class);
        if (module.active() && module.overwriteDefaultTooltip.get()) ci.cancel();
    }
}
