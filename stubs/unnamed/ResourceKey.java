/*
 * Stand-in for the key a ResourceLoader loads a Resource by. Nothing is called on it, so the type
 * is empty.
 */
package unnamed;

public interface ResourceKey {
}
