/*
 * Builds one ComponentBundle from fourteen components on each get() call. Most providers are cast
 * to their concrete factory type to call get() or create(), and the remaining ones are read
 * through the plain Provider interface. The results go to the bundle constructor in the same order
 * as the fields.
 */
package unnamed;

public final class ComponentFactory
        implements Provider {
    public final Provider frameProvider;
    public final Provider clockProvider;
    public final Provider cacheProvider;
    public final Provider sessionProvider;
    public final Provider networkProvider;
    public final Provider storageProvider;
    public final Provider authProvider;
    public final Provider graphProvider;
    public final Provider inputProvider;
    public final Provider configProvider;
    public final Provider codecProvider;
    public final Provider sinkProvider;
    public final Provider outputProvider;
    public final Provider loggerProvider;

    public ComponentFactory(Provider frameProvider, Provider clockProvider, Provider cacheProvider, Provider sessionProvider, Provider networkProvider, Provider storageProvider, Provider authProvider, Provider graphProvider, Provider inputProvider, Provider configProvider, Provider codecProvider, Provider sinkProvider, Provider outputProvider, Provider loggerProvider) {
        this.frameProvider = frameProvider;
        this.clockProvider = clockProvider;
        this.cacheProvider = cacheProvider;
        this.sessionProvider = sessionProvider;
        this.networkProvider = networkProvider;
        this.storageProvider = storageProvider;
        this.authProvider = authProvider;
        this.graphProvider = graphProvider;
        this.inputProvider = inputProvider;
        this.configProvider = configProvider;
        this.codecProvider = codecProvider;
        this.sinkProvider = sinkProvider;
        this.outputProvider = outputProvider;
        this.loggerProvider = loggerProvider;
    }

    @Override
    public final Object get() {
        FrameComponent frame = ((FrameComponentFactory) this.frameProvider).get();
        ClockComponent clock = ((ClockComponentFactory) this.clockProvider).create();
        CacheComponent cache = (CacheComponent) this.cacheProvider.get();
        SessionComponent session = ((SessionComponentFactory) this.sessionProvider).get();
        NetworkComponent network = ((NetworkComponentFactory) this.networkProvider).get();
        StorageComponent storage = (StorageComponent) this.storageProvider.get();
        AuthComponent auth = (AuthComponent) this.authProvider.get();
        GraphComponent graph = ((GraphComponentFactory) this.graphProvider).get();
        InputComponent input = ((InputComponentFactory) this.inputProvider).get();
        // the config comes from a shared static instance, not from configProvider
        ConfigComponent config = ProviderHolder.value;
        // If this check throws, the codec, sink, output and logger providers are never asked.
        Checks.checkNotNull(config);
        CodecComponent codec = ((CodecComponentFactory) this.codecProvider).get();
        SinkComponent sink = (SinkComponent) this.sinkProvider.get();
        OutputComponent output = ((OutputComponentFactory) this.outputProvider).get();
        LoggerComponent logger = ((LoggerComponentFactory) this.loggerProvider).get();
        // Every get() builds a new bundle; whether the components inside are shared depends on
        // their providers.
        return new ComponentBundle(frame, clock, cache, session, network, storage, auth, graph, input, config, codec, sink, output, logger);
    }
}
