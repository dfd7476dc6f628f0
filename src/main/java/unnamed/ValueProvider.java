/*
 * Supplies a ProvidedValue each time get is called.
 */
package unnamed;

public interface ValueProvider {
    ProvidedValue get();
}
