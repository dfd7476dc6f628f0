/*
 * Stand-in for the source value of CacheEntry (datatransport, not served); nothing on it is called.
 */
package unnamed;

public final class SourceInfo {
}
