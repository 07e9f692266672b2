/*
 * Checks the collection helpers against the result shapes their callers rely on. Empty inputs give
 * the shared empty instances, one element gives a singleton, more elements give a fresh copy, and
 * sets keep the first-seen order. Bare Iterables from iterable() drive the paths that cannot ask
 * for a size up front.
 */
package i4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Set;

import kotlin.Pair;

import org.junit.Test;

public class CollectionHelpersTest {
    /** An Iterable that is not a Collection, so its size is unknown. */
    private static <T> Iterable<T> iterable(List<T> list) {
        // Each call to iterator starts a fresh pass over list, so the result can be traversed more
        // than once.
        return list::iterator;
    }

    @Test
    public void toListAndToSetGiveTheEmptySingletonOrCopyForm() {
        List<String> several = new ArrayList<>(Arrays.asList("a", "b", "a"));
        assertSame(ListUtils.emptyList(), IterableUtils.toList(new ArrayList<String>()));
        assertEquals(Collections.singletonList("a").getClass(), IterableUtils.toList(List.of("a")).getClass());
        assertEquals(Collections.singletonList("a").getClass(), IterableUtils.toList(iterable(List.of("a"))).getClass());
        assertEquals(several, IterableUtils.toList(several));
        // Same content but a new list, so changing the result cannot touch the input.
        assertNotSame(several, IterableUtils.toList(several));
        assertEquals(several, IterableUtils.toList(iterable(several)));

        assertSame(SetUtils.emptySet(), IterableUtils.toSet(List.of()));
        assertEquals(Collections.singleton("a").getClass(), IterableUtils.toSet(List.of("a")).getClass());
        Set<String> distinct = IterableUtils.toSet(several);
        assertTrue(distinct instanceof LinkedHashSet);
        assertEquals(List.of("a", "b"), new ArrayList<>(distinct));
        // Two equal elements collapse to one, so even a bare Iterable of two ends as a singleton
        // set.
        assertEquals(Collections.singleton("a").getClass(), IterableUtils.toSet(iterable(List.of("a", "a"))).getClass());
    }

    @Test
    public void zipStopsAtTheShorterInput() {
        assertEquals(List.of(new Pair<>("a", 1), new Pair<>("b", 2)),
                IterableUtils.zip(List.of("a", "b", "c"), List.of(1, 2)));
    }

    @Test
    public void arrayHelpersFollowTheirRules() {
        assertEquals(List.of("a", "b"), ArrayOps.filterNotNull(new String[] {null, "a", null, "b"}));
        assertEquals('x', ArrayOps.single(new char[] {'x'}));
        assertThrows(NoSuchElementException.class, () -> ArrayOps.single(new char[0]));
        assertThrows(IllegalArgumentException.class, () -> ArrayOps.single(new char[] {'x', 'y'}));

        Object[] source = {1, 2, 3, 4, 5};
        // copyInto$default is the bridge for default arguments: each set mask bit replaces the
        // matching argument with its default, so 2 | 4 | 8 ignores all three 9s and copies the
        // whole array to offset 0.
        assertEquals(Arrays.asList(1, 2, 3, 4, 5),
                Arrays.asList(ArrayUtils.copyInto$default(source, new Object[5], 9, 9, 9, 2 | 4 | 8, null)));
        // With only bit 8 set, endIndex defaults to 5, so source[2..5), that is 3, 4, 5, lands at
        // destination[1..4).
        assertEquals(Arrays.asList(null, 3, 4, 5, null),
                Arrays.asList(ArrayUtils.copyInto$default(source, new Object[5], 1, 2, 9, 8, null)));
    }

    @Test
    public void addAllIsTrueOnlyWhenTheTargetChanged() {
        Set<String> set = new LinkedHashSet<>(List.of("a", "b"));
        // Elements that are already present leave the set unchanged, so the result is false even
        // with a duplicate in the input.
        assertFalse(CollectionUtils.addAll(set, List.of("a", "b", "a")));
        assertFalse(CollectionUtils.addAll(set, iterable(List.of("b"))));
        assertTrue(CollectionUtils.addAll(set, iterable(List.of("b", "c"))));
        assertEquals(List.of("a", "b", "c"), new ArrayList<>(set));
    }
}
