/*
 * Stand-in for Kotlin's SetsKt (kotlin-stdlib is not on the app's class path), under the
 * decompile's name: setOf(element) is an immutable one-element set.
 */
package unnamed;

import java.util.Collections;
import java.util.Set;

public class SetFactory {
    public static <T> Set<T> setOf(T element) {
        return Collections.singleton(element);
    }
}
