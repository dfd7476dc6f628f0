/*
 * Stand-in for a cancellable handle of kotlinx.coroutines (not on the app's class path), under
 * the decompile's name.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public interface Handle {
    void cancel(CancellationException cause);
}
