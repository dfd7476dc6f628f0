package unnamed;

import android.util.JsonReader;
import android.util.JsonToken;

import com.google.auto.value.AutoValue;

import java.io.IOException;
import java.io.Reader;

/**
 * Response holding how long to wait before the next request.
 */
@AutoValue
public abstract class RetryDelayResponse {

    /** The time to wait before the next request, in milliseconds. */
    public abstract long nextRequestWaitMillis();

    public static RetryDelayResponse create(long nextRequestWaitMillis) {
        return new RetryDelayValue(nextRequestWaitMillis);
    }

    /**
     * The value may be a JSON number or a numeric string. A non-numeric string throws
     * NumberFormatException.
     */
    public static RetryDelayResponse fromReader(Reader jsonReader) throws IOException {
        JsonReader reader = new JsonReader(jsonReader);
        try {
            reader.beginObject();
            while (reader.hasNext()) {
                String name = reader.nextName();
                if (name.equals("nextRequestWaitMillis")) {
                    if (reader.peek() == JsonToken.STRING) {
                        // Returns at the first matching field, without reading the rest of the
                        // object.
                        return create(Long.parseLong(reader.nextString()));
                    } else {
                        return create(reader.nextLong());
                    }
                }
                // Other fields are skipped, including nested objects and arrays.
                reader.skipValue();
            }
            // nextRequestWaitMillis field not found in the response. This field is required, so throw
            // an exception.
            throw new IOException("Response is missing nextRequestWaitMillis field.");
        } finally {
            // Closing the JsonReader also closes the Reader passed in.
            reader.close();
        }
    }
}
