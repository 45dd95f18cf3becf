/*
 * Extends Vector without adding state, and offers two static helpers. The varargs factory builds
 * an ImmutableVector through addAll(Collection), which it does not override, while the List and
 * Collection mutators it does override throw UnsupportedOperationException. ImmutableVector hands
 * out ListItr iterators that record the size once and read each element through get, refusing
 * remove, set and add. collector() gathers stream elements into a plain Vector, merging partial
 * vectors by appending the right one onto the left.
 */
package com.syletro.jadeite.collections;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.EnumSet;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.NoSuchElementException;
import java.util.Objects;
import java.util.Set;
import java.util.Vector;
import java.util.function.BiConsumer;
import java.util.function.BinaryOperator;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.function.Supplier;
import java.util.function.UnaryOperator;
import java.util.stream.Collector;

import org.jetbrains.annotations.Contract;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.Unmodifiable;

/**
 * A <i>relatively NPE-safe</i> <code>Vector</code> extension. Using this class, one may utilise methods
 * the class, which support {@link Nullable} and {@link NotNull} annotations, in order to avoid
 * various runtime-exception-bugs involving null reference problems.
 *
 * @see Vector
 */
public class JVector<T> extends Vector<T>
{
    /*╔═════════════════════╗*\
    ║   CLASS DECLARATION   ║
    \*╚═════════════════════╝*/

    /**
     * Constructs an empty vector so that its internal data array has size 10 and its
     * standard capacity increment is zero.
     */
    public JVector()
    {
        super();
    }

    /**
     * Constructs a vector containing the elements of the given collection in the
     * order they are returned by the collection's iterator.
     */
    public JVector(@NotNull final Collection<? extends T> c)
    {
        super(c);
    }

    /**
     * Constructs an empty vector with the specified initial capacity and capacity
     * increment.
     *
     * @param initialCapacity     the initial capacity of the vector
     * @param capacityIncrement   the amount by which the capacity is increased when the
     *                            vector overflows
     * @throws IllegalArgumentException if the specified initial capacity
     *                                  is negative
     */
    public JVector(final int initialCapacity, final int capacityIncrement)
    {
        super(initialCapacity, capacityIncrement);
    }

    /**
     * Constructs an empty vector with the specified initial capacity and with its capacity
     * increment equal to zero.
     *
     * @param initialCapacity the initial capacity of the vector
     * @throws IllegalArgumentException if the specified initial capacity
     *                                  is negative
     */
    public JVector(final int initialCapacity)
    {
        super(initialCapacity);
    }

    /*╔════════════╗*\
    ║   METHODS    ║
    \*╚════════════╝*/

    @Contract(pure = true, value = "_ -> new")
    @SafeVarargs
    public static <T> @NotNull @Unmodifiable Vector<T> of(@Nullable final T... elements)
    {
        // The capacity equals the number of arguments, so the following addAll fills it without
        // growing; a call with no arguments gives an empty vector with capacity 0.
        final ImmutableVector<T> result = new ImmutableVector<>(elements.length);
        // ImmutableVector does not override addAll(Collection), so this reaches Vector's own
        // version and copies every argument in order, nulls included.
        result.addAll(Arrays.asList(elements));
        return result;
    }

    /**
     * Returns a new {@link Collector} that gathers elements into a {@link Vector}.
     */
    @Contract(pure = true, value = "-> new")
    public static <T> @NotNull Collector<T, ?, Vector<T>> collector()
    {
        // Each call returns a fresh collector; R is inferred as Vector<T> here, which is what
        // makes its cast-only finisher line up.
        return new VectorCollector<>();
    }

    /*╔═══════════════════════╗*\
    ║   NESTED DECLARATIONS   ║
    \*╚═══════════════════════╝*/

    private static class ImmutableVector<E> extends JVector<E>
    {
        public ImmutableVector(final int initialCapacity)
        {
            super(initialCapacity);
        }

        @Override
        public boolean contains(final Object o)
        {
            // Delegates to indexOf, which scans from index 0 and matches null elements too.
            return indexOf(o) >= 0;
        }

        @Override
        @Contract("_ -> fail")
        public boolean add(final E e)
        {
            throw new UnsupportedOperationException();
        }

        @Override
        @Contract("_ -> fail")
        public boolean remove(final Object o)
        {
            throw new UnsupportedOperationException();
        }

        @Override
        @Contract("-> fail")
        public void clear()
        {
            throw new UnsupportedOperationException();
        }

        @Override
        @Contract("_ -> fail")
        public boolean removeAll(final Collection<?> c)
        {
            throw new UnsupportedOperationException();
        }

        @Override
        @Contract("_ -> fail")
        public boolean retainAll(final Collection<?> c)
        {
            throw new UnsupportedOperationException();
        }

        @Override
        @Contract("_ -> fail")
        public boolean removeIf(final Predicate<? super E> filter)
        {
            throw new UnsupportedOperationException();
        }

        @Override
        @Contract("_, _ -> fail")
        public E set(final int index, final E element)
        {
            throw new UnsupportedOperationException();
        }

        @Override
        @Contract("_, _ -> fail")
        public void add(final int index, final E element)
        {
            throw new UnsupportedOperationException();
        }

        @Override
        @Contract("_ -> fail")
        public E remove(final int index)
        {
            throw new UnsupportedOperationException();
        }

        @Override
        @Contract("_, _ -> fail")
        public boolean addAll(int index, Collection<? extends E> c)
        {
            throw new UnsupportedOperationException();
        }

        @Override
        public boolean equals(final Object o)
        {
            // Any List with the same elements in the same order compares equal, not only vectors.
            if (o == this) return true;
            if (!(o instanceof List)) return false;
            // Both sequences are walked in step; a mismatch or this list running longer returns
            // false inside the loop, and the final check catches the other list being longer, e.g.
            // [1, 2] against [1, 2, 3] leaves 3 unread and gives false.
            final Iterator<?> oit = ((List<?>) o).iterator();
            for (final E e : this)
                if (!oit.hasNext() || !Objects.equals(e, oit.next())) return false;
            return !oit.hasNext();
        }

        @Override
        public int hashCode()
        {
            int hash = 1;
            // Same formula as the List hashCode contract, so equal lists hash alike; for [1, 2]
            // the hash goes 1, then 31 * 1 + 1 = 32, then 31 * 32 + 2 = 994.
            for (final E e : this) hash = 31 * hash + Objects.hashCode(e);
            return hash;
        }

        @Override
        @NotNull
        public ListIterator<E> listIterator(final int index)
        {
            final int size = size();
            // An index equal to size is allowed so the cursor can start after the last element and
            // walk backwards.
            if (index < 0 || index > size) throw outOfBounds(index);
            // The size is read once here. The List and Collection methods that change the vector
            // are refused, except addAll(Collection), which of(...) fills it with.
            return new ListItr<>(this, size, index);
        }

        @Override
        public @NotNull ListIterator<E> listIterator()
        {
            return listIterator(0);
        }

        @Override
        public @NotNull Iterator<E> iterator()
        {
            // Uses the forward-only constructor, so the backward and index methods of the result
            // throw UnsupportedOperationException.
            return new ListItr<>(this, size());
        }

        @Override
        @Contract("_ -> fail")
        public void replaceAll(final UnaryOperator<E> operator)
        {
            throw new UnsupportedOperationException();
        }

        @Override
        @Contract("_ -> fail")
        public void sort(final Comparator<? super E> c)
        {
            throw new UnsupportedOperationException();
        }

        private IndexOutOfBoundsException outOfBounds(final int index)
        {
            // Reports the index asked for and the size at the time of the call, e.g. "Index: 5
            // Size: 3".
            return new IndexOutOfBoundsException("Index: " + index + " Size: " + size());
        }
    }

    /**
     * Holds the cursor as the index of the element the next call to next() returns, starting at 0
     * or at the given index.
     */
    private static final class ListItr<E> implements ListIterator<E>
    {
        private final List<E> list;
        /**
         * Fixed when the iterator is made; hasNext compares against this copy, not against the
         * list's current size.
         */
        private final int size;
        /**
         * False only for the two-argument constructor, used by iterator(); then hasPrevious,
         * previous, nextIndex and previousIndex all throw.
         */
        private final boolean isListIterator;
        private int cursor;

        private ListItr(final @NotNull List<E> list, final int size)
        {
            this.list = list;
            this.size = size;
            this.cursor = 0;
            this.isListIterator = false;
        }

        private ListItr(final @NotNull List<E> list, final int size, int index)
        {
            this.list = list;
            this.size = size;
            this.cursor = index;
            this.isListIterator = true;
        }

        @Override
        public boolean hasNext()
        {
            // Since next() moves the cursor up by one at a time from a start no greater than size,
            // it reaches size exactly and stops there.
            return this.cursor != this.size;
        }

        @Override
        public E next()
        {
            try {
                int i = cursor;
                // The cursor moves only after get succeeds, so a failed call leaves the position
                // unchanged.
                final E next = list.get(i);
                cursor = i + 1;
                return next;
            }
            catch (IndexOutOfBoundsException e) {
                // Turns the list's index error into the exception the Iterator contract names for
                // running past the end.
                throw new NoSuchElementException();
            }
        }

        @Override
        public boolean hasPrevious()
        {
            if (!isListIterator) throw new UnsupportedOperationException();
            return this.cursor != 0;
        }

        @Override
        public E previous()
        {
            if (!isListIterator) throw new UnsupportedOperationException();
            try {
                // At cursor 0 this asks for index -1, whose IndexOutOfBoundsException is caught
                // below and becomes NoSuchElementException.
                int i = cursor - 1;
                final E previous = list.get(i);
                cursor = i;
                return previous;
            }
            catch (IndexOutOfBoundsException e) {
                throw new NoSuchElementException();
            }
        }

        @Override
        public int nextIndex()
        {
            if (!isListIterator) throw new UnsupportedOperationException();
            return cursor;
        }

        @Override
        public int previousIndex()
        {
            if (!isListIterator) throw new UnsupportedOperationException();
            // At the start this yields -1, as ListIterator expects.
            return cursor - 1;
        }

        @Override
        @Contract("-> fail")
        public void remove()
        {
            // The iterator never changes the list; remove, set and add all throw.
            throw new UnsupportedOperationException();
        }

        @Override
        @Contract("_ -> fail")
        public void set(final E e)
        {
            throw new UnsupportedOperationException();
        }

        @Override
        @Contract("_ -> fail")
        public void add(final E e)
        {
            throw new UnsupportedOperationException();
        }
    }

    private static class VectorCollector<T, R> implements Collector<T, Vector<T>, R>
    {
        @Override
        public Supplier<Vector<T>> supplier()
        {
            // Each container the stream asks for is a new Vector, so parallel partial results
            // never share one.
            return Vector::new;
        }

        @Override
        public BiConsumer<Vector<T>, T> accumulator()
        {
            // Vector.add returns a boolean, which the BiConsumer discards.
            return Vector::add;
        }

        @Override
        public BinaryOperator<Vector<T>> combiner()
        {
            return (left, right) -> {
                // Appends right after left and reuses left, which keeps encounter order when an
                // ordered stream merges partial results.
                left.addAll(right);
                return left;
            };
        }

        @Override
        @SuppressWarnings("unchecked")
        public Function<Vector<T>, R> finisher()
        {
            // Only a cast; the instance handed in is the instance returned.
            return i -> (R) i;
        }

        @Override
        public Set<Characteristics> characteristics()
        {
            // Only IDENTITY_FINISH is declared, so the stream may skip the finisher; with no
            // CONCURRENT flag, parallel streams fill separate vectors and merge them through the
            // combiner.
            return Collections.unmodifiableSet(EnumSet.of(Characteristics.IDENTITY_FINISH));
        }
    }
}
