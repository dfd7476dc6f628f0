/*
 * Stand-in for the item value of CacheEntry's list (datatransport, not served); nothing on it is called.
 */
package unnamed;

public final class EventItem {
}
