/*
 * Stand-in for ExoPlayer's MediaClock: a playback position that advances at the playback speed.
 */
package unnamed;

public interface PlaybackClock {
    PlaybackSettings getPlaybackParameters();

    void setPlaybackParameters(PlaybackSettings playbackParameters);

    /** The position in milliseconds. */
    long getCurrentPosition();
}
