/*
 * Holds a settable ReadyCallback and an AtomicBoolean flag. markInitialized sets the flag to true
 * whatever its argument is, and nothing here clears it, so isInitialized stays true once set.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Holds a listener and a flag that, once set, stays set.
 */
public final class ReadyState {
    public final AtomicBoolean initialized = new AtomicBoolean(false);
    public ReadyCallback listener;

    public final ReadyCallback getListener() {
        return this.listener;
    }

    public final void setListener(ReadyCallback listener) {
        this.listener = listener;
    }

    public final void markInitialized(boolean z) {
        this.initialized.set(true);
    }

    public final boolean isInitialized() {
        return this.initialized.get();
    }

}
