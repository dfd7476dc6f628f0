/*
 * Stand-in for ExoPlayer's PlaybackParameters, as far as the playback speed goes.
 */
package unnamed;

public final class PlaybackSettings {
    public static final PlaybackSettings DEFAULT = new PlaybackSettings(1f);

    public final float speed;
    /** Media microseconds played per millisecond of real time. */
    private final int scaledUsPerMs;

    public PlaybackSettings(float speed) {
        this.speed = speed;
        this.scaledUsPerMs = Math.round(speed * 1000f);
    }

    /** The media time in microseconds that plays in timeMs of real time. */
    public long scaleDuration(long timeMs) {
        return timeMs * scaledUsPerMs;
    }
}
