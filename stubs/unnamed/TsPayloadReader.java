/*
 * Stand-in for ExoPlayer's TsPayloadReader, holding only its TrackIdGenerator.
 */
package unnamed;

public interface TsPayloadReader {

    /** Generates track ids and the format ids made from them. */
    final class TrackIdGenerator {
        private static final int ID_UNSET = Integer.MIN_VALUE;

        private final String formatIdPrefix;
        private final int firstTrackId;
        private final int trackIdIncrement;
        private int trackId;
        private String formatId;

        /** programNumber may be Integer.MIN_VALUE for none; otherwise it prefixes format ids. */
        public TrackIdGenerator(int programNumber, int firstTrackId, int trackIdIncrement) {
            this.formatIdPrefix = programNumber != ID_UNSET ? programNumber + "/" : "";
            this.firstTrackId = firstTrackId;
            this.trackIdIncrement = trackIdIncrement;
            this.trackId = ID_UNSET;
            this.formatId = "";
        }

        /** Moves to the next id. */
        public void generateNewId() {
            trackId = trackId == ID_UNSET ? firstTrackId : trackId + trackIdIncrement;
            formatId = formatIdPrefix + trackId;
        }

        public int getTrackId() {
            return trackId;
        }

        public String getFormatId() {
            return formatId;
        }
    }
}
