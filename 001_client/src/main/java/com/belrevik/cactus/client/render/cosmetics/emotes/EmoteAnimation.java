/*
 * getPose copies the stored angles for a named part onto the given model part. Names without a
 * pose leave the part untouched.
 */
package com.belrevik.cactus.client.render.cosmetics.emotes;

import java.util.Map;

import net.minecraft.class_630;

import org.joml.Vector3f;

/**
 * A pose (pitch, yaw, roll) per part name.
 */
public record EmoteAnimation(Map<String, Vector3f> poses) {
    public void getPose(class_630 part, String name) {
        Vector3f pose = poses.get(name);
        if (pose == null) return;
        part.field_3654 = pose.x;
        part.field_3675 = pose.y;
        part.field_3674 = pose.z;
    }
}
