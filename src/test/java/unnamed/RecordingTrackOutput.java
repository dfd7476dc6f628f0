/*
 * Acts as both the ExtractorOutput and every TrackOutput an extractor under test writes to. track
 * records each requested id and returns this same object, so formats, sample bytes and sample
 * metadata from all tracks land in shared lists in arrival order.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

/** Test output that opens itself as every track and records what the track receives. */
class RecordingTrackOutput implements ExtractorOutput, TrackOutput {
    final List<Integer> trackIds = new ArrayList<>();
    final List<Format> formats = new ArrayList<>();
    final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    /** timeUs, flags, size and offset of each sample. */
    final List<long[]> samples = new ArrayList<>();
    boolean tracksEnded;

    @Override
    public TrackOutput track(int id, int type) {
        trackIds.add(id);
        return this;
    }

    @Override
    public void endTracks() {
        tracksEnded = true;
    }

    @Override
    public void format(Format format) {
        formats.add(format);
    }

    @Override
    public void sampleData(ParsableByteArray data, int length) {
        // Copies length bytes from data into one shared stream, so where a sample ends can only be
        // found from the sizes stored in samples.
        byte[] sample = new byte[length];
        data.readBytes(sample, 0, length);
        bytes.write(sample, 0, length);
    }

    @Override
    public void sampleMetadata(long timeUs, int flags, int size, int offset) {
        // Flags, size and offset are widened to long so one array holds all four values.
        samples.add(new long[] {timeUs, flags, size, offset});
    }
}
