/*
 * Stand-in for the request signals of the Google Mobile Ads SDK (not served): the ad request's
 * configuration, as the native ad load reads it.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class ProviderOutputG {
    public Request adRequest = new Request();

    public static class Request {
        public RequestConfig config = new RequestConfig();
    }

    public static class RequestConfig {
        /** The native format ids the app asked for, as decimal strings. */
        public List<String> formatIds = new ArrayList<String>();
        public String adUnit;
        /** The app's native ad options, handed to the adapter unchanged. */
        public Object nativeOptions;
    }
}
