/*
 * Stand-in for Tink's TinkBugException.exceptionIsBug: runs a source that
 * cannot fail unless Tink has a bug, and rethrows any exception unchecked.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class LazyLoader {
    private LazyLoader() {
    }

    public static Object load(Callable<?> source) {
        try {
            return source.call();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
