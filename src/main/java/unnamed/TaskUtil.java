package unnamed;

public final class TaskUtil {
    /**
     * Wraps the source in a {@link FutureValue} that is completed by a listener on the source.
     * The token is not used.
     */
    public static FutureValue create(Result2 source, TaskToken token) {
        // The null second argument is passed as is; the future is completed only through the
        // listener added below.
        ForwardingFuture future = new ForwardingFuture(source, null);
        source.addListener(ExecutorsUtil.direct(), new ForwardingListener(future));

        return future;
    }
}
