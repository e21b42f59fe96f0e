/*
 * A module with a single Boolean setting, true by default, and no tick behaviour of its own.
 */
package com.belrevik.cactus.client.feature.modules.render;

import com.belrevik.cactus.client.feature.module.Module;
import com.belrevik.cactus.client.systems.config.settings.Setting;

public class BetterTooltips extends Module {
    public final Setting<Boolean> overwriteDefaultTooltip = add(new Setting<>("Overwrite default tooltip", true));

    public BetterTooltips() {
        super("BetterTooltips", "Replaces the default container tooltip");
    }
}
