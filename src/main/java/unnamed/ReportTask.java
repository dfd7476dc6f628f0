/*
 * Runnable that sends a report through ReportSender, using the manager's config together with the
 * request, callback and session fixed at construction.
 */
package unnamed;

public final class ReportTask implements Runnable {
    public final ReportManager manager;
    public final ProviderOutputG request;
    public final ReportCallback callback;
    public final ParseResult session;

    public ReportTask(ReportManager manager, ProviderOutputG request, ReportCallback callback, ParseResult session) {
        this.manager = manager;
        this.request = request;
        this.callback = callback;
        this.session = session;
    }

    @Override
    public final void run() {
        // The config is read when the task runs, not when it is built, so a change made in between
        // is picked up.
        Config config = this.manager.config;
        ReportSender.send(config, request, callback, session);
    }
}
