/*
 * Stand-in for the video information handed to video listeners of the Google Mobile Ads SDK (not served). Nothing is called on it.
 */
package unnamed;

public class VideoInfo {
}
