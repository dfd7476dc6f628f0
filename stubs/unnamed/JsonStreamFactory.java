/*
 * Stand-in for the JSON stream factory of the Google Mobile Ads SDK (not served): turns a value
 * into the stream of its serialized bytes.
 */
package unnamed;

import java.io.InputStream;

public interface JsonStreamFactory {
    InputStream create(Object input);
}
