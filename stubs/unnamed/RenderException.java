/*
 * Stand-in for media3's VideoFrameProcessingException.
 */
package unnamed;

public class RenderException extends Exception {
    /** The frame's time, or C.TIME_UNSET. */
    public final long presentationTimeUs;

    public RenderException(Exception cause, long presentationTimeUs) {
        super(cause);
        this.presentationTimeUs = presentationTimeUs;
    }
}
