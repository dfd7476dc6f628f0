/*
 * Stand-in for the ads SDK's Dagger provider of the signal config (not served), under the
 * decompile's name: it hands out the config it was made with.
 */
package unnamed;

public final class ConfigProvider implements Provider {
    public final SignalConfig config;

    public ConfigProvider(SignalConfig config) {
        this.config = config;
    }

    public SignalConfig getConfig() {
        return config;
    }

    @Override
    public Object get() {
        return getConfig();
    }
}
