/*
 * Handles an httpTrack message by reading its URL from key "u" and sending it through an
 * HttpTrackTask with the host's context and version.
 */
package unnamed;

import java.util.Map;

/**
 * GMSG handler that issues an HTTP request to the specified URL.
 */
public final class HttpTrackHandler implements GmsgHandler {
  public static final HttpTrackHandler INSTANCE = new HttpTrackHandler();

  public HttpTrackHandler() {}

  @Override
  public final void handle(Object o, Map map) {
    WebViewHost host = (WebViewHost) o;
    GmsgHandler handler = GmsgHandlers.DEFAULT;
    String url = (String) map.get("u");
    // Without a "u" entry the message is logged and dropped. The host must also be a HostWebView,
    // or the cast below throws.
    if (url == null) {
      Logger.error("URL missing from httpTrack GMSG.");
      return;
    }
    new HttpTrackTask(host.getContext(), ((HostWebView) host).getVersionInfo().version, url).send();
  }
}
