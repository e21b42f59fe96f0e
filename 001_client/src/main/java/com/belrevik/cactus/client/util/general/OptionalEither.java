package com.belrevik.cactus.client.util.general;

import org.jetbrains.annotations.Nullable;

/**
 * Holds two values but does not guarantee existence of either.
 * When a value does not exist, it will be null instead.
 * This represents logical 'either' a T or an E.
 * @param left Left item
 * @param right Right item
 */
public record OptionalEither<T, E>(@Nullable T left, @Nullable E right) {
    /**
     * Set the left value
     */
    public static <T> OptionalEither<T, ?> left(T left) {
        // The other side is a wildcard, so callers cannot store a typed value there.
        return new OptionalEither<T, Object>(left, null);
    }

    /**
     * Set the right value
     */
    public static <T> OptionalEither<T, ?> right(T right) {
        return new OptionalEither<>(null, right);
    }

    /**
     * Set no value
     */
    public static OptionalEither<?, ?> empty() { return new OptionalEither<>(null, null); }

    /**
     * Flip values
     */
    public OptionalEither<?, ?> flip() {
        // Returns a new instance with the sides swapped, and an empty one stays empty. The
        // constructor lets both sides be set.
        return new OptionalEither<>(this.right, this.left);
    }
}
