/*
 * Checks that HttpTrackHandler, given a host and an empty parameter map, logs an error under the
 * "Ads" tag and stops before it asks the host for version information.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.HashMap;

@RunWith(RobolectricTestRunner.class)
public class HttpTrackHandlerTest {
    /**
     * Joins the two host interfaces into one type so that a single anonymous object can be passed
     * to handle.
     */
    interface Host extends WebViewHost, HostWebView {
    }

    @Test
    public void logsAMessageWithoutUrlAndSendsNothing() {
        // A one-element array lets the anonymous class count calls; a count of 0 shows the handler
        // returned before it read the version.
        final int[] asked = new int[1];
        Host host = new Host() {
            public Context getContext() {
                return RuntimeEnvironment.getApplication();
            }

            public VersionInfo getVersionInfo() {
                asked[0]++;
                return new VersionInfo();
            }
        };

        HttpTrackHandler.INSTANCE.handle(host, new HashMap<String, String>());

        assertEquals(0, asked[0]);
        assertEquals("URL missing from httpTrack GMSG.", ShadowLog.getLogsForTag("Ads").get(0).msg);
    }
}
