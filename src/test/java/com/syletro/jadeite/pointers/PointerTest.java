/*
 * Checks that a Pointer starts out null and keeps the last value set through a method reference,
 * and that Pointers.requireNonNull passes values through and throws on null.
 */
package com.syletro.jadeite.pointers;

import java.util.List;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

class PointerTest {

    @Test
    void holdsAValueALambdaChanges() {
        final Pointer<String> last = Pointer.nullptr();
        assertNull(last.get());
        List.of("a", "b").forEach(last::set);
        assertEquals("b", last.get());
        // set returns the new value, "c", not the old "a".
        assertEquals("c", Pointer.to("a").set("c"));
        final String value = Pointers.requireNonNull(last.get());
        assertEquals("b", value);
        assertThrows(NullPointerException.class, () -> Pointers.requireNonNull(null));
    }
}
