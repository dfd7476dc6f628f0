/*
 * Stand-in for the report manager of the Google Mobile Ads SDK (not served): the configuration
 * reports are sent with, and the reporter events are dispatched to.
 */
package unnamed;

public class ReportManager {
    public Config config;
    public EventReporter reporter;

    public static EventReporter getReporter(ReportManager manager) {
        return manager.reporter;
    }

    public interface EventReporter {
        void dispatch(ReportEvent event);
    }
}
