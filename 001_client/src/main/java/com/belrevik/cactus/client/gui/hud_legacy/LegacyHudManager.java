/*
 * Stores the legacy HUD layout as the file configuration "hud-legacy". It keeps registered element
 * types, both as a flat list and grouped by namespace, apart from the active elements that are
 * drawn and saved. On load, each saved id is matched to a registered type, and a duplicate filled
 * from that entry's JSON is added to the active list. On save, every active element is written in
 * order. init registers the built-in types, then those from the registry bus, and on a first start
 * adds each type's default element.
 */
package com.belrevik.cactus.client.gui.hud_legacy;

import com.belrevik.cactus.client.CactusClient;
import com.belrevik.cactus.client.feature.module.ModuleManager;
import com.belrevik.cactus.client.feature.modules.render.HUD;
import com.belrevik.cactus.client.gui.hud_legacy.elements.ArmorElement;
import com.belrevik.cactus.client.gui.hud_legacy.elements.BiomeElement;
import com.belrevik.cactus.client.gui.hud_legacy.elements.BlockStateElement;
import com.belrevik.cactus.client.gui.hud_legacy.elements.CactusTitleElement;
import com.belrevik.cactus.client.gui.hud_legacy.elements.ClockElement;
import com.belrevik.cactus.client.gui.hud_legacy.elements.CompassElement;
import com.belrevik.cactus.client.gui.hud_legacy.elements.CoordinateElement;
import com.belrevik.cactus.client.gui.hud_legacy.elements.FpsElement;
import com.belrevik.cactus.client.gui.hud_legacy.elements.KeystrokesWASD;
import com.belrevik.cactus.client.gui.hud_legacy.elements.KeystrokesWASDQE;
import com.belrevik.cactus.client.gui.hud_legacy.elements.KeystrokesWASDRL;
import com.belrevik.cactus.client.gui.hud_legacy.elements.PingElement;
import com.belrevik.cactus.client.gui.hud_legacy.elements.TpsElement;
import com.belrevik.cactus.client.systems.config.ConfigHandler;
import com.belrevik.cactus.client.systems.config.FileConfiguration;
import com.belrevik.cactus.client.systems.config.InternalOnly;
import com.belrevik.cactus.client.systems.config.TreeSerializerFilter;
import com.belrevik.cactus.client.util.CactusConstants;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

@InternalOnly
public class LegacyHudManager extends FileConfiguration<LegacyHudManager> {
    /**
     * May hold several copies of the same type, each with its own position and size.
     */
    private final List<LegacyHudElement> activeHudElements = new ArrayList<>();
    /**
     * Registration order matters: when two types share an id, fromJson uses the earliest.
     */
    private final List<LegacyHudElement> hudElements = new ArrayList<>();
    private final Map<String, List<LegacyHudElement>> categories = new HashMap<>();

    public static LegacyHudManager get() {
        return CactusClient.getConfig(LegacyHudManager.class);
    }

    public HUD getHud() {
        return ModuleManager.get().get(HUD.class);
    }

    public LegacyHudManager(ConfigHandler cfg) {
        super("hud-legacy", cfg);
    }

    @Override
    public void filePreprocess(File file) {
        // Move the old hud file to the new location if no new file exists yet
        File oldFile = new File(file.getParentFile(), "hud.json");
        if (!file.exists() && oldFile.exists())
            oldFile.renameTo(file);
    }

    @Override
    public void init() {
        registerElement(new ClockElement());
        registerElement(new TpsElement());
        registerElement(new CoordinateElement());
        registerElement(new BlockStateElement());
        registerElement(new FpsElement());
        registerElement(new PingElement());
        registerElement(new CactusTitleElement());
        registerElement(new ArmorElement());
        registerElement(new KeystrokesWASD());
        registerElement(new KeystrokesWASDQE());
        registerElement(new KeystrokesWASDRL());
        registerElement(new BiomeElement());
        registerElement(new CompassElement());

        // Bus-supplied elements go through the same registerElement, after the built-ins.
        getMainRegistryBus().completeAndTake(LegacyHudElement.class, this::registerElement);

        // Defaults come from every registered type, including those from the bus; types that
        // return null add nothing.
        if (isFirstInit()) {
            hudElements.forEach(e -> {
                LegacyHudElement def = e.createDefault();
                if (def != null) {
                    addActiveElement(def);
                }
            });
        }
    }

    /**
     * No duplicate check; registering the same key twice gives two entries in both collections.
     */
    public void registerElement(LegacyHudElement element) {
        hudElements.add(element);
        if (!categories.containsKey(element.namespace)) categories.put(element.namespace, new ArrayList<>());
        categories.get(element.namespace).add(element);
    }

    public void addActiveElement(LegacyHudElement element) {
        activeHudElements.add(element);
    }

    /**
     * Removes the first element equal to the argument; the base class keeps Object equality, which
     * means identity.
     */
    public void removeActiveElement(LegacyHudElement element) {
        activeHudElements.remove(element);
    }

    /**
     * Returns the live list, so changes to it affect drawing, border checks and what is saved.
     */
    public List<LegacyHudElement> getActiveHudElements() {
        return activeHudElements;
    }

    public Map<String, List<LegacyHudElement>> getCategories() {
        return categories;
    }

    public List<LegacyHudElement> getHudElements() {
        return hudElements;
    }

    /**
     * Recomputes connection flags with the current window size, since outside the editor
     * renderBackground only does this on an element's first draw.
     */
    public void updateAll() {
        activeHudElements.forEach(e -> e.updateBorders(e.getTotalPosition(), CactusConstants.mc.method_22683().method_4486(), CactusConstants.mc.method_22683().method_4502()));
    }

    @Override
    public JsonObject toJson(TreeSerializerFilter filter) {
        JsonObject object = new JsonObject();
        JsonArray elements = new JsonArray();

        // Each element gets the filter resolved by its plain key, not by its namespaced id.
        getActiveHudElements().forEach(e -> elements.add(e.toJson(filter.resolve(e.key))));

        object.add("elements", elements);

        return object;
    }

    @Override
    public LegacyHudManager fromJson(JsonObject json) {
        // Clearing first makes a load replace the active set instead of adding to it.
        activeHudElements.clear();

        // An object without "elements" yields null here, and the forEach below then throws.
        JsonArray array = json.getAsJsonArray("elements");
        array.forEach(entry -> {
            JsonObject elementJson = entry.getAsJsonObject();
            // Ids match case-insensitively; unknown ids are skipped, while an entry without "id"
            // throws.
            Optional<LegacyHudElement> hudElement = hudElements.stream().filter(e -> e.namespacedKey().equalsIgnoreCase(elementJson.get("id").getAsString())).findFirst();
            // JSON is loaded into the copy, so the registered instance stays unchanged.
            hudElement.ifPresent(h -> addActiveElement(h.duplicate().fromJson(elementJson)));
        });
        return this;
    }
}
