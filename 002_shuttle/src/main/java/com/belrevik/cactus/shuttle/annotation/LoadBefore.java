/*
 * Type-level annotation kept at runtime, so reflection can read its string array while the program
 * runs.
 */
package com.belrevik.cactus.shuttle.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface LoadBefore {
    /**
     * No default is given, so each use must supply the array.
     */
    String[] value();
}
