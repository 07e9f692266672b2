/*
 * Wraps one element in an immutable one-element set from Collections.singleton, checking that the
 * result is non-null.
 */
package i4;

import java.util.Collections;
import java.util.Set;

class SingletonSets {
    public static final <T> Set<T> singleton(T element) {
        Set<T> singleton = Collections.singleton(element);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(singleton, "singleton(element)");
        return singleton;
    }
}
