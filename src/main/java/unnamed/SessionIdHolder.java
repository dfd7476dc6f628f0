/*
 * Wraps one LogSessionId; NONE is a shared instance holding the platform's
 * LogSessionId.LOG_SESSION_ID_NONE.
 */
package unnamed;

import android.media.metrics.LogSessionId;

/** Simple wrapper around the LogSessionId. */
public final class SessionIdHolder {
    public static final SessionIdHolder NONE =
            new SessionIdHolder(LogSessionId.LOG_SESSION_ID_NONE);

    public final LogSessionId sessionId;

    public SessionIdHolder(LogSessionId sessionId) {
        this.sessionId = sessionId;
    }
}
