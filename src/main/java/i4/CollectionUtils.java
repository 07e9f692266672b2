/*
 * Adds every element of an iterable to a collection and reports whether the collection changed.
 */
package i4;

import java.util.Collection;

class CollectionUtils extends CollectionsBase {
    public static <T> boolean addAll(Collection<? super T> collection, Iterable<? extends T> iterable) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(collection, "<this>");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(iterable, "elements");
        if (iterable instanceof Collection) {
            return collection.addAll((Collection) iterable);
        }
        boolean changed = false;
        for (T element : iterable) {
            // Adding a, a to an empty set gives true and then false, so the result is still true.
            if (collection.add(element)) {
                changed = true;
            }
        }
        return changed;
    }
}
