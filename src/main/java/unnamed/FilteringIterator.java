package unnamed;

import java.util.Iterator;

/**
 * An iterator that uses a {@link Predicate} to filter out elements.
 */
public final class FilteringIterator extends AbstractIterator {
  public final Iterator source;
  public final Predicate predicate;

  public FilteringIterator(Iterator source, Predicate predicate) {
    this.source = source;
    this.predicate = predicate;
  }

  @Override
  public final Object computeNext() {
    // Consumes source elements until one passes. Rejected elements are dropped, and the predicate
    // runs once per element.
    while (source.hasNext()) {
      Object next = source.next();
      if (predicate.apply(next)) {
        return next;
      }
    }
    // source exhausted: mark the iteration as finished
    endOfData();
    return null;
  }
}
