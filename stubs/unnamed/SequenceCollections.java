/*
 * Stand-in for Kotlin's SequencesKt (kotlin-stdlib is not on the app's class path), under the
 * decompile's name (also called IteratorSequences; that caller points here). A sequence made
 * from an iterator can be walked once, as in Kotlin.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class SequenceCollections {
    public static <T> Iterable<T> asSequence(final Iterator<T> iterator) {
        return new Iterable<T>() {
            private boolean used;

            @Override
            public synchronized Iterator<T> iterator() {
                if (used) {
                    throw new IllegalStateException("This sequence can be consumed only once.");
                }
                used = true;
                return iterator;
            }
        };
    }

    public static <T> List<T> toList(Iterable<T> sequence) {
        List<T> list = new ArrayList<>();
        for (T element : sequence) {
            list.add(element);
        }
        return list;
    }
}
