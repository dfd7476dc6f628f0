/*
 * Stand-in for the tracking pinger of the Google Mobile Ads SDK (not served): one GET to the URL,
 * on a background thread, whose answer is not read.
 */
package unnamed;

import android.content.Context;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

public final class HttpTrackTask {
    public final Context context;
    public final String version;
    public final String url;

    public HttpTrackTask(Context context, String version, String url) {
        this.context = context;
        this.version = version;
        this.url = url;
    }

    public void send() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                HttpURLConnection connection = null;
                try {
                    connection = (HttpURLConnection) new URL(url).openConnection();
                    // The SDK version is named in the user agent, as the ad server expects.
                    connection.setRequestProperty("User-Agent", System.getProperty("http.agent") + " (Mobile; " + version + ")");
                    connection.getResponseCode();
                } catch (IOException | RuntimeException e) {
                    Logger.error("Error while pinging URL: " + url, e);
                } finally {
                    if (connection != null) {
                        connection.disconnect();
                    }
                }
            }
        }).start();
    }
}
