/*
 * Stand-in for the shared GMSG handlers of the Google Mobile Ads SDK (not served).
 */
package unnamed;

import java.util.Map;

public final class GmsgHandlers {
    /** Ignores every message. */
    public static final GmsgHandler DEFAULT = new GmsgHandler() {
        @Override
        public void handle(Object host, Map<String, String> parameters) {
        }
    };

    private GmsgHandlers() {
    }
}
