/*
 * Stand-in for the ad handler an adapter factory is given of the Google Mobile Ads SDK (not served). Nothing is called on it.
 */
package unnamed;

public interface AdHandler {
}
