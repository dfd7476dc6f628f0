/*
 * Stand-in for Guava's Predicate (Guava is not on the app's class path).
 */
package unnamed;

public interface Predicate<T> {
    boolean apply(T input);
}
