/*
 * Stand-in for the JSON object helper of the Google Mobile Ads SDK (not served).
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonObjects {
    private JsonObjects() {
    }

    /** The child object under the key; when there is none, a new empty one put there. */
    public static JSONObject getOrCreate(JSONObject json, String key) throws JSONException {
        JSONObject child = json.optJSONObject(key);
        if (child == null) {
            child = new JSONObject();
            json.put(key, child);
        }
        return child;
    }
}
