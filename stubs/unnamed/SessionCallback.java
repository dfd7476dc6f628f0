/*
 * Stand-in for the listener that SessionResultCallback informs (play-services, not served).
 */
package unnamed;

public interface SessionCallback {
    void onResult(SessionResult result);
}
