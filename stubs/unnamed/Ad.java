/*
 * Stand-in for the mediation adapter of the Google Mobile Ads SDK (not served): what a decoded ad
 * response loads its native ad through. The adapters themselves are outside the app.
 */
package unnamed;

import android.content.Context;

import java.util.List;

public interface Ad {
    /** Asks the adapter for a native ad; the adapter reports to the listener. */
    void requestNativeAd(Context context, String adUnit, String serverParams, String extrasJson,
            AdapterListener listener, Object nativeOptions, List<String> formatIds) throws AdapterException;

    /** The adapter's mapper of each kind, or null when it offers none of that kind. */
    UnmanagedAdapter getUnmanagedAdapter();

    ManagedAdapter getManagedAdapter();

    ImageAdapter getImageAdapter();
}
