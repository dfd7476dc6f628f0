/*
 * Stand-in for the script bridge of an Open Measurement session (not served): whether the
 * session's script is running, and the target (a WebView) it runs in.
 */
package unnamed;

public interface SessionBridge {
    boolean isActive();

    Object getTarget();
}
