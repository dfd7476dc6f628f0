/*
 * Stand-in for Lottie's ValueParser, which is package-private: reads one value from JSON, scaled
 * where it is a length.
 */
package unnamed;

import java.io.EOFException;

public interface Parser<T> {
    T parse(JsonReader2 reader, float scale) throws EOFException, JsonFormatException;
}
