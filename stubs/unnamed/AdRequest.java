/*
 * Stand-in for the internal ad request an adapter factory is given of the Google Mobile Ads SDK (not served). Nothing is called on it.
 */
package unnamed;

public class AdRequest {
}
