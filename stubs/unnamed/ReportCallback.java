/*
 * Stand-in for the callback of a report of the Google Mobile Ads SDK (not served). Nothing is called on it.
 */
package unnamed;

public interface ReportCallback {
}
