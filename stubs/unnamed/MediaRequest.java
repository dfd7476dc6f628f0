/*
 * Stand-in for the media request a filter of the ads SDK matches (not served).
 */
package unnamed;

public class MediaRequest {
    public RequestSettings settings = new RequestSettings();

    public static class RequestSettings {
        public boolean enabled;

        public boolean isEnabled() {
            return enabled;
        }
    }
}
