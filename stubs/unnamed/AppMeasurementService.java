/*
 * Stand-in for the measurement SDK's service (not served), under the decompile's name: the calls
 * AppInstanceIdCallable makes on it.
 */
package unnamed;

public interface AppMeasurementService {
    AppResolverResult resolveAppInfo(AppIdentity identity);

    /** Null when the app is not known. */
    AppInstanceInfo getAppInstanceInfo(AppInstanceIdRequest request);

    Loggers getLoggers();

    interface Loggers {
        MessageLogger getErrorLogger();

        MessageLogger getInfoLogger();
    }

    interface MessageLogger {
        void log(String message);
    }
}
