/*
 * Declares a remote interface, since it extends IInterface, for a measurement service: calls that
 * log events, set and clear user and conditional properties, set the screen, and read ids, time
 * and screen state. Most data crosses as Bundles, strings and raw List or Map values.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;

import java.util.List;
import java.util.Map;

public interface AnalyticsService extends IInterface {
    void clearConditionalProperty(String origin, String name, Bundle params);

    Bundle getBundle(Bundle params);

    List getConditionalUserProperties(String origin, String prefix);

    String getCurrentScreenClass();

    String getCurrentScreenName();

    long getCurrentTime();

    String getGmpAppId();

    String getAppId();

    String getAppInstanceId();

    int getMaxUserProperties(String origin);

    Map getUserProperties(String origin, String prefix, boolean includeInternal);

    void setBundle(Bundle params);

    void logEvent(Bundle params);

    void sendBundle(Bundle params);

    /**
     * registerCallback and unregisterCallback take the same origin, name and wrapped value, but in
     * a different argument order.
     */
    void registerCallback(String origin, String name, WrappedObject value);

    void removeUserProperty(String name);

    void setScreen(String name);

    void setConditionalProperty(String origin, String name, Bundle params);

    void unregisterCallback(WrappedObject value, String origin, String name);
}
