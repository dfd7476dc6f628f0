/*
 * Stand-in for ExoPlayer's SeekPoint; a = timeUs, as its callers name it.
 */
package unnamed;

public final class SeekPoint {
    public final long a;
    public final long position;

    public SeekPoint(long timeUs, long position) {
        this.a = timeUs;
        this.position = position;
    }
}
