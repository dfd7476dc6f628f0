/*
 * Tests PtsTimestampAdjuster, which shifts sample timestamps so the first one lands on a chosen
 * start time and applies that same offset to later samples. It also turns 33-bit 90 kHz PTS counts
 * into microseconds across their wrap and leaves timestamps alone when built with Long.MAX_VALUE.
 * It refuses a new first value once samples are adjusted and lets another thread wait for the
 * first sample.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class PtsTimestampAdjusterTest {
    @Test
    public void mapsTheFirstSampleToTheFirstTimestampAndKeepsTheOffset() {
        PtsTimestampAdjuster adjuster = new PtsTimestampAdjuster(1000000L);

        // The offset is first timestamp minus first sample, 1000000 − 5000000 = −4000000, so
        // 5500000 maps to 1500000.
        assertEquals(1000000L, adjuster.adjustTimestamp(5000000L));
        assertEquals(1500000L, adjuster.adjustTimestamp(5500000L));
        assertEquals(-4000000L, adjuster.getOffset());
        assertEquals(1500000L, adjuster.getAdjustedTimestamp());
    }

    @Test
    public void unwrapsThe33BitTimestampPastItsWrap() {
        PtsTimestampAdjuster adjuster = new PtsTimestampAdjuster(0);
        // 90000 ticks before the 33-bit wrap; as the first value it maps to 0.
        long lastTicks = (1L << 33) - 90000;

        // From 2^33 − 90000 to 90000 after the wrap is 180000 ticks, which at 90 kHz is the
        // 2000000 µs asserted next.
        assertEquals(0L, adjuster.unwrapTimestamp(lastTicks));
        // 2 s later the 33-bit counter has wrapped to 90000.
        assertEquals(2000000L, adjuster.unwrapTimestamp(90000));
    }

    @Test
    public void doNotOffsetLeavesTimestampsAsTheyAre() {
        // Long.MAX_VALUE as the first timestamp disables the shift, so the offset stays 0.
        PtsTimestampAdjuster adjuster = new PtsTimestampAdjuster(Long.MAX_VALUE);

        assertEquals(5000000L, adjuster.adjustTimestamp(5000000L));
        assertEquals(0L, adjuster.getOffset());
    }

    @Test(expected = IllegalStateException.class)
    public void refusesANewFirstTimestampBeforeAReset() {
        PtsTimestampAdjuster adjuster = new PtsTimestampAdjuster(0);
        // Once a sample has fixed the offset, setFirstPts throws until a reset.
        adjuster.adjustTimestamp(100);
        adjuster.setFirstPts(200);
    }

    /**
     * The timeout turns a missing wake-up into a failure instead of a hang.
     */
    @Test(timeout = 10000)
    public void waitForFirstSampleReturnsOnceASampleIsAdjusted() throws Exception {
        final PtsTimestampAdjuster adjuster = new PtsTimestampAdjuster(0);
        Thread sampler = new Thread(new Runnable() {
            @Override
            public void run() {
                adjuster.adjustTimestamp(100);
            }
        });
        sampler.start();

        adjuster.waitForFirstSample();
        // The offset 0 − 100 = −100 is visible to the waiting thread once waitForFirstSample
        // returns.
        assertEquals(-100L, adjuster.getOffset());
        sampler.join();
    }
}
