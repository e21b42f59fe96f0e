/*
 * Serves only as a container for the nested Style enum.
 */
package com.belrevik.cactus.client.gui.hud.element.impl;

public class HudElement {
    /**
     * How an element's background is drawn.
     */
    public enum Style {
        Default, Flat, Tooltip
    }
}
