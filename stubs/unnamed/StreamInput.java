/*
 * Stand-in for protobuf-lite's CodedInputStream.StreamDecoder (protobuf is not served): reads the
 * wire format as ArrayInput does, taking bytes from the stream only as the readers need them. An
 * IOException of the stream goes to the reader's caller.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;

public final class StreamInput extends ArrayInput {
    private final InputStream input;

    public StreamInput(InputStream input, int bufferSize, AccessMarker marker) {
        super(new byte[bufferSize], 0, 0, false, marker);
        this.input = input;
    }

    @Override
    boolean fill(int count) {
        while (end - position < count) {
            if (end == buffer.length) {
                buffer = Arrays.copyOf(buffer, Math.max(16, buffer.length * 2));
            }
            int read;
            try {
                read = input.read(buffer, end, buffer.length - end);
            } catch (IOException e) {
                throw sneakyThrow(e);
            }
            if (read == -1) {
                return false;
            }
            end += read;
        }
        return true;
    }
}
