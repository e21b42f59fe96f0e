/*
 * Turns each shuttle entrypoint into an addon and fixes their order once, in the constructor.
 * Every lifecycle hook then runs over that same list front to back, so each addon is reached after
 * the addons it must follow. The @Depends and @LoadBefore ids are read from the entrypoint
 * object's class each time they are needed, and a missing annotation means no ids.
 */
package com.belrevik.cactus.shuttle.addon;

import com.belrevik.cactus.shuttle.annotation.Depends;
import com.belrevik.cactus.shuttle.annotation.LoadBefore;
import com.belrevik.cactus.shuttle.register.RegistryBus;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.fabricmc.loader.api.FabricLoader;
import net.fabricmc.loader.api.metadata.ModMetadata;
import net.fabricmc.loader.api.metadata.Person;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Finds the addons (the "shuttle" entrypoints), orders them and runs their lifecycle hooks.
 */
public class ShuttleLoader {
    private static final Logger LOGGER = LoggerFactory.getLogger("Shuttle");
    private final List<ShuttleAddon> addons;

    public ShuttleLoader() {
        // Each container becomes an addon carrying the declaring mod's id, name and author names.
        // A mod listing two shuttle entrypoints therefore gives two addons with one id, and order
        // keeps only the later one, at the earlier one's place.
        this(FabricLoader.getInstance().getEntrypointContainers("shuttle", IShuttleAddonLifecycle.class).stream().map(container -> {
            ModMetadata meta = container.getProvider().getMetadata();
            return new ShuttleAddon(meta.getId(), meta.getName(), meta.getAuthors().stream().map(Person::getName).toList(), meta, container.getEntrypoint());
        }).toList());
    }

    public ShuttleLoader(List<ShuttleAddon> found) {
        this.addons = order(found);
    }

    public void initialize(RegistryBus bus) {
        addons.forEach(bus::initialize);
    }

    public void loadComplete() {
        addons.forEach(addon -> addon.lifecycle().onLoadComplete());
    }

    public void shutdown() {
        addons.forEach(addon -> addon.lifecycle().onShutdown());
    }

    /**
     * Leaves out each addon whose @Depends names an absent addon, then orders the rest so that an
     * addon comes after the ids in its @Depends and before the ids in its @LoadBefore.
     */
    private static List<ShuttleAddon> order(List<ShuttleAddon> found) {
        Map<String, ShuttleAddon> byId = new LinkedHashMap<>();
        found.forEach(addon -> byId.put(addon.id(), addon));
        boolean dropped = true;
        while (dropped) {
            // Removing an addon can leave another without its dependency, so passes repeat until
            // one removes nothing. With E, D, A, where E needs d and D needs missing, the first
            // pass keeps E (D is still present) and drops D, the second drops E, and the third
            // drops nothing.
            dropped = byId.values().removeIf(addon -> {
                for (String dependency : depends(addon)) {
                    if (!byId.containsKey(dependency)) {
                        LOGGER.error("Addon {} is not loaded: its dependency {} is absent", addon.id(), dependency);
                        return true;
                    }
                }
                return false;
            });
        }
        List<ShuttleAddon> ordered = new ArrayList<>();
        // ordered is shared by all roots, so an addon placed while visiting an earlier root is
        // skipped here; each root starts with a fresh path.
        byId.values().forEach(addon -> visit(addon, byId, ordered, new ArrayList<>()));
        return ordered;
    }

    private static void visit(ShuttleAddon addon, Map<String, ShuttleAddon> byId, List<ShuttleAddon> ordered, List<ShuttleAddon> path) {
        // An addon already on the path closes a cycle, which is broken here.
        if (ordered.contains(addon) || path.contains(addon)) return;
        path.add(addon);
        for (ShuttleAddon other : byId.values()) {
            if (List.of(depends(addon)).contains(other.id()) || List.of(loadBefore(other)).contains(addon.id())) visit(other, byId, ordered, path);
        }
        ordered.add(addon);
    }

    private static String[] depends(ShuttleAddon addon) {
        Depends depends = addon.lifecycle().getClass().getAnnotation(Depends.class);
        return depends == null ? new String[0] : depends.value();
    }

    private static String[] loadBefore(ShuttleAddon addon) {
        LoadBefore loadBefore = addon.lifecycle().getClass().getAnnotation(LoadBefore.class);
        return loadBefore == null ? new String[0] : loadBefore.value();
    }
}
