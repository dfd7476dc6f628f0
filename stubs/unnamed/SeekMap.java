/*
 * Stand-in for ExoPlayer's SeekMap, holding only its SeekPoints.
 */
package unnamed;

public interface SeekMap {

    /** One or two points around a seek time: second is first when the time needs no other. */
    final class SeekPoints {
        public final SeekPoint first;
        public final SeekPoint second;

        public SeekPoints(SeekPoint point) {
            this(point, point);
        }

        public SeekPoints(SeekPoint first, SeekPoint second) {
            this.first = first;
            this.second = second;
        }
    }
}
