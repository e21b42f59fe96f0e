// Stand-in for Minecraft's ClientPlayNetworkHandler: the player list the host fills.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class class_634 {
    public final Map<UUID, class_640> playerList = new HashMap<>();

    public class_640 method_2871(UUID uuid) {
        return playerList.get(uuid);
    }
}
