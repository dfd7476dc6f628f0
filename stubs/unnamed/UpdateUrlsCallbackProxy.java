/*
 * Stand-in for the binder proxy of the update-URLs callback of the Google Mobile Ads SDK (not
 * served).
 */
package unnamed;

import android.os.IBinder;

public final class UpdateUrlsCallbackProxy extends RemoteProxyBase implements UpdateUrlsCallback {
    public UpdateUrlsCallbackProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.query.IUpdateUrlsCallback");
    }
}
