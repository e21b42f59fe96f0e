/*
 * Builds a class_3298 that reuses the parent's method_45304 value and method_14481 supplier but
 * reads its stream from the given inputSupplier.
 */
package com.belrevik.cactus.client.util.client;

import java.io.InputStream;

import net.minecraft.class_3298;
import net.minecraft.class_7367;

public class ResourceForwarding extends class_3298 {
    public ResourceForwarding(class_3298 parent, class_7367<InputStream> inputSupplier) {
        super(parent.method_45304(), inputSupplier, parent::method_14481);
    }
}
