/*
 * Stand-in for Lottie's JSON reader as its parsers call it: wraps Lottie's public
 * com.airbnb.lottie.parser.moshi.JsonReader, whose methods throw any IOException, so that they
 * throw only EOFException (the text ended early) or JsonFormatException (anything else).
 */
package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.EOFException;
import java.io.IOException;

public final class JsonReader2 {

    /** Names to select with selectName, by index. */
    public static final class Options {
        final JsonReader.Options options;

        private Options(JsonReader.Options options) {
            this.options = options;
        }

        public static Options of(String... names) {
            return new Options(JsonReader.Options.of(names));
        }
    }

    private final JsonReader reader;

    public JsonReader2(JsonReader reader) {
        this.reader = reader;
    }

    /**
     * Every IOException other than EOFException becomes JsonFormatException here, including read
     * failures of the underlying source, whereas Lottie's reader raises its encoding exception
     * only for malformed text and lets other read errors through as plain IOException.
     */
    private static JsonFormatException failure(IOException e) throws EOFException {
        if (e instanceof EOFException) {
            throw (EOFException) e;
        }
        return new JsonFormatException(e.getMessage(), e);
    }

    public void beginObject() throws EOFException, JsonFormatException {
        try {
            reader.beginObject();
        } catch (IOException e) {
            throw failure(e);
        }
    }

    public void endObject() throws EOFException, JsonFormatException {
        try {
            reader.endObject();
        } catch (IOException e) {
            throw failure(e);
        }
    }

    public void beginArray() throws EOFException, JsonFormatException {
        try {
            reader.beginArray();
        } catch (IOException e) {
            throw failure(e);
        }
    }

    public void endArray() throws EOFException, JsonFormatException {
        try {
            reader.endArray();
        } catch (IOException e) {
            throw failure(e);
        }
    }

    public boolean hasNext() throws EOFException, JsonFormatException {
        try {
            return reader.hasNext();
        } catch (IOException e) {
            throw failure(e);
        }
    }

    /** The index of the next name in options, or -1 when it is not there (the name is kept). */
    public int selectName(Options options) throws EOFException, JsonFormatException {
        try {
            return reader.selectName(options.options);
        } catch (IOException e) {
            throw failure(e);
        }
    }

    public String nextString() throws EOFException, JsonFormatException {
        try {
            return reader.nextString();
        } catch (IOException e) {
            throw failure(e);
        }
    }

    public double nextDouble() throws EOFException, JsonFormatException {
        try {
            return reader.nextDouble();
        } catch (IOException e) {
            throw failure(e);
        }
    }

    public int nextInt() throws EOFException, JsonFormatException {
        try {
            return reader.nextInt();
        } catch (IOException e) {
            throw failure(e);
        }
    }

    public boolean nextBoolean() throws EOFException, JsonFormatException {
        try {
            return reader.nextBoolean();
        } catch (IOException e) {
            throw failure(e);
        }
    }

    public void skipName() throws EOFException, JsonFormatException {
        try {
            reader.skipName();
        } catch (IOException e) {
            throw failure(e);
        }
    }

    public void skipValue() throws EOFException, JsonFormatException {
        try {
            reader.skipValue();
        } catch (IOException e) {
            throw failure(e);
        }
    }
}
