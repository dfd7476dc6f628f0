/*
 * Stand-in for an executor holder of the ads SDK (not served), under the decompile's name. It is
 * made from a config and an executor, or from a dependency and a provider output; it keeps both.
 */
package unnamed;

public final class CancellableExecutor {
    public final Object source;
    public final Object executor;

    public CancellableExecutor(Object source, Object executor) {
        this.source = source;
        this.executor = executor;
    }
}
