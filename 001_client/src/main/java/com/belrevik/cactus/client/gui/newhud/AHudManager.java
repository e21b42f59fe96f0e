/*
 * Keeps the list of HUD elements that are shown and saves it to the "hud-2" config, loading it
 * back with a registry of one prototype per element kind. Saved entries are matched to a prototype
 * by their "id". Final elements are then reused as their single instance, while multi elements are
 * duplicated for each entry.
 */
package com.belrevik.cactus.client.gui.newhud;

import com.belrevik.cactus.client.CactusClient;
import com.belrevik.cactus.client.gui.newhud.elements.RawTextElement;
import com.belrevik.cactus.client.gui.newhud.elements.ScoreboardElement;
import com.belrevik.cactus.client.systems.config.ConfigHandler;
import com.belrevik.cactus.client.systems.config.FileConfiguration;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class AHudManager extends FileConfiguration<AHudManager> implements Iterable<AHudElement> {
    /**
     * Prototypes consulted only for building defaults and matching ids; they are not iterated or
     * saved themselves.
     */
    private final List<AHudElement> registry = new ArrayList<>();
    private final List<AHudElement> elements = new ArrayList<>();

    public static AHudManager getInstance() {
        return CactusClient.getConfig(AHudManager.class);
    }

    public AHudManager(ConfigHandler configHandler) {
        super("hud-2", configHandler);
    }

    @Override
    public void init() {
        registry.add(new RawTextElement());
        registry.add(new ScoreboardElement());
        // Defaults are built only when firstInit is set; a prototype returning null contributes no
        // default element.
        if (firstInit) registry.forEach((ahe) -> {
            AHudElement e = ahe.buildDefault();
            if (e != null) elements.add(e);
        });
    }

    @Override
    public JsonObject toJson() {
        JsonObject object = new JsonObject();

        JsonArray active = new JsonArray();
        elements.forEach((element) -> active.add(element.toJson()));

        object.add("elements", active);
        return object;
    }

    @Override
    public AHudManager fromJson(JsonObject data) {
        List<JsonObject> list = data.getAsJsonArray("elements").asList().stream().map(JsonElement::getAsJsonObject).toList();
        list.forEach((jo) -> {
            // Ids match case-insensitively and the first registered prototype wins; this depends
            // on init having filled the registry, otherwise every entry is logged as missing.
            registry.stream().filter((e) -> e.getId().equalsIgnoreCase(jo.get("id").getAsString())).findFirst().ifPresentOrElse((e) -> {
                // The contains check drops a repeated entry for an already-added final element
                // without logging.
                if (e instanceof AFinalHudElement<?> fhe && !elements.contains(fhe.getInstance())) {
                    elements.add(fhe.getInstance().fromJson(jo));
                } else if (e instanceof AMultiHudElement<?> mhe) {
                    // Each saved entry gets its own copy, so one multi kind can appear any number
                    // of times.
                    elements.add(mhe.duplicate().fromJson(jo));
                }
            }, () -> {
                CactusClient.getLogger().error("Tried to load hud element with data {}, but said element was not found in registry", jo.toString());
            });
        });
        
        return this;
    }

    @NotNull
    @Override
    public Iterator<AHudElement> iterator() {
        return this.elements.iterator();
    }

    /**
     * Returns the live list, so changes by callers are what toJson later saves.
     */
    public List<AHudElement> getElements() {
        return elements;
    }
}
