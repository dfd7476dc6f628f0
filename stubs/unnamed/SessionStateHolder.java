/*
 * Stand-in for protobuf-lite's FieldSet, the extension set of an extendable message (protobuf is
 * not served). Only an empty set is ever made.
 */
package unnamed;

public final class SessionStateHolder {
    private SessionStateHolder() {
    }

    public static SessionStateHolder create() {
        return new SessionStateHolder();
    }
}
