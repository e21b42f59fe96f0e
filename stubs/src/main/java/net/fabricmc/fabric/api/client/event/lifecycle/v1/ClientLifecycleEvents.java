// Stand-in for Fabric API's ClientLifecycleEvents.
package net.fabricmc.fabric.api.client.event.lifecycle.v1;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.class_310;

/**
 * Only CLIENT_STOPPING exists here; Fabric's class also offers CLIENT_STARTED.
 */
public class ClientLifecycleEvents {
    public static final Event<ClientStopping> CLIENT_STOPPING = new Event<>(listeners -> client -> listeners.forEach(l -> l.onClientStopping(client)));

    public interface ClientStopping {
        void onClientStopping(class_310 client);
    }
}
