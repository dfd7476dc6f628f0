/*
 * Holds two shared Splitters, one splitting on ':' and one on '*', plus a mutable list owned by
 * each instance.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class Delimiters {
    public static final Splitter COLON_SPLITTER = Splitter.on(CharMatcher.is(':'));
    public static final Splitter STAR_SPLITTER = Splitter.on(CharMatcher.is('*'));
    public final List items = new ArrayList();
}
