/*
 * Checks the vector built by JVector.of for list equality and hashing, forward and backward
 * iteration and refusal of every change, and checks that JVector.collector keeps stream order.
 */
package com.syletro.jadeite.collections;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.NoSuchElementException;
import java.util.Vector;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

class JVectorTest {

    @Test
    void ofEqualsAnyListWithTheSameElements() {
        // null is allowed as an element, and equality must hold both ways with a plain List and
        // share its hash.
        final Vector<String> vector = JVector.of("a", null, "c");
        final List<String> list = Arrays.asList("a", null, "c");
        assertEquals(list, vector);
        assertEquals(vector, list);
        assertEquals(list.hashCode(), vector.hashCode());
        // Lists of different lengths are unequal in either direction.
        assertNotEquals(vector, List.of("a"));
        assertNotEquals(JVector.of("a"), list);
        assertTrue(vector.contains(null));
    }

    @Test
    void ofIteratesForwardAndBack() {
        final Vector<String> vector = JVector.of("a", "b", "c");
        final Iterator<String> iterator = vector.iterator();
        assertEquals("abc", iterator.next() + iterator.next() + iterator.next());
        assertThrows(NoSuchElementException.class, iterator::next);
        // The plain iterator is a ListIterator that only goes forward; asking it about a previous
        // element throws.
        assertThrows(UnsupportedOperationException.class, ((ListIterator<String>) iterator)::hasPrevious);
        // Starting at index 3, the size, puts the cursor after the last element, so three previous
        // calls give c, b, a and leave previousIndex at -1 and nextIndex at 0.
        final ListIterator<String> back = vector.listIterator(3);
        assertEquals("cba", back.previous() + back.previous() + back.previous());
        assertEquals(-1, back.previousIndex());
        assertThrows(NoSuchElementException.class, back::previous);
        assertEquals(0, back.nextIndex());
        assertEquals("a", vector.listIterator().next());
        // Valid start indexes run from 0 to the size inclusive, so -1 and 4 throw.
        assertThrows(IndexOutOfBoundsException.class, () -> vector.listIterator(-1));
        assertThrows(IndexOutOfBoundsException.class, () -> vector.listIterator(4));
    }

    @Test
    void ofRefusesChanges() {
        final Vector<Integer> vector = JVector.of(2, 1);
        // Indexed and plain changes, sorting, replacing and setting through an iterator all throw,
        // and the final check shows the contents unchanged.
        assertThrows(UnsupportedOperationException.class, () -> vector.set(0, 3));
        assertThrows(UnsupportedOperationException.class, () -> vector.add(0, 3));
        assertThrows(UnsupportedOperationException.class, () -> vector.remove(0));
        assertThrows(UnsupportedOperationException.class, () -> vector.addAll(0, List.of(3)));
        assertThrows(UnsupportedOperationException.class, () -> vector.sort(null));
        assertThrows(UnsupportedOperationException.class, () -> vector.replaceAll(i -> i));
        assertThrows(UnsupportedOperationException.class, () -> vector.listIterator().set(3));
        assertThrows(UnsupportedOperationException.class, () -> vector.add(3));
        assertThrows(UnsupportedOperationException.class, () -> vector.remove(Integer.valueOf(2)));
        assertThrows(UnsupportedOperationException.class, vector::clear);
        assertEquals(List.of(2, 1), vector);
    }

    @Test
    void collectsStreamsInOrder() {
        // A thousand elements let the parallel stream split its work, so the collector's merging
        // must keep encounter order.
        final List<Integer> expected = IntStream.range(0, 1000).boxed().collect(Collectors.toList());
        assertEquals(expected, expected.stream().collect(JVector.collector()));
        assertEquals(expected, expected.parallelStream().collect(JVector.collector()));
    }
}
