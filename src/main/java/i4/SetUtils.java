/*
 * Supplies the shared empty set and swaps zero- or one-element sets for it or for a singleton;
 * larger sets come back as the same instance.
 */
package i4;

import java.util.Set;

class SetUtils extends SingletonSets {
    public static final <T> Set<T> emptySet() {
        return kotlin.collections.EmptySet.INSTANCE;
    }

    public static final <T> Set<T> optimizeReadOnlySet(Set<? extends T> set) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(set, "<this>");
        int size = set.size();
        if (size != 0) {
            return size != 1 ? (Set<T>) set : SingletonSets.singleton(set.iterator().next());
        }
        return emptySet();
    }
}
