/*
 * Checks that the getter calls its supplier only when the hash passed to get differs from the last
 * one.
 */
package com.syletro.jadeite.util;

import java.util.concurrent.atomic.AtomicInteger;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;

class CachedGetterTest {

    @Test
    void recomputesOnlyWhenTheHashChanges() {
        final AtomicInteger calls = new AtomicInteger();
        final CachedGetter<Integer> getter = new CachedGetter<>(calls::incrementAndGet, 7);
        assertEquals(1, getter.get(7));
        assertEquals(2, getter.get(8));
        assertEquals(2, getter.get(8));
        // Only one hash is remembered, so going back to 7 calls the supplier a third time.
        assertEquals(3, getter.get(7));
    }
}
