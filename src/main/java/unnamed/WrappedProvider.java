package unnamed;

/**
 * Creates a {@link ConnectorHandle} around the {@link Connector} taken from the wrapped source.
 */
public final class WrappedProvider implements Provider {

  public final InstanceSource delegate;

  public WrappedProvider(InstanceSource delegate) {
    this.delegate = delegate;
  }

  @Override
  public final Object get() {
    Connector connector = (Connector) delegate.get();
    return new ConnectorHandle(connector);
  }
}
