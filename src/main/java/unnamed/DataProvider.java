package unnamed;

/**
 * Returns what the wrapped {@link ObjectSource} creates.
 */
public final class DataProvider implements Provider {

  public final ObjectSource source;

  public DataProvider(ObjectSource source) {
    this.source = source;
  }

  @Override
  public final Object get() {
    return source.create();
  }
}
