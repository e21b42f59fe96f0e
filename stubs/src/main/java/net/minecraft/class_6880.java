// Stand-in for Minecraft's RegistryEntry: a value and its registry key.
package net.minecraft;

import java.util.Optional;

public record class_6880<T>(T comp_349, class_5321<T> key) {
    public Optional<class_5321<T>> method_40230() {
        // A null key throws here; Minecraft's direct entries answer empty.
        return Optional.of(key);
    }
}
