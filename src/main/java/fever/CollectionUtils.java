/*
 * Static bridges that hand raw Iterables and Lists to Kotlin's CollectionsKt or to java.util, so
 * Java callers get Kotlin collection behaviour without generics. The null-returning accessors
 * check bounds themselves, while first throws on an empty input.
 */
package fever;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/** The stdlib's collection functions (CollectionsKt) under the name that the code calls. */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static List toList(Iterable items) {
        return CollectionsKt.toList(items);
    }

    /** The size of a collection, else defaultSize (a capacity guess for a plain Iterable). */
    public static int collectionSizeOrDefault(Iterable items, int defaultSize) {
        return items instanceof Collection ? ((Collection) items).size() : defaultSize;
    }

    /** joinToString with its defaults (empty prefix and postfix) where an argument is null. */
    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int defaults) {
        // defaults is ignored and the limit is -1, meaning no truncation, so the "..." marker
        // never appears; a null transform joins each item's toString, e.g. [1, 2] with ", " gives
        // "1, 2".
        return CollectionsKt.joinToString(items, separator, prefix != null ? prefix : "", postfix != null ? postfix : "", -1, "...", transform);
    }

    public static Object lastOrNull(List items) {
        // Gives null both for an empty list and for a list whose last element is null.
        return items.isEmpty() ? null : items.get(items.size() - 1);
    }

    /** Sorts the list in place, ascending (CollectionsKt.sort). */
    public static void normalize(List items) {
        // Elements must be mutually Comparable, or the sort throws ClassCastException.
        CollectionsKt.sort(items);
    }

    /** A new ArrayList holding the items, in order (CollectionsKt.toMutableList). */
    public static ArrayList toMutableList(Collection items) {
        return new ArrayList(items);
    }

    /** The first items followed by the second (CollectionsKt.plus). */
    public static List plus(Collection first, Iterable second) {
        return CollectionsKt.plus(first, second);
    }

    public static List asList(Iterable items) {
        // Returns a new list from toList rather than a view, so later changes to items are not
        // seen.
        return CollectionsKt.toList(items);
    }

    public static kotlin.sequences.Sequence asSequence(Iterable items) {
        return CollectionsKt.asSequence(items);
    }

    /** Sorts list in place by comparator (stable). */
    public static void sortWith(java.util.List list, java.util.Comparator comparator) {
        // Lists of zero or one element are left untouched, and the comparator is never called.
        if (list.size() > 1) {
            java.util.Collections.sort(list, comparator);
        }
    }

    /** The element at index, or null when index is outside the list. */
    public static Object getOrNull(int index, java.util.List list) {
        // e.g. index 3 on a three-element list, or index -1, gives null rather than an exception.
        return index >= 0 && index < list.size() ? list.get(index) : null;
    }

    public static Object firstOrNull(List items) {
        return items.isEmpty() ? null : items.get(0);
    }

    public static Object first(Iterable items) {
        java.util.Iterator iterator = items.iterator();
        if (!iterator.hasNext()) {
            throw new java.util.NoSuchElementException("Collection is empty.");
        }
        return iterator.next();
    }
}
