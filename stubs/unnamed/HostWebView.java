/*
 * Stand-in for the ad WebView of the Google Mobile Ads SDK (not served): the SDK version it runs.
 */
package unnamed;

public interface HostWebView {
    VersionInfo getVersionInfo();

    class VersionInfo {
        public String version;
    }
}
