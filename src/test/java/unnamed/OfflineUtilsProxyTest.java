/*
 * Checks the Binder transaction OfflineUtilsProxy.sendStatus makes. A local Binder receives it,
 * checks the interface token, and records the transaction code, the binder argument and two
 * strings in the order the proxy wrote them.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.os.Binder;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OfflineUtilsProxyTest {
    @Test
    public void sendsTheStatusAsCallTwoWithTheBinderThenBothStrings() {
        final String[] received = new String[4];
        Binder remote = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                // enforceInterface throws if the proxy wrote a different descriptor, so this also
                // checks the descriptor.
                data.enforceInterface("com.google.android.gms.ads.internal.offline.IOfflineUtils");
                received[0] = String.valueOf(code);
                received[1] = String.valueOf(data.readStrongBinder());
                received[2] = data.readString();
                received[3] = data.readString();
                // Writes a reply header with no exception, so the proxy reads the call as a
                // success.
                reply.writeNoException();
                return true;
            }
        };

        new OfflineUtilsProxy(remote).sendStatus(null, "text", "extra");

        assertEquals("2", received[0]);
        // The null binder argument is read back as null, which String.valueOf turns into "null".
        assertEquals("null", received[1]);
        assertEquals("text", received[2]);
        assertEquals("extra", received[3]);
    }
}
