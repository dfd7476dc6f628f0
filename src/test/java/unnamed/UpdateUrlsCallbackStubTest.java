/*
 * Checks UpdateUrlsCallbackStub.asInterface: null gives null, a binder with a local interface
 * attached under the descriptor gives that same object back, and a plain binder is wrapped in an
 * UpdateUrlsCallbackProxy whose asBinder is that binder.
 */
package unnamed;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Binder;
import android.os.IBinder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UpdateUrlsCallbackStubTest {
    @Test
    public void givesTheLocalCallbackOrAProxy() {
        assertNull(UpdateUrlsCallbackStub.asInterface(null));

        final Binder binder = new Binder();
        UpdateUrlsCallback local = new UpdateUrlsCallback() {
            @Override
            public IBinder asBinder() {
                return binder;
            }
        };
        // attachInterface makes queryLocalInterface return local for this descriptor, which is
        // what lets asInterface return it without a proxy.
        binder.attachInterface(local, "com.google.android.gms.ads.internal.query.IUpdateUrlsCallback");
        assertSame(local, UpdateUrlsCallbackStub.asInterface(binder));

        Binder remote = new Binder();
        UpdateUrlsCallback proxy = UpdateUrlsCallbackStub.asInterface(remote);
        assertTrue(proxy instanceof UpdateUrlsCallbackProxy);
        assertSame(remote, proxy.asBinder());
    }
}
