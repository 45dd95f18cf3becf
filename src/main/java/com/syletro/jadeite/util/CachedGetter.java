/*
 * Caches a supplier's result and reruns the supplier only when get receives a hash different from
 * the last one seen.
 */
package com.syletro.jadeite.util;

import java.util.function.Supplier;

import org.jetbrains.annotations.NotNull;

public class CachedGetter<T> {

    private final Supplier<T> getter;
    private T value;
    private int hash;

    public CachedGetter(@NotNull Supplier<T> getter, int initialHash) {
        this.getter = getter;
        // The supplier runs once here, so get(initialHash) returns this value without calling it
        // again.
        value = getter.get();
        hash = initialHash;
    }

    public T get(int hash) {
        if (hash != this.hash) {
            this.hash = hash;
            value = getter.get();
        }
        return value;
    }
}
