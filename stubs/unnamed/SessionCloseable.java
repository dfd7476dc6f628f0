/*
 * Stand-in for the session that SessionResultCallback closes on status 8157 (play-services, not
 * served).
 */
package unnamed;

public interface SessionCloseable {
    void closeSession();
}
