/*
 * Provider that assembles a NetworkService from a Context, a SignalConfig and a SettingsStore
 * taken from its injected providers, plus a Collector and a Reporter.
 */
package unnamed;

import android.content.Context;

public final class NetworkServiceFactory implements Provider {
    public final Provider contextProvider;
    public final Provider configProvider;
    public final Provider settingsProvider;
    public final Provider collectorProvider;
    public final Provider reporterProvider;

    public NetworkServiceFactory(
            Provider contextProvider,
            Provider configProvider,
            Provider settingsProvider,
            Provider collectorProvider,
            Provider reporterProvider) {
        this.contextProvider = contextProvider;
        this.configProvider = configProvider;
        this.settingsProvider = settingsProvider;
        this.collectorProvider = collectorProvider;
        this.reporterProvider = reporterProvider;
    }

    @Override
    public final Object get() {
        // At runtime contextProvider and configProvider must be a ContextProvider and a
        // ConfigProvider, or these casts throw ClassCastException. getContext and getConfig are
        // called on them instead of get.
        Context context = ((ContextProvider) this.contextProvider).getContext();
        SignalConfig config = ((ConfigProvider) this.configProvider).getConfig();
        SettingsStore settings = (SettingsStore) this.settingsProvider.get();
        // Each get call creates its own Collector and Reporter, so two NetworkService instances
        // built here never receive the same ones.
        Collector collector = new Collector();
        Reporter reporter = new Reporter();
        return new NetworkService(context, config, settings, collector, reporter);
    }
}
