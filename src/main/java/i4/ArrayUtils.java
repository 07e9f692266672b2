/*
 * Wraps an array as a List and copies a range of one array into another, with a defaults variant
 * that fills unset range arguments from a bit mask before delegating.
 */
package i4;

import java.util.List;

class ArrayUtils extends ArraysBase {
    public static final <T> List<T> asList(T[] array) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(array, "<this>");
        List<T> list = kotlin.collections.ArraysKt.asList(array);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(list, "asList(this)");
        return list;
    }

    public static final <T> T[] copyInto(T[] source, T[] destination, int destinationOffset, int startIndex, int endIndex) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(source, "<this>");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(destination, "destination");
        // Copies endIndex - startIndex elements: source length 5, start 1, end 4 and offset 0 fill
        // destination[0..2]; an out-of-range index, or an end before the start, makes
        // System.arraycopy throw.
        System.arraycopy(source, startIndex, destination, destinationOffset, endIndex - startIndex);
        return destination;
    }

    // Bits 2, 4 and 8 of mask fall back to the defaults for the offset, start index and end index.
    public static Object[] copyInto$default(Object[] source, Object[] destination, int destinationOffset, int startIndex, int endIndex, int mask, Object unused) {
        if ((mask & 2) != 0) {
            destinationOffset = 0;
        }
        if ((mask & 4) != 0) {
            startIndex = 0;
        }
        if ((mask & 8) != 0) {
            endIndex = source.length;
        }
        // Mask 12 sets bits 4 and 8, so the whole source is copied starting at the given offset.
        return copyInto(source, destination, destinationOffset, startIndex, endIndex);
    }
}
