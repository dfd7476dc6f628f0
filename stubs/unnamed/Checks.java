/*
 * Stand-in for the null checks of the ads and measurement SDKs (Preconditions, under the
 * decompile's names Checks, NullChecks and NonNullChecks; those callers point here).
 */
package unnamed;

public final class Checks {
    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException("null reference");
        }
        return reference;
    }
}
