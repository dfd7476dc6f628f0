/*
 * Stand-in for protobuf-lite's AbstractMessageLite.Builder (protobuf is not served).
 */
package unnamed;

public abstract class BaseBuilder<M, B> {
    public abstract M buildPartial();
}
