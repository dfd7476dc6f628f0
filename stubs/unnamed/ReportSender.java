/*
 * Stand-in for the report sender of the Google Mobile Ads SDK (not served). There is no ad server
 * to report to, so a report is dropped.
 */
package unnamed;

public final class ReportSender {
    private ReportSender() {
    }

    public static void send(Config config, ProviderOutputG request, ReportCallback callback, ParseResult session) {
    }
}
