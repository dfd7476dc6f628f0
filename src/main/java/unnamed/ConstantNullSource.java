/*
 * Provider whose get returns null on every call; the module is only stored.
 */
package unnamed;

public final class ConstantNullSource implements Provider {
    public final ProviderModule module;

    public ConstantNullSource(ProviderModule module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        return null;
    }
}
