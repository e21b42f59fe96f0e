/*
 * A filter is a function from a child key to that child's filter. A serializer walks its tree by
 * passing resolve(key) down at each level.
 */
package com.belrevik.cactus.client.systems.config;

/**
 * Says which parts of a tree are serialized; resolve gives the filter for a child key.
 */
@FunctionalInterface
public interface TreeSerializerFilter {
    /**
     * Everything, at every depth. Used when the handler saves.
     */
    TreeSerializerFilter ALL = key -> TreeSerializerFilter.ALL;

    TreeSerializerFilter resolve(String key);
}
