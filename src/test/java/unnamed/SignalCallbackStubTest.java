/*
 * Checks that SignalCallbackStub decodes transaction 3 into onSignalsCollected and transaction 2
 * into onSignalFailed, that dispatchTransaction leaves code 9 unhandled, and that a call carrying
 * unread trailing data fails. Recorder appends each callback's arguments to one string, so the
 * assertions also check the order of the calls.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.BadParcelableException;
import android.os.Bundle;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SignalCallbackStubTest {
    private static final String DESCRIPTOR = "com.google.android.gms.ads.internal.signals.ISignalCallback";

    static class Recorder extends SignalCallbackStub {
        String received = "";

        @Override
        public void onSignalFailed(String message) {
            received += "failed:" + message;
        }

        @Override
        public void onSignalsCollected(String first, String second, Bundle extras) {
            // Only the n entry of the bundle is recorded, which is enough to show the extras
            // arrived.
            received += "collected:" + first + "," + second + "," + extras.getInt("n");
        }
    }

    @Test
    public void deliversCollectedSignalsAndFailures() throws Exception {
        Recorder stub = new Recorder();
        Bundle extras = new Bundle();
        extras.putInt("n", 3);
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(DESCRIPTOR);
        data.writeString("a");
        data.writeString("b");
        // ParcelHelper writes the bundle in the form the code 3 handler reads back, after the two
        // strings.
        ParcelHelper.writeParcelable(data, extras);
        Parcel reply = Parcel.obtain();

        assertTrue(stub.transact(3, data, reply, 0));
        reply.readException();

        data = Parcel.obtain();
        data.writeInterfaceToken(DESCRIPTOR);
        data.writeString("timeout");
        assertTrue(stub.transact(2, data, Parcel.obtain(), 0));

        assertEquals("collected:a,b,3failed:timeout", stub.received);
        assertFalse(stub.dispatchTransaction(9, Parcel.obtain(), Parcel.obtain(), 0));
    }

    @Test(expected = BadParcelableException.class)
    public void rejectsACallWithDataLeftOver() throws Exception {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(DESCRIPTOR);
        // Code 2 reads one string, so this second one is left over; the test expects that to end
        // in BadParcelableException, whether thrown by transact or rethrown by readException from
        // the reply.
        data.writeString("timeout");
        data.writeString("extra");
        Parcel reply = Parcel.obtain();

        new Recorder().transact(2, data, reply, 0);
        reply.setDataPosition(0);
        reply.readException();
    }
}
