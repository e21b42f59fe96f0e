// Stand-in for Fabric Loader's Person.
package net.fabricmc.loader.api.metadata;

public record Person(String getName) {
}
