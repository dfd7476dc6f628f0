/*
 * Stand-in for a video listener of the Google Mobile Ads SDK (not served).
 */
package unnamed;

public interface Listener2 {
    void onVideoInfo(VideoInfo videoInfo);
}
