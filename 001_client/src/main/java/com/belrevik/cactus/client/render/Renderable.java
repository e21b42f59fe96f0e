/*
 * Callback that receives a WorldRenderContext when it is invoked to render.
 */
package com.belrevik.cactus.client.render;

import net.fabricmc.fabric.api.client.rendering.v1.WorldRenderContext;

@FunctionalInterface
public interface Renderable {
    void onRender(WorldRenderContext context);
}
