package unnamed;

import java.util.Set;

/**
 * Helpers for sets.
 */
public class SetUtilsKt extends SetFactory {

    /**
     * Returns the shared empty set.
     */
    public static final <T> Set<T> emptySet() {
        return NoElementsSet.INSTANCE;
    }

    /**
     * Returns the empty set for an empty input, a one-element set for a single element,
     * and the input itself otherwise.
     */
    public static final <T> Set<T> simplifySet(Set<? extends T> set) {
        // Sizes 0 and 1 get the shared or one-element forms. Larger sets are returned uncopied, so
        // later changes to the input show through.
        switch (set.size()) {
            case 0:
                return SetUtilsKt.emptySet();
            case 1:
                return SetFactory.setOf(set.iterator().next());
            default:
                return (Set<T>) set;
        }
    }

}
