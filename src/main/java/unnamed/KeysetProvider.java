/*
 * Wraps a SessionConfig provider and returns a new ConfigClient, built from that provider's
 * current value, on every get call.
 */
package unnamed;

public final class KeysetProvider implements Provider {
    public final Provider sessionProvider;

    public KeysetProvider(Provider sessionProvider) {
        this.sessionProvider = sessionProvider;
    }

    @Override
    public final Object get() {
        return new ConfigClient((SessionConfig) this.sessionProvider.get());
    }
}
