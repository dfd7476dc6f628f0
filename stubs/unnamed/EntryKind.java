/*
 * Stand-in for the kind value of CacheEntry (datatransport, not served); nothing on it is called.
 */
package unnamed;

public final class EntryKind {
}
