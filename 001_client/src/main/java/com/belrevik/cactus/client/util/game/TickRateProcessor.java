/*
 * Turns the arrival times of world-time packets into a smoothed tick rate. onWorldTime stores one
 * rate per interval in a ring of 20 slots, and getTickRate averages the slots filled so far.
 */
package com.belrevik.cactus.client.util.game;

import com.belrevik.cactus.client.util.generic.MathUtils;

/**
 * Measures the server's tick rate from the world-time packets, which come every 20 ticks.
 */
public class TickRateProcessor {
    public static final TickRateProcessor INSTANCE = new TickRateProcessor();

    /**
     * A ring buffer: count keeps growing and count % 20 picks the slot, so after 20 intervals each
     * new rate overwrites the oldest.
     */
    private final float[] rates = new float[20];
    private int count;
    /**
     * -1 means no packet has arrived yet, so the first call only records a time and stores no
     * rate.
     */
    private long last = -1;

    public void onWorldTime(long timeMillis) {
        // A packet every 20 ticks over t seconds means 20 / t ticks per second, capped at 20. For
        // example, 2000 ms gives 10, and 500 ms would give 40 but stores 20.
        if (last >= 0) rates[count++ % rates.length] = Math.min(20f, 20f / ((timeMillis - last) / 1000f));
        last = timeMillis;
    }

    /**
     * The average over the last intervals, 20 before any was measured.
     */
    public float getTickRate() {
        // Until the ring fills, only the first count slots hold values. For example, times 0, 1000
        // and 3000 store 20 and 10, which average to 15.
        int n = Math.min(count, rates.length);
        if (n == 0) return 20;
        float sum = 0;
        for (int i = 0; i < n; i++) sum += rates[i];
        return sum / n;
    }

    public String getDisplay() {
        // The rate is rounded before colouring, so 17.6 shows as §a18. From 18 up it is green, 15
        // to 17 yellow, 10 to 14 gold, and below that red.
        return "TPS §8x " + MathUtils.quality(Math.round(getTickRate()), 18, 15, 10, MathUtils.QualityMode.DECREMENT);
    }
}
