/*
 * Uses Robolectric's controllable system clock to show that StopwatchPlaybackClock adds elapsed
 * real time, scaled by the playback speed, to a reset position, and holds still once stopped.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;

@RunWith(RobolectricTestRunner.class)
public class StopwatchPlaybackClockTest {
    private static void advance(long ms) {
        ShadowSystemClock.advanceBy(Duration.ofMillis(ms));
    }

    @Test
    public void advancesWithRealTimeAtThePlaybackSpeedUntilStopped() {
        StopwatchPlaybackClock clock = new StopwatchPlaybackClock(null);
        clock.resetPosition(1000);
        clock.start();

        advance(10);
        assertEquals(1010L, clock.getCurrentPosition());

        clock.setPlaybackParameters(new PlaybackSettings(2f));
        advance(10);
        // After 10 ms at speed 1 gave 1010, another 10 ms at speed 2 adds 20, giving 1030.
        assertEquals(1030L, clock.getCurrentPosition());

        clock.stop();
        advance(10);
        assertEquals(1030L, clock.getCurrentPosition());
    }
}
