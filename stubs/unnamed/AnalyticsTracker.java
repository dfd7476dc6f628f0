/*
 * Stand-in for the measurement SDK's tracker of timed calls (not served), under the decompile's
 * name. A pending call that runs records its time under its key.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class AnalyticsTracker {
    public final Map<String, Long> callTimes = new HashMap<>();

    public static void runPendingCall(AnalyticsTracker tracker, String key, long timeMillis) {
        tracker.callTimes.put(key, timeMillis);
    }
}
