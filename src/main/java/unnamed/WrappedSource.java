package unnamed;

/** Wraps a source and attaches a metadata tag to it. */
public final class WrappedSource implements ReadableSource {
  public final ReadableSource delegate;
  public final Metadata tag;

  /**
   * @param delegate The wrapped source.
   * @param tag A tag.
   */
  public WrappedSource(ReadableSource delegate, Metadata tag) {
    this.delegate = delegate;
    this.tag = tag;
  }

  @Override
  public int getFirstIndex(int shuffleModeEnabled) {
    // The delegate is always asked with 0, whatever the argument.
    return delegate.getFirstIndex(0);
  }

  @Override
  public int size() {
    return delegate.size();
  }

  /**
   * Returns the wrapper's own tag, never the delegate's metadata.
   */
  @Override
  public Metadata getMetadata() {
    return tag;
  }

  @Override
  public int indexOf(int lastIndex) {
    return delegate.indexOf(lastIndex);
  }

  @Override
  public Format getItem(int window) {
    return delegate.getItem(window);
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof WrappedSource)) {
      return false;
    }
    WrappedSource otherTimeline = (WrappedSource) other;
    // Both delegate and tag must match; tag.equals is called directly, so a null tag throws here.
    return delegate.equals(otherTimeline.delegate) && tag.equals(otherTimeline.tag);
  }

  @Override
  public int hashCode() {
    // Uses the same two fields equals compares, so equal wrappers hash alike.
    int result = 17;
    result = 31 * result + tag.hashCode();
    result = 31 * result + delegate.hashCode();
    return result;
  }
}
