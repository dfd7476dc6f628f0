/*
 * Stand-in for Kotlin's EmptySet (kotlin-stdlib is not on the app's class path), under the
 * decompile's name: the shared immutable empty set, raw so that it is returned as any Set<T>.
 */
package unnamed;

import java.util.Collections;
import java.util.Set;

public final class NoElementsSet {
    public static final Set INSTANCE = Collections.EMPTY_SET;
}
