// Stand-in for Minecraft's SkullBlockEntity: its profile lookup by name, answered offline.
package net.minecraft;

import com.mojang.authlib.GameProfile;

import java.nio.charset.StandardCharsets;
import java.util.Optional;
import java.util.UUID;
import java.util.concurrent.CompletableFuture;

public class class_2631 {
    public static CompletableFuture<Optional<GameProfile>> method_52559(String name) {
        // Never empty and never pending; Minecraft's name lookup can be either.
        UUID id = UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8));
        return CompletableFuture.completedFuture(Optional.of(new GameProfile(id, name)));
    }
}
