/*
 * Stand-in for the request a playback controller reloads of the Google Mobile Ads SDK (not served). Nothing is called on it.
 */
package unnamed;

public class ReloadRequest {
}
