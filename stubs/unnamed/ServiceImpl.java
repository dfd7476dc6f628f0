/*
 * Stand-in for a service of the ads SDK (not served), under the decompile's name: it keeps the
 * parts it is built from.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

public final class ServiceImpl {
    public final Context context;
    public final Executor executor;
    public final ApiClient apiClient;
    public final AuthCredentials credentials;
    public final ConfigClient configClient;
    public final Serializer serializer;
    public final TokenManager tokenManager;

    public ServiceImpl(Context context, Executor executor, ApiClient apiClient, AuthCredentials credentials,
            ConfigClient configClient, Serializer serializer, TokenManager tokenManager) {
        this.context = context;
        this.executor = executor;
        this.apiClient = apiClient;
        this.credentials = credentials;
        this.configClient = configClient;
        this.serializer = serializer;
        this.tokenManager = tokenManager;
    }
}
