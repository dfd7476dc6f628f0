package unnamed;

/**
 * Exposes set, setFuture and setException so callers can complete the future; each returns the
 * base class result.
 */
public final class SettableFuture<V> extends BaseFuture<V> {
    @Override
    public boolean set(V value) {
        return super.set(value);
    }

    @Override
    public boolean setFuture(FutureValue<? extends V> future) {
        return super.setFuture(future);
    }

    @Override
    public boolean setException(Throwable throwable) {
        return super.setException(throwable);
    }

    /**
     * Creates a new {@code SettableFuture} that can be completed by a later method call.
     */
    public static <V> SettableFuture<V> create() {
        return new SettableFuture<V>();
    }
}
