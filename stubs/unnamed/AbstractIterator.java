/*
 * Stand-in for Guava's AbstractIterator (Guava is not on the app's class path): a subclass
 * computes each element in computeNext() and calls endOfData() when there are no more.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public abstract class AbstractIterator<T> implements Iterator<T> {
    private static final int NOT_READY = 0;
    private static final int READY = 1;
    private static final int DONE = 2;
    private static final int FAILED = 3;

    private int state = NOT_READY;
    private T next;

    protected abstract T computeNext();

    protected final T endOfData() {
        state = DONE;
        return null;
    }

    @Override
    public final boolean hasNext() {
        if (state == FAILED) {
            throw new IllegalStateException();
        }
        if (state == DONE) {
            return false;
        }
        if (state == READY) {
            return true;
        }
        // FAILED stays set if computeNext() throws, so the iterator is not used half-way.
        state = FAILED;
        next = computeNext();
        if (state != DONE) {
            state = READY;
            return true;
        }
        return false;
    }

    @Override
    public final T next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        state = NOT_READY;
        T result = next;
        next = null;
        return result;
    }
}
