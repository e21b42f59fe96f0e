// Stand-in for Minecraft's PlayerListEntry: a profile, its skin and its latency.
package net.minecraft;

import com.mojang.authlib.GameProfile;

import java.util.function.Supplier;

public class class_640 {
    private final GameProfile field_3741;
    private final Supplier<class_8685> field_45607;
    private final int latency;

    public class_640(GameProfile profile, Supplier<class_8685> textures, int latency) {
        this.field_3741 = profile;
        this.field_45607 = textures;
        this.latency = latency;
    }

    public int method_2959() {
        return latency;
    }
}
