/*
 * Converts iterables into lists and sets, and pairs two iterables element by element. toList and
 * toSet branch on Collection size: they return the shared empty instances from ListUtils and
 * SetUtils for zero elements and singleton wrappers for one. Larger inputs are copied into an
 * ArrayList or LinkedHashSet through toMutableList and toCollection. Inputs that are not
 * collections are copied first and then shrunk by the optimizeReadOnly helpers.
 */
package i4;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

class IterableUtils extends IterablesBase {
    public static final <T, C extends Collection<? super T>> C toCollection(Iterable<? extends T> iterable, C destination) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(iterable, "<this>");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(destination, "destination");
        for (T element : iterable) {
            destination.add(element);
        }
        return destination;
    }

    public static <T> List<T> toList(Iterable<? extends T> iterable) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(iterable, "<this>");
        if (iterable instanceof Collection) {
            Collection collection = (Collection) iterable;
            int size = collection.size();
            // For a List the single element is read with get(0); other collections fall back to an
            // iterator. Two or more elements yield an ArrayList copy.
            return size != 0 ? size != 1 ? toMutableList(collection) : SingletonLists.singleton((T) (iterable instanceof List ? ((List) iterable).get(0) : iterable.iterator().next())) : ListUtils.emptyList();
        }
        return ListUtils.optimizeReadOnlyList(toMutableList(iterable));
    }

    public static final <T> List<T> toMutableList(Iterable<? extends T> iterable) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(iterable, "<this>");
        if (iterable instanceof Collection) {
            // The cast selects the Collection overload, whose ArrayList copy constructor builds
            // the list in one step instead of adding element by element.
            return toMutableList((Collection) iterable);
        }
        return (List) toCollection(iterable, new ArrayList());
    }

    public static final <T> List<T> toMutableList(Collection<? extends T> collection) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(collection, "<this>");
        return new ArrayList(collection);
    }

    public static <T> Set<T> toSet(Iterable<? extends T> iterable) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(iterable, "<this>");
        if (iterable instanceof Collection) {
            Collection<? extends T> collection = (Collection) iterable;
            int size = collection.size();
            // mapCapacity presizes the set for the element count; duplicates collapse in insertion
            // order, so the collection a, b, a becomes the set a, b.
            return size != 0 ? size != 1 ? (Set) toCollection(iterable, new LinkedHashSet(kotlin.collections.MapsKt.mapCapacity(collection.size()))) : SingletonSets.singleton((T) (iterable instanceof List ? ((List) iterable).get(0) : iterable.iterator().next())) : SetUtils.emptySet();
        }
        return SetUtils.optimizeReadOnlySet((Set) toCollection(iterable, new LinkedHashSet()));
    }

    public static <T, R> List<kotlin.Pair<T, R>> zip(Iterable<? extends T> iterable, Iterable<? extends R> other) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(iterable, "<this>");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(other, "other");
        Iterator<? extends T> it = iterable.iterator();
        Iterator<? extends R> it2 = other.iterator();
        // Capacity uses each input's size, or 10 when an input is not a collection; pairing stops
        // at the shorter input, so 1, 2, 3 zipped with a, b gives (1, a), (2, b).
        ArrayList arrayList = new ArrayList(Math.min(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10), kotlin.collections.CollectionsKt.collectionSizeOrDefault(other, 10)));
        while (it.hasNext() && it2.hasNext()) {
            arrayList.add(kotlin.TuplesKt.to(it.next(), it2.next()));
        }
        return arrayList;
    }
}
