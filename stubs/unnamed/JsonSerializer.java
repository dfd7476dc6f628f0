/*
 * Stand-in for the JSON serializer of the Google Mobile Ads SDK (not served). Nothing is called on it.
 */
package unnamed;

public interface JsonSerializer {
}
