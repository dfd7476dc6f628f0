/*
 * Looks up the app instance id for a request's package on whatever thread runs it. It returns null
 * whenever app resolution, consent parsing or the instance lookup fails.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class AppInstanceIdCallable implements Callable {
    final public AppInstanceIdRequest request;
    final public AppMeasurementService measurement;

    public AppInstanceIdCallable(AppMeasurementService measurement, AppInstanceIdRequest request) {
        this.measurement = measurement;
        this.request = request;
    }

    @Override
    public final Object call() {
        AppIdentity identity = AppIdentity.forPackage(request.packageName);
        AppResolverResult analyticsInfo = measurement.resolveAppInfo(identity);
        // Both checks must succeed; because && short-circuits, consent is parsed from the request
        // params only after the app info resolves.
        if
        (
            analyticsInfo.isSuccess()
            &&
            ConsentUtils.fromParams(request.params).isSuccess()
        ) {
            AppInstanceInfo instanceInfo = measurement.getAppInstanceInfo(request);
            // A null lookup is logged as an error, while the consent branch logs at info level.
            if (instanceInfo != null) {
                return instanceInfo.getAppInstanceId();
            }
            measurement.getLoggers().getErrorLogger().log("App info was null when attempting to get app instance id");
            return null;
        } else {
            measurement.getLoggers().getInfoLogger().log("Analytics storage consent denied. Returning null app instance id");
            return null;
        }
    }
}
