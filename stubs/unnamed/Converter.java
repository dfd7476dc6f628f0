/*
 * Stand-in for the response converter interface of the Google Mobile Ads SDK (not served).
 */
package unnamed;

import java.io.IOException;

public interface Converter {
    FutureValue convert(Object input) throws IOException;
}
