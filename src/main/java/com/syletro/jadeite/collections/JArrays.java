package com.syletro.jadeite.collections;

import java.util.Arrays;
import java.util.Comparator;
import java.util.function.IntFunction;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A <code>class</code> that contains various methods for manipulating arrays (such as sorting, filling, etc.)
 * as long as the <code>NPE</code> safety is maintained.
 */
public final class JArrays
{
    /*╔═════════════════════╗*\
    ║   CLASS DECLARATION   ║
    \*╚═════════════════════╝*/

    private JArrays()
    {
    }

    /*╔════════════╗*\
    ║   METHODS    ║
    \*╚════════════╝*/

    public static <T extends Comparable<T>, U extends T> T[] sortedCopy(@NotNull final T[] array,
            @NotNull final IntFunction<U[]> generator, @Nullable final Comparator<T> comparator)
    {
        final U[] sortedArray = generator.apply(array.length);
        // An element the generated U[] cannot hold throws ArrayStoreException.
        System.arraycopy(array, 0, sortedArray, 0, array.length);
        // A null comparator sorts by natural order through compareTo. Only the copy is sorted; the
        // input array keeps its order.
        Arrays.sort(sortedArray, comparator);
        return sortedArray;
    }
}
