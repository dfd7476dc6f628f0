/*
 * Stand-in for protobuf-lite's UninitializedMessageException (protobuf is not served).
 */
package unnamed;

public class UninitializedException extends RuntimeException {
    public UninitializedException(BaseSessionHolder message) {
        super("Message was missing required fields. (Lite runtime could not determine which fields"
                + " were missing).");
    }
}
