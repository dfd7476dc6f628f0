/*
 * Stand-in for a component of the ads SDK's Dagger graph (not served), under the decompile's
 * name: it keeps the parts it is built from.
 */
package unnamed;

public final class ComponentBundle {
    public final FrameComponent frame;
    public final ClockComponent clock;
    public final CacheComponent cache;
    public final SessionComponent session;
    public final NetworkComponent network;
    public final StorageComponent storage;
    public final AuthComponent auth;
    public final GraphComponent graph;
    public final InputComponent input;
    public final ConfigComponent config;
    public final CodecComponent codec;
    public final SinkComponent sink;
    public final OutputComponent output;
    public final LoggerComponent logger;

    public ComponentBundle(FrameComponent frame, ClockComponent clock, CacheComponent cache, SessionComponent session,
            NetworkComponent network, StorageComponent storage, AuthComponent auth, GraphComponent graph,
            InputComponent input, ConfigComponent config, CodecComponent codec, SinkComponent sink,
            OutputComponent output, LoggerComponent logger) {
        this.frame = frame;
        this.clock = clock;
        this.cache = cache;
        this.session = session;
        this.network = network;
        this.storage = storage;
        this.auth = auth;
        this.graph = graph;
        this.input = input;
        this.config = config;
        this.codec = codec;
        this.sink = sink;
        this.output = output;
        this.logger = logger;
    }
}
