/*
 * Static helpers that give Java callers common collection steps: bounded index access,
 * first-or-null, copying into lists and insertion-ordered sets, and unboxing an Integer collection
 * into an int array.
 */
package app.util;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/** List helpers of the screens and callbacks: null-safe picks and copies. */
public final class ListUtils {

    private ListUtils() {
    }

    /** The element at the index, or null when the index is outside the list. */
    public static <T> T getOrNull(int index, List<? extends T> list) {
        // A negative or too-large index gives null; for example, index 3 on a three-element list
        // gives null.
        return index >= 0 && index < list.size() ? list.get(index) : null;
    }

    public static <T> T firstOrNull(List<? extends T> list) {
        // A null element at index 0 also gives null, the same answer as an empty list.
        return list.isEmpty() ? null : list.get(0);
    }

    public static <T> T firstOrNull(T[] array) {
        return array.length == 0 ? null : array[0];
    }

    public static <T> List<T> toList(Iterable<? extends T> items) {
        // Walks the iterable once into a new list, so a one-shot iterable is used up.
        ArrayList<T> list = new ArrayList<>();
        for (T item : items) {
            list.add(item);
        }
        return list;
    }

    public static <T> ArrayList<T> toArrayList(Collection<? extends T> items) {
        return new ArrayList<>(items);
    }

    /** The distinct items, in their first order. */
    public static <T> Set<T> toSet(Iterable<? extends T> items) {
        Set<T> set = new LinkedHashSet<>();
        for (T item : items) {
            set.add(item);
        }
        return set;
    }

    public static <T> int indexOf(T item, List<? extends T> list) {
        // Uses equals, so the first equal element's index is returned, or -1 if there is none.
        return list.indexOf(item);
    }

    public static int[] toIntArray(Collection<Integer> items) {
        // The array length is taken from size() before copying, so the collection must not change
        // while it is read.
        int[] array = new int[items.size()];
        int i = 0;
        for (Integer item : items) {
            // Unboxing a null element throws NullPointerException.
            array[i++] = item;
        }
        return array;
    }
}
