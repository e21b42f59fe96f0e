// Stand-in for Minecraft's PlayerSkinProvider: answers from the host's side, with no network.
package net.minecraft;

import com.mojang.authlib.GameProfile;

import java.util.concurrent.CompletableFuture;

public class class_1071 {
    public CompletableFuture<class_8685> method_52862(GameProfile profile) {
        class_2960 skin = class_2960.method_60654("skins/" + profile.getId());
        return CompletableFuture.completedFuture(new class_8685(skin, null, null, null, class_8685.class_7920.field_41123, false));
    }
}
