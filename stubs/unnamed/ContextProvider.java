/*
 * Stand-in for the ads SDK's Dagger provider of the application Context (not served), under the
 * decompile's name: it hands out the Context it was made with.
 */
package unnamed;

import android.content.Context;

public final class ContextProvider implements Provider {
    public final Context context;

    public ContextProvider(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    @Override
    public Object get() {
        return getContext();
    }
}
