// Stand-in for Fabric Loader's EntrypointContainer.
package net.fabricmc.loader.api.entrypoint;

import net.fabricmc.loader.api.ModContainer;

public record EntrypointContainer<T>(T getEntrypoint, ModContainer getProvider) {
}
