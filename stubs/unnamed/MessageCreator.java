/*
 * Stand-in for the handler wrapper PooledMessage's first constructor takes and does not keep.
 * Nothing is called on it, so the type is empty.
 */
package unnamed;

public interface MessageCreator {
}
