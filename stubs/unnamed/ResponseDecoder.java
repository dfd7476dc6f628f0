/*
 * Stand-in for the decoder of the Google Mobile Ads SDK (not served) that makes the mediation
 * adapter named by an ad response.
 */
package unnamed;

import org.json.JSONObject;

public interface ResponseDecoder {
    Ad decode(String type, JSONObject json) throws ParseException;
}
