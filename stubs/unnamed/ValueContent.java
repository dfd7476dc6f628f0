/*
 * Stand-in for the content a wrapped value holds of the Google Mobile Ads SDK (not served). Nothing is called on it.
 */
package unnamed;

public class ValueContent {
}
