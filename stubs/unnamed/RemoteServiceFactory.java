/*
 * Stand-in for the remote service connector of the Google Mobile Ads SDK (not served): asked for
 * a service, it answers through the callback.
 */
package unnamed;

public interface RemoteServiceFactory {
    void request(ClientRequest request, String tag, RequestParams params, RemoteServiceCallback callback);

    boolean isConnected();
}
