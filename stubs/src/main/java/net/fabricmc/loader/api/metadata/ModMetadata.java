// Stand-in for Fabric Loader's ModMetadata: what a fabric.mod.json says of its mod.
package net.fabricmc.loader.api.metadata;

import java.util.Collection;

public record ModMetadata(String getId, String getName, Collection<Person> getAuthors) {
}
