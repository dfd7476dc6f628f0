/*
 * Stand-in for protobuf-lite's MessageLite / MessageLiteOrBuilder marker (protobuf is not
 * served). The decompile also calls it MessageAccessor, ReadableMessage and MessageView; those
 * callers point here.
 */
package unnamed;

public interface MessageLite {
}
