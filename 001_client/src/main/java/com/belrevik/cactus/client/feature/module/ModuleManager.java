/*
 * Holds the fixed set of modules, created once. It is the single place that toggles modules on key
 * presses and ticks them each client tick.
 */
package com.belrevik.cactus.client.feature.module;

import com.belrevik.cactus.client.CactusClient;
import com.belrevik.cactus.client.event.EventHandler;
import com.belrevik.cactus.client.event.impl.KeyEvent;
import com.belrevik.cactus.client.feature.modules.render.BetterTooltips;
import com.belrevik.cactus.client.feature.modules.render.HUD;
import com.belrevik.cactus.client.feature.modules.render.NameTags;
import com.belrevik.cactus.client.util.CactusConstants;

import java.util.List;

public class ModuleManager {
    /**
     * List.of makes the list fixed. This order is the order in which modules are ticked and the
     * order in which get searches them.
     */
    private final List<Module> modules = List.of(new HUD(), new NameTags(), new BetterTooltips());

    public static ModuleManager get() {
        return CactusClient.getInstance().getModules();
    }

    public <T extends Module> T get(Class<T> type) {
        // Returns the first module of that class or of a subclass. Throws NoSuchElementException
        // when none is in the list.
        return modules.stream().filter(type::isInstance).map(type::cast).findFirst().orElseThrow();
    }

    /**
     * In game (no screen open), a key press toggles every module bound to that key.
     */
    @EventHandler
    public void onKey(KeyEvent event) {
        if (CactusConstants.mc.field_1755 != null) return;
        modules.stream().filter(m -> m.getBind().matches(event.key())).forEach(Module::toggle);
    }

    public void tick() {
        // Called from the END_CLIENT_TICK callback. Only modules whose active flag is set get
        // onTick.
        modules.stream().filter(Module::active).forEach(Module::onTick);
    }
}
