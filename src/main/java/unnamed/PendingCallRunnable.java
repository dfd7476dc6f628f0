/*
 * Wraps an owner, a key and a time in milliseconds so that a later run() can forward them
 * unchanged to AnalyticsTracker.runPendingCall.
 */
package unnamed;

public final class PendingCallRunnable implements Runnable {
    public final AnalyticsTracker owner;
    public final String key;
    public final long timeMillis;

    public PendingCallRunnable(AnalyticsTracker owner, String key, long timeMillis) {
        this.owner = owner;
        this.key = key;
        this.timeMillis = timeMillis;
    }

    @Override
    public final void run() {
        AnalyticsTracker.runPendingCall(this.owner, this.key, this.timeMillis);
    }
}
