/*
 * Stand-in for Guava's CharMatcher (Guava is not on the app's class path), with the one call the
 * code makes: is(c) matches that one character.
 */
package unnamed;

public final class CharMatcher {
    public final char match;

    private CharMatcher(char match) {
        this.match = match;
    }

    public static CharMatcher is(char match) {
        return new CharMatcher(match);
    }
}
