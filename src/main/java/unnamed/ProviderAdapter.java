/*
 * Forwards get to the wrapped provider and returns its value unchanged.
 */
package unnamed;

public final class ProviderAdapter implements Provider {
    public final Provider provider;

    public ProviderAdapter(Provider provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        return ((Provider) this.provider).get();
    }
}
