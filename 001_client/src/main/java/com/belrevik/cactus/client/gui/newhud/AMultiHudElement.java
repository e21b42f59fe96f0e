package com.belrevik.cactus.client.gui.newhud;

/**
 * A multi HUD element is an element, which can be added more than once.
 */
public abstract class AMultiHudElement<T extends AMultiHudElement<T>> extends AHudElement {
    /**
     * The manager duplicates this once per saved entry, so one id can appear many times.
     */
    protected AMultiHudElement(String id) {
        super(id);
    }

    /**
     * Creates a copy of the object
     * @return an identic copy
     */
    public abstract T duplicate();
}
