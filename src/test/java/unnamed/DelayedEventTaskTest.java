/*
 * Tests that DelayedEventTask.run passes the event values it captured at construction to
 * EventService, unchanged and in the same order.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;

import android.os.Bundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DelayedEventTaskTest {
    @Test
    public void logsTheCapturedEventInOrder() {
        Object[][] logged = new Object[1][];
        // EventService works as a lambda here, so it has one abstract method taking these eight
        // values.
        EventService service = (name, origin, time, params, one, two, three, source) ->
                logged[0] = new Object[] {name, origin, time, params, one, two, three, source};
        Bundle params = new Bundle();

        new DelayedEventTask(service, "open", "app", 42L, params, true, false, true, "session").run();

        assertArrayEquals(new Object[] {"open", "app", 42L, params, true, false, true, "session"}, logged[0]);
    }
}
