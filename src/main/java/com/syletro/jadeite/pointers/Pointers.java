/*
 * Null-checks a reference and hands it back cast to whatever type the caller expects.
 */
package com.syletro.jadeite.pointers;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class Pointers {

    private Pointers() {}

    @NotNull
    public static <T> T requireNonNull(@Nullable Object ref) {
        // A null argument gives a NullPointerException with no message.
        if (ref == null) {
            throw new NullPointerException();
        }
        return (T) ref; // Unverified cast
    }
}
