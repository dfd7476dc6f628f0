/*
 * Delegate implementation that adds no members or behaviour of its own.
 */
package unnamed;

public final class DefaultDelegate implements Delegate {
}
