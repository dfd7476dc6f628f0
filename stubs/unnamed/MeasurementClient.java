/*
 * Stand-in for the measurement SDK's client of the remote analytics service (not served), under
 * the decompile's name. The service is null until the client is bound to it.
 */
package unnamed;

public class MeasurementClient {
    public AnalyticsService service;

    public MeasurementClient(AnalyticsService service) {
        this.service = service;
    }

    public static AnalyticsService getService(MeasurementClient client) {
        return client.service;
    }

    /**
     * A call that runs against the client's service; it is an inner class so that each task
     * belongs to one client.
     */
    public abstract class Task {
        public abstract void execute();
    }
}
