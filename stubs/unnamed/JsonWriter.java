/*
 * Stand-in for the JSON writer interface of the Google Mobile Ads SDK (not served): adds its
 * values to a JSON object.
 */
package unnamed;

public interface JsonWriter {
    void apply(Object json);
}
