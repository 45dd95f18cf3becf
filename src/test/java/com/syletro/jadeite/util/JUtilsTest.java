/*
 * Checks that lambdaInit runs its initializers on the given list in argument order: adding "a",
 * then inserting "b" at 0, yields [b, a].
 */
package com.syletro.jadeite.util;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;

class JUtilsTest {

    @Test
    void runsInitializersInOrder() {
        final List<String> list = JUtils.lambdaInit(new ArrayList<>(), l -> l.add("a"), l -> l.add(0, "b"));
        assertEquals(List.of("b", "a"), list);
    }
}
