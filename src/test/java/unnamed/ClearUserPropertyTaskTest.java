/*
 * Tests that ClearUserPropertyTask calls clearConditionalProperty on the client's AnalyticsService
 * with its arguments unchanged, and throws NullPointerException when the client has no service. A
 * dynamic Proxy stands in for the service interface and records the arguments of the call.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.os.Bundle;

import java.lang.reflect.Proxy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ClearUserPropertyTaskTest {
    @Test
    public void clearsThePropertyOnTheClientsService() {
        // One-slot array so the proxy lambda can store the arguments it receives.
        Object[][] call = new Object[1][];
        AnalyticsService service = (AnalyticsService) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {AnalyticsService.class}, (proxy, method, args) -> {
                    assertEquals("clearConditionalProperty", method.getName());
                    call[0] = args;
                    return null;
                });
        Bundle params = new Bundle();

        new ClearUserPropertyTask(new MeasurementClient(service), "app", "level", params).execute();

        // Bundle does not override equals, so this also checks that the same bundle instance was
        // passed through.
        assertArrayEquals(new Object[] {"app", "level", params}, call[0]);
    }

    @Test(expected = NullPointerException.class)
    public void failsWhenTheClientHasNoService() {
        new ClearUserPropertyTask(new MeasurementClient(null), "app", "level", new Bundle()).execute();
    }
}
