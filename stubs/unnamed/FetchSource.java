/*
 * Stand-in for a signal source of the Google Mobile Ads SDK (not served): its type and a future
 * of its signal.
 */
package unnamed;

public interface FetchSource {
    int getType();

    FutureValue fetch();
}
