// Stand-in for Minecraft's Resource: its pack, its content and its lazily read metadata.
package net.minecraft;

import java.io.IOException;
import java.io.InputStream;

public class class_3298 {
    private final class_3262 pack;
    private final class_7367<InputStream> inputSupplier;
    private final class_7367<class_3268> metadataSupplier;

    public class_3298(class_3262 pack, class_7367<InputStream> inputSupplier, class_7367<class_3268> metadataSupplier) {
        this.pack = pack;
        this.inputSupplier = inputSupplier;
        this.metadataSupplier = metadataSupplier;
    }

    public class_3262 method_45304() {
        return pack;
    }

    public InputStream method_14482() throws IOException {
        return inputSupplier.get();
    }

    public class_3268 method_14481() throws IOException {
        // Calls the supplier on every read; Minecraft reads metadata once and keeps it.
        return metadataSupplier.get();
    }
}
