/*
 * Stand-in for the ad response parser interface of the Google Mobile Ads SDK (not served).
 */
package unnamed;

import org.json.JSONObject;

public interface ParserFactory {
    ParseResult parse(String type, JSONObject json) throws ParseException;
}
