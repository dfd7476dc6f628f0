package unnamed;

/**
 * Fetch source of type 4 that completes at once with the scheduler and the current time.
 */
public final class DelayedFetchSource implements FetchSource {

  public final TimeSource timeSource;

  public final ProviderOutputB scheduler;

  public DelayedFetchSource(TimeSource timeSource, ProviderOutputB scheduler) {
    this.timeSource = timeSource;
    this.scheduler = scheduler;
  }

  @Override
  public final int getType() {
    return 4;
  }

  @Override
  public final FutureValue fetch() {
    // The future is already complete. The time is read when fetch is called, not at construction.
    return FutureUtils.immediateFuture(new FetchSignal(scheduler, timeSource.now()));
  }
}
