/*
 * Runs a series of initializers on one object in argument order and returns that same object.
 */
package com.syletro.jadeite.util;

import java.util.Arrays;
import java.util.function.Consumer;

import org.jetbrains.annotations.NotNull;

public final class JUtils {

    private JUtils() {}

    public static <T> T lambdaInit(@NotNull T object, @NotNull Consumer<T>... init) {
        Arrays.stream(init).forEach(c -> c.accept(object));
        return object;
    }
}
