/*
 * Builds an MP3 seek table from a VBRI header frame: evenly spaced times paired with cumulative
 * byte positions. Lookups use binary search, mapping a byte position to a time and a target time
 * to one or two seek points. create returns null for a non-positive frame count or an unsupported
 * entry size.
 */
package unnamed;

public final class VbriSeeker implements Mp3Extractor.Seeker {
    public final long dataEndPosition;
    public final long durationUs;
    public final long[] positions;
    public final long[] timesUs;

    public VbriSeeker(long[] timesUs, long[] positions, long durationUs, long dataEndPosition) {
        this.timesUs = timesUs;
        this.positions = positions;
        this.durationUs = durationUs;
        this.dataEndPosition = dataEndPosition;
    }

    public static VbriSeeker create(long inputLength, long position, MpegHeader mpegHeader, ParsableByteArray frame) {
        int segmentSize;
        frame.skipBytes(10);
        int frameCount = frame.readInt();
        // Without a positive frame count no duration can be derived, so the caller gets null
        // instead of a seeker.
        if (frameCount <= 0) {
            return null;
        }
        int sampleRate = mpegHeader.sampleRate;
        // Uses 1152 samples per frame at 32 kHz and above, and 576 below. For example, 1000 frames
        // at 44100 Hz gives 1000 × 1152 × 1,000,000 / 44100, about 26,122,449 µs.
        long durationUs = Util.scaleLargeTimestamp(frameCount, 1000000L * (sampleRate >= 32000 ? 1152L : 576L), sampleRate);
        int entryCount = frame.readUnsignedShort();
        int scale = frame.readUnsignedShort();
        int entrySize = frame.readUnsignedShort();
        frame.skipBytes(2);
        // The first audio byte follows the VBRI frame itself; positions are clamped up to it so no
        // seek lands inside that header frame.
        long minPosition = position + mpegHeader.frameSize;
        long[] timesUs = new long[entryCount];
        long[] positions = new long[entryCount];
        long currentPosition = position;
        for (int i = 0; i < entryCount; i++) {
            // Times are evenly spaced: with 100 entries and a duration of 26,122,449 µs, entry 1
            // sits at 261,224 µs.
            timesUs[i] = (durationUs * i) / entryCount;
            // Each position is recorded before its segment is added, so entry i marks the start of
            // segment i.
            positions[i] = Math.max(currentPosition, minPosition);
            // Entry size, in bytes, selects a 1-, 2-, 3- or 4-byte unsigned read; any other size
            // returns null.
            if (entrySize != 1) {
                if (entrySize == 2) {
                    segmentSize = frame.readUnsignedShort();
                } else if (entrySize != 3) {
                    if (entrySize != 4) {
                        return null;
                    }
                    segmentSize = frame.readUnsignedIntToInt();
                } else {
                    segmentSize = frame.readUnsignedInt24();
                }
            } else {
                segmentSize = frame.readUnsignedByte();
            }
            // Segments are stored in units of scale bytes; for example, a segment of 400 with
            // scale 2 advances 800 bytes.
            currentPosition += segmentSize * scale;
        }
        // A length of -1 means the length is unknown. A mismatch is only logged, and the computed
        // end position is still used as dataEndPosition.
        if (inputLength != -1 && inputLength != currentPosition) {
            MediaLogger.warn("VbriSeeker", "VBRI data size mismatch: " + inputLength + ", " + currentPosition);
        }
        return new VbriSeeker(timesUs, positions, durationUs, currentPosition);
    }

    @Override
    public long getDataEndPosition() {
        return this.dataEndPosition;
    }

    @Override
    public long getDurationUs() {
        return this.durationUs;
    }

    @Override
    public long getTimeUs(long position) {
        // Finds the table entry at or just before the given byte position and returns its time.
        return this.timesUs[Util.binarySearchFloor(this.positions, position, true, true)];
    }

    @Override
    public boolean isSeekable() {
        return true;
    }

    @Override
    public SeekMap.SeekPoints getSeekPoints(long timeUs) {
        long[] timesUs = this.timesUs;
        int index = Util.binarySearchFloor(timesUs, timeUs, true, true);
        SeekPoint seekPoint = new SeekPoint(timesUs[index], this.positions[index]);
        // A single point is returned when the floor entry is not before the target or is the last
        // entry; otherwise the next entry is added, so the two points bracket timeUs.
        if (seekPoint.timeUs >= timeUs || index == timesUs.length - 1) {
            return new SeekMap.SeekPoints(seekPoint);
        }
        int nextIndex = index + 1;
        return new SeekMap.SeekPoints(seekPoint, new SeekPoint(timesUs[nextIndex], this.positions[nextIndex]));
    }
}
