/*
 * Interface whose single method returns a Task.
 */
package unnamed;

public interface ValueSupplier {
    Task getProvider();
}
