package unnamed;

public final class ProviderAdapter implements Provider {
    public final Provider3 provider;

    public ProviderAdapter(Provider3 provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        return ((InstanceProvider) this.provider).get();
    }
}
