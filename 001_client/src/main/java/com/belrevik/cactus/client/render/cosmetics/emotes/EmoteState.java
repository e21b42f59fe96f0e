/*
 * Wraps the animation a player is currently playing.
 */
package com.belrevik.cactus.client.render.cosmetics.emotes;

public record EmoteState(EmoteAnimation animation) {}
