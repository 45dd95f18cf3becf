package com.syletro.jadeite.pointers;

import org.jetbrains.annotations.Contract;
import org.jetbrains.annotations.NotNull;

/**
 * Mutable holder of a primitive int, for sums kept inside a lambda.
 */
public class IntPointer {
    private int value;

    private IntPointer(int value) {
        this.value = value;
    }

    @NotNull
    @Contract(value = "_ -> new", pure = true)
    public static IntPointer to(int value) {
        return new IntPointer(value);
    }

    public int get() {
        return value;
    }

    public void add(int value) {
        this.value += value;
    }
}
