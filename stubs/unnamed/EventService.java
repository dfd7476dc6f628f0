/*
 * Stand-in for the event logging service of the measurement SDK (not served), under the
 * decompile's name.
 */
package unnamed;

import android.os.Bundle;

public interface EventService {
    void logEvent(String name, String origin, long timestampMillis, Bundle params, boolean flagOne, boolean flagTwo,
            boolean flagThree, String eventSource);
}
