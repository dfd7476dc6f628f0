package unnamed;

import android.content.Context;

public final class NetworkServiceFactory implements Provider {
    public final Provider3 contextProvider;
    public final Provider3 configProvider;
    public final Provider3 settingsProvider;
    public final Provider3 collectorProvider;
    public final Provider3 reporterProvider;

    public NetworkServiceFactory(
            Provider3 contextProvider,
            Provider3 configProvider,
            Provider3 settingsProvider,
            Provider3 collectorProvider,
            Provider3 reporterProvider) {
        this.contextProvider = contextProvider;
        this.configProvider = configProvider;
        this.settingsProvider = settingsProvider;
        this.collectorProvider = collectorProvider;
        this.reporterProvider = reporterProvider;
    }

    @Override
    public final Object get() {
        Context context = ((ContextProvider) this.contextProvider).getContext();
        SignalConfig config = ((ConfigProvider) this.configProvider).getConfig();
        SettingsStore settings = (SettingsStore) this.settingsProvider.get();
        Collector collector = new Collector();
        Reporter reporter = new Reporter();
        return new NetworkService(context, config, settings, collector, reporter);
    }
}
