/*
 * Stand-in for the default JSON serializer of the Google Mobile Ads SDK (not served). Nothing is
 * called on it.
 */
package unnamed;

public class DefaultJsonSerializer implements JsonSerializer {
}
