/*
 * Stand-in for the signal callback interface of the Google Mobile Ads SDK (ISignalCallback, not
 * served).
 */
package unnamed;

import android.os.Bundle;

public interface SignalCallback {
    void onSignalFailed(String message);

    void onSignalsCollected(String first, String second, Bundle extras);
}
