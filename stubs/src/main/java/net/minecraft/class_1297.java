// Stand-in for Minecraft's Entity: a position, the last tick's position, a name and a size.
package net.minecraft;

import java.util.UUID;

public class class_1297 {
    public double field_6038, field_5971, field_5989;
    public double x, y, z;
    public float yaw;
    public float width = 0.6f, height = 1.8f;
    public String name = "Entity";
    public UUID uuid = UUID.randomUUID();

    public double method_23317() {
        return x;
    }

    public double method_23318() {
        return y;
    }

    public double method_23321() {
        return z;
    }

    public class_2338 method_24515() {
        return new class_2338((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
    }

    public class_2350 method_5735() {
        return class_2350.fromYaw(yaw);
    }

    /**
     * Sized only, not placed; Minecraft's box surrounds the entity's position.
     */
    public class_238 method_5829() {
        return new class_238(width, height, width);
    }

    public class_2561 method_5477() {
        return class_2561.method_43470(name);
    }

    public UUID method_5667() {
        return uuid;
    }
}
