/*
 * Stand-in for the network service of the ads SDK (not served), under the decompile's name: it
 * keeps the parts it is built from.
 */
package unnamed;

import android.content.Context;

public final class NetworkService {
    public final Context context;
    public final SignalConfig config;
    public final SettingsStore settings;
    public final Collector collector;
    public final Reporter reporter;

    public NetworkService(Context context, SignalConfig config, SettingsStore settings, Collector collector,
            Reporter reporter) {
        this.context = context;
        this.config = config;
        this.settings = settings;
        this.collector = collector;
        this.reporter = reporter;
    }
}
