package unnamed;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

/** A JsonWriter that puts the ads id into the "pii" object of the data. */
public final class AdsIdTokenWriter implements JsonWriter {
  public final String adsId;

  public AdsIdTokenWriter(String adsId) {
    this.adsId = adsId;
  }

  @Override
  public void apply(Object input) {
    JSONObject json = (JSONObject) input;

    try {
      // A null or empty id leaves the data untouched; no pii object is created.
      if (!TextUtils.isEmpty(adsId)) {
        JSONObject pii = JsonObjects.getOrCreate(json, "pii");
        pii.put("adsid", adsId);
      }
    } catch (JSONException e) {
      // JSON errors are logged and swallowed, so apply never throws them.
      Logger.error("Failed putting trustless token.", e);
    }
  }
}
