/*
 * Stand-in for Guava's Suppliers inside the measurement SDK (not served), under the decompile's
 * name: ofInstance gives a supplier that always returns the given instance.
 */
package unnamed;

public final class SupplierUtils {
    public static <T> Supplier<T> ofInstance(final T instance) {
        return new Supplier<T>() {
            @Override
            public T get() {
                return instance;
            }
        };
    }
}
