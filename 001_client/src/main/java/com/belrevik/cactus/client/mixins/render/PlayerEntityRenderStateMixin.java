/*
 * Adds a UUID slot to the player render state, which the cape model mixin reads to find the
 * player's emote.
 */
package com.belrevik.cactus.client.mixins.render;

import com.belrevik.cactus.client.util.mixinterface.IPlayerEntityRenderState;

import java.util.UUID;

import net.minecraft.class_10055;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;

@Mixin(class_10055.class)
public class PlayerEntityRenderStateMixin implements IPlayerEntityRenderState {

    /**
     * Null until cactus$setUUID is called.
     */
    @Unique
    private UUID uuid;

    @Override
    public void cactus$setUUID(UUID uuid) {
        this.uuid = uuid;
    }

    @Override
    public UUID cactus$getUUID() {
        return uuid;
    }
}
