/*
 * Module that takes a player name from clientSkin and looks up that profile and its skin textures
 * asynchronously. It publishes the result in static fields. skinIdentifier and skinModel are meant
 * to be read once ready is true. instance points at the most recently constructed NameTags.
 */
package com.belrevik.cactus.client.feature.modules.render;

import com.belrevik.cactus.client.feature.module.Module;
import com.belrevik.cactus.client.systems.config.settings.Setting;
import com.belrevik.cactus.client.util.CactusConstants;

import java.util.concurrent.CompletableFuture;

import net.minecraft.class_2631;
import net.minecraft.class_2960;

public class NameTags extends Module {
    public static NameTags instance;
    public static class_2960 skinIdentifier;
    public static String skinModel;
    public static boolean ready;

    public final Setting<String> clientSkin = add(new Setting<>("Client skin", ""));
    /**
     * The last name a fetch was started for. It is compared on every tick, so a name is only
     * fetched again after clientSkin changes.
     */
    private String fetched = "";

    public NameTags() {
        super("NameTags", "Wears another player's skin on the local player");
        instance = this;
    }

    /**
     * Fetches the skin of the player named in clientSkin, once per name.
     */
    @Override
    public void onTick() {
        String name = clientSkin.get();
        if (name.isEmpty() || name.equals(fetched)) return;
        fetched = name;
        // Cleared before the new fetch starts, so ready is false while the lookup runs.
        ready = false;
        class_2631.method_52559(name)
                .thenCompose(profile -> profile.map(p -> CactusConstants.mc.method_1582().method_52862(p)).orElse(CompletableFuture.completedFuture(null)))
                .thenAccept(textures -> {
                    // No profile was found, so ready stays false. Because fetched already holds
                    // this name, the lookup is not retried until clientSkin changes.
                    if (textures == null) return;
                    skinIdentifier = textures.comp_1626();
                    skinModel = textures.comp_1629().method_52856();
                    ready = true;
                });
    }
}
