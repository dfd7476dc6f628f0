/*
 * Stand-in for a fetch signal of the Google Mobile Ads SDK (not served): the scheduler and the
 * time it was fetched at.
 */
package unnamed;

public final class FetchSignal {
    public final ProviderOutputB scheduler;
    public final long timeMillis;

    public FetchSignal(ProviderOutputB scheduler, long timeMillis) {
        this.scheduler = scheduler;
        this.timeMillis = timeMillis;
    }
}
