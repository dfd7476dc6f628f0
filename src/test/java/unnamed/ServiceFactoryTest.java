/*
 * Tests ServiceFactory, which builds a ServiceImpl from providers for context, executor, API
 * client, configuration client, serializer and token manager, plus an AuthCredentialsProvider.
 * Each dependency from a provider reaches the service as the same instance. Even though one
 * Serializer is given, two create calls end up with different serializer objects.
 */
package unnamed;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static unnamed.AggregateModuleProviderTest.providing;

import android.content.Context;

import java.util.concurrent.Executor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ServiceFactoryTest {
    @Test
    public void createsAServiceFromItsProvidersWithItsOwnSerializer() {
        Context context = RuntimeEnvironment.getApplication();
        // An executor that runs each task on the calling thread.
        Executor executor = Runnable::run;
        ApiClient apiClient = new ApiClient() { };
        // ConfigClient gets null; the test only checks that this instance is passed through.
        ConfigClient configClient = new ConfigClient(null);
        TokenManager tokenManager = new TokenManager() { };
        ServiceFactory factory = new ServiceFactory(providing(context), providing(executor), providing(apiClient),
                new AuthCredentialsProvider(), providing(configClient), providing(new Serializer()),
                providing(tokenManager));

        ServiceImpl first = (ServiceImpl) factory.create();
        ServiceImpl second = (ServiceImpl) factory.create();

        assertSame(context, first.context);
        assertSame(executor, first.executor);
        assertSame(apiClient, first.apiClient);
        // The credentials come from the AuthCredentialsProvider rather than a prepared instance,
        // so only their presence is checked.
        assertNotNull(first.credentials);
        assertSame(configClient, first.configClient);
        assertSame(tokenManager, first.tokenManager);
        // Two services from one factory must not share a serializer object.
        assertNotSame(first.serializer, second.serializer);
    }
}
