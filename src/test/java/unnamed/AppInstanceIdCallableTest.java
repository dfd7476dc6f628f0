/*
 * Tests that AppInstanceIdCallable checks consent in the request bundle before asking the service
 * for an instance id, and that it logs why it returns null. Each test builds a fake
 * AppMeasurementService through service(). Its loggers append prefixed messages to log, and its
 * getAppInstanceInfo sets infoAsked, so the tests can check both the returned value and whether
 * the lookup happened.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppInstanceIdCallableTest {
    /**
     * Collects every logged message with an "error: " or "info: " prefix, in the order logged;
     * tests read entry 0 as the first message.
     */
    final List<String> log = new ArrayList<>();
    /**
     * Set only by the fake getAppInstanceInfo, so it stays false when the callable returns before
     * the lookup.
     */
    boolean infoAsked;

    /**
     * resolved is what the resolver result reports. A null instanceId makes getAppInstanceInfo
     * return null, which the unknown-app test uses.
     */
    AppMeasurementService service(final boolean resolved, final String instanceId) {
        final AppMeasurementService.Loggers loggers = new AppMeasurementService.Loggers() {
            @Override
            public AppMeasurementService.MessageLogger getErrorLogger() {
                return message -> log.add("error: " + message);
            }

            @Override
            public AppMeasurementService.MessageLogger getInfoLogger() {
                return message -> log.add("info: " + message);
            }
        };
        return new AppMeasurementService() {
            @Override
            public AppResolverResult resolveAppInfo(AppIdentity identity) {
                // Fails the test if the callable resolves any package other than the one named in
                // the request.
                assertEquals("com.example.app", identity.packageName);
                return () -> resolved;
            }

            @Override
            public AppInstanceInfo getAppInstanceInfo(AppInstanceIdRequest request) {
                infoAsked = true;
                return instanceId == null ? null : () -> instanceId;
            }

            @Override
            public Loggers getLoggers() {
                return loggers;
            }
        };
    }

    /**
     * Builds a params bundle whose only entry is the analytics_storage consent value.
     */
    static Bundle consent(String analyticsStorage) {
        Bundle params = new Bundle();
        params.putString("analytics_storage", analyticsStorage);
        return params;
    }

    @Test
    public void returnsTheInstanceIdWhenConsentIsGranted() {
        AppInstanceIdRequest request = new AppInstanceIdRequest("com.example.app", consent("granted"));

        assertEquals("id-1", new AppInstanceIdCallable(service(true, "id-1"), request).call());
    }

    @Test
    public void returnsNullWithoutAskingWhenConsentIsDenied() {
        AppInstanceIdRequest request = new AppInstanceIdRequest("com.example.app", consent("denied"));

        assertNull(new AppInstanceIdCallable(service(true, "id-1"), request).call());
        assertFalse(infoAsked);
        assertEquals("info: Analytics storage consent denied. Returning null app instance id", log.get(0));
    }

    @Test
    public void logsAnErrorWhenTheAppIsUnknown() {
        // An empty bundle carries no consent value, so the lookup still runs; with a null instance
        // info the test expects null and an error as the first log entry.
        AppInstanceIdRequest request = new AppInstanceIdRequest("com.example.app", new Bundle());

        assertNull(new AppInstanceIdCallable(service(true, null), request).call());
        assertEquals("error: App info was null when attempting to get app instance id", log.get(0));
    }
}
