// Stand-in for Fabric API's KeyBindingHelper: the host presses registered bindings itself.
package net.fabricmc.fabric.api.client.keybinding.v1;

import net.minecraft.class_304;
import net.minecraft.class_3675;

public class KeyBindingHelper {
    /**
     * Nothing is registered here, unlike Fabric API.
     */
    public static class_304 registerKeyBinding(class_304 keyBinding) {
        return keyBinding;
    }

    public static class_3675.class_306 getBoundKeyOf(class_304 keyBinding) {
        return keyBinding.boundKey;
    }
}
