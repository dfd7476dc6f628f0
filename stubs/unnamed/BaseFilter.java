/*
 * Stand-in for the request filter base of the ads SDK (not served): matches a request and rejects
 * values, given the client it filters for.
 */
package unnamed;

public abstract class BaseFilter<T> {
    protected final Object client;

    public BaseFilter(Object client) {
        this.client = client;
    }

    public abstract boolean matches(MediaRequest request);

    public abstract boolean isRejected(T value);
}
