/*
 * Provider that builds a ServiceImpl on each create call. It asks its providers for the context,
 * executor, API client, credentials, config client and token manager, in that order, and makes a
 * new Serializer directly. Each call therefore yields a new service that shares whatever instances
 * those providers hand back.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

public final class ServiceFactory implements DependencyProvider {

    public final DependencyProvider contextProvider;

    public final DependencyProvider executorProvider;

    public final DependencyProvider apiClientProvider;

    public final DependencyProvider credentialsProvider;

    public final DependencyProvider configClientProvider;

    public final DependencyProvider serializerProvider;

    public final DependencyProvider tokenManagerProvider;

    public ServiceFactory(DependencyProvider contextProvider, DependencyProvider executorProvider, DependencyProvider apiClientProvider, DependencyProvider credentialsProvider, DependencyProvider configClientProvider, DependencyProvider serializerProvider, DependencyProvider tokenManagerProvider) {
        this.contextProvider = contextProvider;
        this.executorProvider = executorProvider;
        this.apiClientProvider = apiClientProvider;
        this.credentialsProvider = credentialsProvider;
        this.configClientProvider = configClientProvider;
        this.serializerProvider = serializerProvider;
        this.tokenManagerProvider = tokenManagerProvider;
    }

    @Override
    public final Object create() {
        // Casts assume each provider yields the matching type; a mismatch throws
        // ClassCastException here.
        Context context = (Context) this.contextProvider.create();
        Executor executor = (Executor) this.executorProvider.create();
        ApiClient apiClient = (ApiClient) this.apiClientProvider.create();
        // the credentials provider is read through its typed accessor rather than cast
        AuthCredentials credentials = ((AuthCredentialsProvider) this.credentialsProvider).create();
        ConfigClient configClient = (ConfigClient) this.configClientProvider.create();
        // A fresh Serializer is constructed on every call instead of coming from a provider.
        Serializer serializer = new Serializer();
        TokenManager tokenManager = (TokenManager) this.tokenManagerProvider.create();
        // The constructor arguments follow the order in which the values were obtained above.
        return new ServiceImpl(context, executor, apiClient, credentials, configClient, serializer, tokenManager);
    }
}
