/*
 * Stand-in for ExoPlayer's PlaybackParameters, as far as the playback speed goes.
 */
package unnamed;

public final class PlaybackSettings {
    public static final PlaybackSettings DEFAULT = new PlaybackSettings(1f);

    public final float speed;

    public PlaybackSettings(float speed) {
        this.speed = speed;
    }

    /** The media time in milliseconds that plays in timeMs of real time. */
    public long scaleDuration(long timeMs) {
        return Math.round(timeMs * (double) speed);
    }
}
