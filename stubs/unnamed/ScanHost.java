/*
 * Stand-in for the host a scan thread reports to of the Google Mobile Ads SDK (not served). Nothing is called on it.
 */
package unnamed;

public interface ScanHost {
}
