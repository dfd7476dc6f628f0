/*
 * Tests SessionResultCallback, which turns a result Bundle into a SessionResult for its listener
 * and, for some status codes, also runs a close action. The events list records the order of
 * listener and close calls. An empty Bundle gives status 8150 with no token and no close, while
 * 8157 passes code and token through and closes after the listener has run.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SessionResultCallbackTest {
    private final List<String> events = new ArrayList<>();
    private SessionResult result;
    /**
     * The first argument is the close action and the second the result listener; both log into
     * events.
     */
    private final SessionResultCallback callback = new SessionResultCallback(
            () -> events.add("closed"),
            sessionResult -> {
                result = sessionResult;
                events.add("result");
            });

    @Test
    public void emptyBundleGivesStatus8150AndNoToken() {
        callback.onSessionResult(new Bundle());

        assertEquals(8150, result.statusCode);
        assertNull(result.sessionToken);
        // Only the listener ran, so status 8150 does not close the session.
        assertEquals(Arrays.asList("result"), events);
    }

    @Test
    public void status8157ClosesTheSessionAfterTheListenerIsTold() {
        Bundle bundle = new Bundle();
        bundle.putInt("statusCode", 8157);
        bundle.putString("sessionToken", "token");

        callback.onSessionResult(bundle);

        assertEquals(8157, result.statusCode);
        assertEquals("token", result.sessionToken);
        // The order shows that the listener is told before the session closes.
        assertEquals(Arrays.asList("result", "closed"), events);
    }
}
