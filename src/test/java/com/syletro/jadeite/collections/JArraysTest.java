/*
 * Checks that sortedCopy returns a sorted new array and leaves the input's order as it was.
 */
package com.syletro.jadeite.collections;

import java.util.Comparator;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;

class JArraysTest {

    @Test
    void sortsACopyAndKeepsTheInput() {
        final Integer[] input = {3, 1, 2};
        // A null comparator sorts in natural order; reverseOrder gives descending.
        assertArrayEquals(new Integer[] {1, 2, 3}, JArrays.sortedCopy(input, Integer[]::new, null));
        assertArrayEquals(new Integer[] {3, 2, 1}, JArrays.sortedCopy(input, Integer[]::new, Comparator.reverseOrder()));
        assertArrayEquals(new Integer[] {3, 1, 2}, input);
    }
}
