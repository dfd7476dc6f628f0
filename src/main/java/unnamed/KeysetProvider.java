package unnamed;

public final class KeysetProvider implements Provider {
    public final Provider3 sessionProvider;

    public KeysetProvider(Provider3 sessionProvider) {
        this.sessionProvider = sessionProvider;
    }

    @Override
    public final Object get() {
        return new ConfigClient((SessionConfig) this.sessionProvider.get());
    }
}
