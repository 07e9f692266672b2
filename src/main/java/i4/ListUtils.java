/*
 * Supplies the shared empty list, builds lists from varargs, and swaps zero- or one-element lists
 * for the empty instance or a singleton.
 */
package i4;

import java.util.List;

class ListUtils extends SingletonLists {
    public static final <T> List<T> emptyList() {
        return kotlin.collections.EmptyList.INSTANCE;
    }

    public static <T> List<T> listOf(T... elements) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(elements, "elements");
        // No arguments return the shared empty list instead of wrapping a zero-length array.
        return elements.length > 0 ? ArrayUtils.asList(elements) : emptyList();
    }

    public static <T> List<T> optimizeReadOnlyList(List<? extends T> list) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "<this>");
        int size = list.size();
        if (size != 0) {
            return size != 1 ? (List<T>) list : SingletonLists.singleton(list.get(0));
        }
        return emptyList();
    }

    public static void throwIndexOverflow() {
        // Always throws; there is no return path.
        throw new ArithmeticException("Index overflow has happened.");
    }
}
