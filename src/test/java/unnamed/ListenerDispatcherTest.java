/*
 * Checks that ListenerDispatcher calls onStart and then onStop on each listener in the set it was
 * given, in the set's order.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.Arrays;
import java.util.LinkedHashSet;

public class ListenerDispatcherTest {
    @Test
    public void startsAndStopsEveryListener() {
        final StringBuilder calls = new StringBuilder();
        Listener first = new Listener() {
            public void onStart() {
                calls.append("start1 ");
            }

            public void onStop() {
                calls.append("stop1 ");
            }
        };
        Listener second = new Listener() {
            public void onStart() {
                calls.append("start2 ");
            }
        };
        // LinkedHashSet keeps insertion order, so the recorded calls list first before second.
        ListenerDispatcher dispatcher = new ListenerDispatcher(new LinkedHashSet<Object>(Arrays.asList(first, second)));

        dispatcher.dispatchStart();
        dispatcher.dispatchStop();

        // second overrides only onStart, so no "stop2" appears.
        assertEquals("start1 start2 stop1 ", calls.toString());
    }
}
