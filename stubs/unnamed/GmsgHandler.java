/*
 * Stand-in for the handler of a message from an ad's script (GMSG) in the Google Mobile Ads SDK
 * (not served): the host the message came from and its parameters.
 */
package unnamed;

import java.util.Map;

public interface GmsgHandler {
    void handle(Object host, Map<String, String> parameters);
}
