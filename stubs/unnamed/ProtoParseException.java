/*
 * Stand-in for protobuf-lite's InvalidProtocolBufferException (protobuf is not served). The
 * decompile also calls it DecodeException; those callers point here.
 */
package unnamed;

import java.io.IOException;

public class ProtoParseException extends IOException {
    public ProtoParseException(String message) {
        super(message);
    }

    public static ProtoParseException truncated() {
        return new ProtoParseException("While parsing a protocol message, the input ended"
                + " unexpectedly in the middle of a field. This could mean either that the input"
                + " has been truncated or that an embedded message misreported its own length.");
    }

    /** The bytes are not valid UTF-8. */
    public static ProtoParseException malformed() {
        return new ProtoParseException("Protocol message had invalid UTF-8.");
    }
}
