/*
 * Event posted for a vertical scroll. Any handler may cancel it, and the poster reads isCancelled
 * only after every handler has run.
 */
package com.belrevik.cactus.client.event.impl;

public class MouseScrollEvent {
    private final double amount;
    private boolean cancelled;

    public MouseScrollEvent(double amount) {
        this.amount = amount;
    }

    public double getAmount() {
        return amount;
    }

    /**
     * The scroll then does not reach the game.
     */
    public void cancel() {
        cancelled = true;
    }

    public boolean isCancelled() {
        return cancelled;
    }
}
