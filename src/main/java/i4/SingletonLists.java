/*
 * Wraps one element in the immutable list from Collections.singletonList, with a Kotlin check that
 * the result is non-null.
 */
package i4;

import java.util.Collections;
import java.util.List;

class SingletonLists {
    public static final <T> List<T> singleton(T element) {
        List<T> singletonList = Collections.singletonList(element);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(singletonList, "singletonList(element)");
        return singletonList;
    }
}
