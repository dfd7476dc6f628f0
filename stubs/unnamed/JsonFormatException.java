/*
 * Stand-in for Lottie's (moshi's) JsonEncodingException, which is package-private: the JSON text
 * is malformed.
 */
package unnamed;

import java.io.IOException;

public class JsonFormatException extends IOException {
    public JsonFormatException(String message, Throwable cause) {
        super(message, cause);
    }
}
