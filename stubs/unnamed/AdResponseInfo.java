/*
 * Stand-in for one ad response of the Google Mobile Ads SDK (not served): the server parameters
 * and extras handed to the mediation adapter.
 */
package unnamed;

import org.json.JSONObject;

import java.util.Map;

public class AdResponseInfo {
    public JSONObject serverParams;
    public Map<String, ?> extras;
}
