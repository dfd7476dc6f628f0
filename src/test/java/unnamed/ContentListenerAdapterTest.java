/*
 * Tests that ContentListenerAdapter asks its supplier for the callback on each event and drops the
 * event when the supplier returns null.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ContentListenerAdapterTest {
    @Test
    public void forwardsOnlyWhileACallbackIsSet() {
        final int[] loads = new int[1];
        final Listener[] callback = new Listener[1];
        ContentListenerAdapter adapter = new ContentListenerAdapter(() -> callback[0]);

        adapter.onLoaded();
        callback[0] = new Listener() {
            public void onLoaded() {
                loads[0]++;
            }
        };
        adapter.onLoaded();

        // One load only: the event sent before the callback was set was dropped.
        assertEquals(1, loads[0]);
    }
}
