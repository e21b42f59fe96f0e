package com.belrevik.cactus.client.gui.newhud;

/**
 * A final HUD element is an element, which only can be added once.
 */
public abstract class AFinalHudElement<T extends AFinalHudElement<T>> extends AHudElement {
    /**
     * The manager loads this into getInstance() and adds it only when that instance is not listed
     * yet.
     */
    protected AFinalHudElement(String id) {
        super(id);
    }

    /**
     * Returns the instance of this element
     * @return the instance
     */
    public abstract T getInstance();
}
