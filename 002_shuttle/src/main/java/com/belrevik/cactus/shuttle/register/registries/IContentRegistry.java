/*
 * Generic contract for adding values of type T and listing them all.
 */
package com.belrevik.cactus.shuttle.register.registries;

import java.util.List;

public interface IContentRegistry<T> {
    void register(T t);
    List<T> getAll();
}
