/*
 * Stand-in for the Supplier of the Guava copy inside the measurement SDK (not served; and
 * java.util.function.Supplier needs API 24, above the app's minSdk 21).
 */
package unnamed;

public interface Supplier<T> {
    T get();
}
