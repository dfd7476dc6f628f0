/*
 * Stand-in for ExoPlayer's ExoPlaybackException, thrown by MediaRenderer's calls.
 */
package unnamed;

public class PlaybackException extends Exception {
}
