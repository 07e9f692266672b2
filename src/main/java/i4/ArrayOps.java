/*
 * Array helpers that copy the non-null elements of an array into a new list or a supplied
 * collection, and extract an array's only element, either throwing or returning null when there is
 * not exactly one.
 */
package i4;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.NoSuchElementException;

class ArrayOps extends ArrayUtils {
    public static <T> List<T> filterNotNull(T[] array) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(array, "<this>");
        return filterNotNullTo(array, new ArrayList());
    }

    public static final <C extends Collection<? super T>, T> C filterNotNullTo(T[] array, C destination) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(array, "<this>");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(destination, "destination");
        // Elements are added in array order, and the same destination instance is returned, so an
        // existing collection can be filled and reused.
        for (T element : array) {
            if (element != null) {
                destination.add(element);
            }
        }
        return destination;
    }

    public static char single(char[] chars) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(chars, "<this>");
        int length = chars.length;
        if (length == 0) {
            throw new NoSuchElementException("Array is empty.");
        }
        if (length == 1) {
            return chars[0];
        }
        throw new IllegalArgumentException("Array has more than one element.");
    }

    public static <T> T singleOrNull(T[] array) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(array, "<this>");
        // Null comes back for an empty array, for two or more elements, and for a single null
        // element alike.
        if (array.length == 1) {
            return array[0];
        }
        return null;
    }
}
