/*
 * Injects at the head of getSkinTextures on class_640. When every check passes, it returns a
 * texture record whose skin and model come from NameTags and whose other parts are copied from the
 * entry's supplied textures. Otherwise it leaves the original method to run unchanged.
 */
package com.belrevik.cactus.client.mixins.cape;

import com.belrevik.cactus.client.feature.commands.DebugCommand;
import com.belrevik.cactus.client.feature.modules.render.NameTags;
import com.mojang.authlib.GameProfile;

import java.util.function.Supplier;

import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_640;
import net.minecraft.class_8685;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_640.class)
public abstract class PlayerListEntryMixin {

    @Shadow @Final private GameProfile field_3741;
    @Shadow @Final private Supplier<class_8685> field_45607;

    /**
     * Each early return leaves cir untouched, so the original method runs. Setting a return value
     * cancels it instead.
     */
    @Inject(method = "getSkinTextures", at = @At("HEAD"), cancellable = true)
    private void getSkinTextures(CallbackInfoReturnable<class_8685> cir) {
        class_8685 texDef = field_45607.get();
        if (texDef == null) return;
        if (DebugCommand.texMixinDis) return;
        // Only the entry whose profile name equals the name read through class_310 is replaced;
        // every other entry keeps its own textures.
        if (field_3741.getName().equals(class_310.method_1551().method_1548().method_1676())) {
            if (NameTags.instance.active()) {
                if (!NameTags.instance.clientSkin.get().isEmpty()) {
                    // An identifier that is set while ready is still false is skipped.
                    if (NameTags.skinIdentifier != null && NameTags.ready) {
                        class_2960 skin = NameTags.skinIdentifier;
                        class_8685.class_7920 model = class_8685.class_7920.method_52857(NameTags.skinModel);

                        // Only the skin and the model are swapped in; the other four components
                        // are taken from texDef.
                        cir.setReturnValue(new class_8685(skin, texDef.comp_1911(), texDef.comp_1627(), texDef.comp_1628(), model, texDef.comp_1630()));
                    }
                }
            }
        }
    }
}
