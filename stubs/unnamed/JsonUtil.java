/*
 * Stand-in for the JSON helper of the Google Mobile Ads SDK (not served).
 */
package unnamed;

import org.json.JSONObject;

import java.util.Map;

public final class JsonUtil {
    private JsonUtil() {
    }

    /** The values as the text of one JSON object. */
    public static String toJson(Map<String, ?> values) {
        return new JSONObject(values).toString();
    }
}
