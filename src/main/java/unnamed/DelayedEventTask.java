/*
 * Runnable that captures every argument of one EventService.logEvent call at construction. When
 * run, it replays them unchanged, so the logging can be posted to another thread or executed
 * later.
 */
package unnamed;

import android.os.Bundle;

public final class DelayedEventTask implements Runnable {
    public final EventService eventService;
    public final String eventName;
    public final String origin;
    public final long timestamp;
    public final Bundle params;
    public final boolean mOne;
    public final boolean mTwo;
    public final boolean mThree;
    public final String eventSource;

    public DelayedEventTask(EventService eventService, String eventName, String origin, long timestamp, Bundle params, boolean flagOne, boolean flagTwo, boolean flagThree, String sessionId) {
        this.eventService = eventService;
        this.eventName = eventName;
        this.origin = origin;
        this.timestamp = timestamp;
        this.params = params;
        this.mOne = flagOne;
        this.mTwo = flagTwo;
        this.mThree = flagThree;
        this.eventSource = sessionId;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // The arguments go through in constructor order, with sessionId passed as the final
        // eventSource argument.
        this.eventService.logEvent(this.eventName, this.origin, this.timestamp, this.params, this.mOne, this.mTwo, this.mThree, this.eventSource);
    }
}
