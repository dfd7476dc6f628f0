/*
 * Stand-in for a report event of the Google Mobile Ads SDK (not served): its type.
 */
package unnamed;

public final class ReportEvent {
    public final int type;

    public ReportEvent(int type) {
        this.type = type;
    }
}
