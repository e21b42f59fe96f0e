/*
 * Four-argument form of Consumer: it takes A, B, C and D and returns nothing.
 */
package com.belrevik.cactus.client.util;

public interface QuadConsumer<A, B, C, D> {
    void accept(A a, B b, C c, D d);
}
