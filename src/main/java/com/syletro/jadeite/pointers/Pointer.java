/*
 * Holds one mutable reference, which may be null, so several callers can share the holder and see
 * each other's updates; instances come only from the static factories.
 */
package com.syletro.jadeite.pointers;

import org.jetbrains.annotations.Contract;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class Pointer<T> {
    private T value;

    private Pointer(@Nullable T value) {
        this.value = value;
    }

    @NotNull
    @Contract(value = "_ -> new", pure = true)
    public static <T> Pointer<T> to(@Nullable T value) {
        return new Pointer<>(value);
    }

    @NotNull
    @Contract(value = "-> new", pure = true)
    public static <T> Pointer<T> nullptr() {
        return new Pointer<>(null);
    }

    public T get() {
        return value;
    }

    /**
     * Returns the argument just stored, so an assignment can sit inside a larger expression.
     */
    public T set(@Nullable T value) {
        this.value = value;
        return value;
    }
}
