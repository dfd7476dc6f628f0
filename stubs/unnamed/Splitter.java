/*
 * Stand-in for Guava's Splitter (Guava is not on the app's class path), with the one call the
 * code makes: on(matcher) gives a splitter at the characters the matcher matches.
 */
package unnamed;

public final class Splitter {
    public final CharMatcher separator;

    private Splitter(CharMatcher separator) {
        this.separator = separator;
    }

    public static Splitter on(CharMatcher separator) {
        return new Splitter(separator);
    }
}
