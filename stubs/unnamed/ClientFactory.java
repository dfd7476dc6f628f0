/*
 * Stand-in for the client factory of the ads SDK (not served). There is no remote client here:
 * the client a filter gets is the context holder it was asked for.
 */
package unnamed;

import android.content.Context;

public final class ClientFactory {
    private final ContextHolder contextHolder;

    private ClientFactory(ContextHolder contextHolder) {
        this.contextHolder = contextHolder;
    }

    public static ClientFactory create(Context context, ContextHolder contextHolder) {
        return new ClientFactory(contextHolder);
    }

    public Object get() {
        return contextHolder;
    }
}
