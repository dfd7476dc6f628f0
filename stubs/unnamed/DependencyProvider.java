/*
 * Stand-in for the provider interface of the ads SDK's Dagger code as the decompile calls it in
 * its other form (also named DependencyFactory; those callers point here). Callers use get() and
 * create() for the same thing, so each calls the other and an implementer overrides one of them.
 */
package unnamed;

public interface DependencyProvider {
    default Object get() {
        return create();
    }

    default Object create() {
        return get();
    }
}
