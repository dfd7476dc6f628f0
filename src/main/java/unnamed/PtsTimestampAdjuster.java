package unnamed;

/** Offsets and unwraps 90 kHz presentation timestamps, giving microseconds. */
public final class PtsTimestampAdjuster {

  /** One second in microseconds. */
  private static final long ONE_SECOND_US = 1000000L;

  /** Marks an unset timestamp. */
  private static final long TIME_UNSET = -9223372036854775807L;

  /**
   * Holds the unadjusted microsecond value of the latest sample, or TIME_UNSET before the first
   * one; volatile so it can be read without the lock.
   */
  public volatile long lastAdjustedPts = TIME_UNSET;
  /**
   * Set only by setFirstPts; Long.MAX_VALUE leaves timestampOffset untouched on the first sample.
   */
  public long lastPts;
  public long timestampOffset;

  /**
   * @param firstSampleTimestampUs A first sample timestamp in microseconds.
   */
  public PtsTimestampAdjuster(long firstSampleTimestampUs) {
    setFirstPts(firstSampleTimestampUs);
  }

  /** Converts a 90 kHz timestamp to microseconds. */
  public static long ticksToUs(long timestamp) {
    // Multiplying first keeps precision: 90000 ticks give 1,000,000 us. The product overflows
    // above about 9.2e12 ticks.
    return (timestamp * ONE_SECOND_US) / 90000L;
  }

  /**
   * Converts a timestamp in microseconds to 90 kHz ticks. This is the inverse of {@link
   * #ticksToUs(long)} and may suffer rounding.
   */
  public static long usToTicks(long timeUs) {
    // Truncates: 11 us gives 0 ticks, although ticksToUs(1) is 11.
    return (timeUs * 90000L) / ONE_SECOND_US;
  }

  /**
   * Offsets timestamps according to the first sample timestamp.
   *
   * @param pts The timestamp in microseconds.
   * @return The adjusted timestamp in microseconds.
   */
  public long adjustTimestamp(long pts) {
    if (pts == TIME_UNSET) {
      return TIME_UNSET;
    }
    // Only the first sample after construction or reset sets the offset; lastPts 0 and a first pts
    // of 5,000,000 give -5,000,000, mapping that sample to 0.
    if (this.lastAdjustedPts != TIME_UNSET) {
      // Not the first sample: just remember it.
      this.lastAdjustedPts = pts;
    } else {
      // We're processing the first sample.
      if (lastPts != Long.MAX_VALUE) {
        // Map the first timestamp onto the first sample timestamp.
        timestampOffset = lastPts - pts;
      }
      // Signal that we've adjusted a timestamp.
      synchronized (this) {
        // The offset is written before this volatile store, so a thread that sees the new value
        // also sees the offset; notifyAll wakes waitForFirstSample.
        this.lastAdjustedPts = pts;
        notifyAll();
      }
    }
    return pts + timestampOffset;
  }

  /**
   * Unwraps a 33 bit timestamp, replacing 33rd bit and higher order bits with those closest to
   * the last timestamp seen, then adjusts it.
   *
   * @param pts The 33 bit timestamp to unwrap, in 90 kHz ticks.
   * @return The adjusted timestamp in microseconds.
   */
  public long unwrapTimestamp(long pts) {
    if (pts == TIME_UNSET) {
      return TIME_UNSET;
    }
    // Compares against the unadjusted value, since lastAdjustedPts holds pts before the offset is
    // added.
    if (this.lastAdjustedPts != TIME_UNSET) {
      // Pick the wrap of the 33 bit timestamp closest to the last timestamp seen.
      long lastAdjustedPtsTicks = usToTicks(this.lastAdjustedPts);
      // Nearest multiple of 2^33, rounding at 2^32. With last = 2^33 - 100 and pts = 50, count is
      // 1, so the candidates are 50 and 2^33 + 50; the latter wins at distance 150. Ties pick the
      // upper one.
      long closestWrapCount = (lastAdjustedPtsTicks + 4294967296L) / 8589934592L;
      long ptsWrapBelow = (closestWrapCount - 1) * 8589934592L + pts;
      long ptsWrapAbove = closestWrapCount * 8589934592L + pts;
      pts =
          Math.abs(ptsWrapBelow - lastAdjustedPtsTicks) < Math.abs(ptsWrapAbove - lastAdjustedPtsTicks)
              ? ptsWrapBelow
              : ptsWrapAbove;
    }
    return adjustTimestamp(ticksToUs(pts));
  }

  /** Returns the first sample timestamp set by {@link #setFirstPts(long)}. */
  public long getLastPts() {
    return lastPts;
  }

  /**
   * Returns the last adjusted timestamp, or the first sample timestamp if no timestamp has been
   * adjusted yet, in microseconds.
   */
  public long getAdjustedTimestamp() {
    return this.lastAdjustedPts != TIME_UNSET
        ? this.lastAdjustedPts + timestampOffset
        : lastPts != Long.MAX_VALUE ? lastPts : TIME_UNSET;
  }

  /** Returns the offset between the adjusted and unadjusted timestamps, in microseconds. */
  public long getOffset() {
    // 0 when lastPts is Long.MAX_VALUE; otherwise TIME_UNSET until a first sample has been
    // adjusted.
    return lastPts == Long.MAX_VALUE
        ? 0
        : (lastAdjustedPts != TIME_UNSET ? timestampOffset : TIME_UNSET);
  }

  /** Reset the adjuster. */
  public void reset() {
    // Keeps timestampOffset; the next first sample replaces it unless lastPts is Long.MAX_VALUE.
    this.lastAdjustedPts = TIME_UNSET;
  }

  /**
   * Sets the first pts to {@code firstSampleTimestampUs}.
   *
   * @param firstSampleTimestampUs The first sample timestamp in microseconds.
   */
  public synchronized void setFirstPts(long firstSampleTimestampUs) {
    // Fails once a timestamp has been adjusted; call reset first.
    Assertions.checkState(this.lastAdjustedPts == TIME_UNSET);
    this.lastPts = firstSampleTimestampUs;
  }

  /** Blocks the thread until the first timestamp has been set and adjusted. */
  public synchronized void waitForFirstSample() throws InterruptedException {
    // The loop guards against spurious wakeups; adjustTimestamp notifies on the first sample.
    while (this.lastAdjustedPts == TIME_UNSET) {
      wait();
    }
  }
}
