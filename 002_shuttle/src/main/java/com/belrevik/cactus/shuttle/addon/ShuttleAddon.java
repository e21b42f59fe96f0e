/*
 * Immutable record bundling an addon's id, name, authors, Fabric mod metadata and lifecycle
 * callbacks.
 */
package com.belrevik.cactus.shuttle.addon;

import java.util.List;

import net.fabricmc.loader.api.metadata.ModMetadata;

public record ShuttleAddon(String id, String name, List<String> authors, ModMetadata metadata, IShuttleAddonLifecycle lifecycle) {}
