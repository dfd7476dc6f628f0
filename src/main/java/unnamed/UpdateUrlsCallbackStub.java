/*
 * Abstract Binder stub for the URL-update callback. asInterface turns an IBinder into that
 * callback, returning null for a null binder.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public abstract class UpdateUrlsCallbackStub extends AbstractBinder implements UpdateUrlsCallback {
    public static UpdateUrlsCallback asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        // In the same process the binder holds the local object, which is returned directly.
        // Otherwise the binder is wrapped in a proxy that calls across processes.
        IInterface localInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.query.IUpdateUrlsCallback");
        if (localInterface instanceof UpdateUrlsCallback) {
            return (UpdateUrlsCallback) localInterface;
        }
        return new UpdateUrlsCallbackProxy(iBinder);
    }

    protected UpdateUrlsCallbackStub() {
        super(null);
    }
}
