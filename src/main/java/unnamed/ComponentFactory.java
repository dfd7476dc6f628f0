package unnamed;

/**
 * Builds a new ComponentBundle from fourteen providers on every get call. No instance is cached
 * here.
 */
public final class ComponentFactory
        implements InstanceFactory {
    public final Provider3 frameProvider;
    public final Provider3 clockProvider;
    public final Provider3 cacheProvider;
    public final Provider3 sessionProvider;
    public final Provider3 networkProvider;
    public final Provider3 storageProvider;
    public final Provider3 authProvider;
    public final Provider3 graphProvider;
    public final Provider3 inputProvider;
    public final Provider3 configProvider;
    public final Provider3 codecProvider;
    public final Provider3 sinkProvider;
    public final Provider3 outputProvider;
    public final Provider3 loggerProvider;

    public ComponentFactory(Provider3 frameProvider, Provider3 clockProvider, Provider3 cacheProvider, Provider3 sessionProvider, Provider3 networkProvider, Provider3 storageProvider, Provider3 authProvider, Provider3 graphProvider, Provider3 inputProvider, Provider3 configProvider, Provider3 codecProvider, Provider3 sinkProvider, Provider3 outputProvider, Provider3 loggerProvider) {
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
        // The shared config is checked before it reaches the bundle.
        NullChecks.checkNotNull(config);
        CodecComponent codec = ((CodecComponentFactory) this.codecProvider).get();
        SinkComponent sink = (SinkComponent) this.sinkProvider.get();
        OutputComponent output = ((OutputComponentFactory) this.outputProvider).get();
        LoggerComponent logger = ((LoggerComponentFactory) this.loggerProvider).get();
        // Arguments follow the bundle constructor's order. Since each has a distinct type, a swap
        // fails to compile.
        return new ComponentBundle(frame, clock, cache, session, network, storage, auth, graph, input, config, codec, sink, output, logger);
    }
}
