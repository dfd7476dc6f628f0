/*
 * Stand-in for Lottie's JsonUtils.jsonToColor, which is package-private.
 */
package unnamed;

import android.graphics.Color;

import java.io.EOFException;

public final class JsonValueUtils {

    private JsonValueUtils() {
    }

    /** Reads [r, g, b, ...] with channels from 0 to 1 as an opaque colour; later values are skipped. */
    public static int readColor(JsonReader2 reader) throws EOFException, JsonFormatException {
        reader.beginArray();
        int red = (int) (reader.nextDouble() * 255);
        int green = (int) (reader.nextDouble() * 255);
        int blue = (int) (reader.nextDouble() * 255);
        while (reader.hasNext()) {
            reader.skipValue();
        }
        reader.endArray();
        return Color.argb(255, red, green, blue);
    }
}
