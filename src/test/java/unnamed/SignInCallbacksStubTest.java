/*
 * Drives SignInCallbacksStub through raw Binder transactions built in Parcels under Robolectric.
 * Each call starts with the interface token, then a 1 marking the parcelable as present, then its
 * body. Code 8 hands the SignInResponse to onSignInComplete, code 4 consumes its Status without a
 * callback, and code 5 is reported as unhandled.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;

import com.google.android.gms.common.api.Status;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SignInCallbacksStubTest {
    private static final String DESCRIPTOR = "com.google.android.gms.signin.internal.ISignInCallbacks";

    private final List<SignInResponse> completed = new ArrayList<>();
    /**
     * Records every response passed to onSignInComplete so the tests can count the callbacks.
     */
    private final SignInCallbacksStub stub = new SignInCallbacksStub() {
        @Override
        public void onSignInComplete(SignInResponse response) {
            completed.add(response);
        }
    };

    @Test
    public void code8PassesTheResponseOn() throws Exception {
        Parcel data = call(DESCRIPTOR);
        data.writeInt(1);
        new SignInResponse().writeToParcel(data, 0);
        // Rewinds so the stub reads from the interface token on.
        data.setDataPosition(0);
        Parcel reply = Parcel.obtain();

        assertTrue(stub.transact(8, data, reply, 0));

        assertEquals(1, completed.size());
        assertNotNull(completed.get(0));
        reply.setDataPosition(0);
        // readException throws if the stub wrote an exception into the reply, so passing it shows
        // a normal return.
        reply.readException();
    }

    @Test
    public void otherKnownCodesAreReadAndDropped() throws Exception {
        Parcel data = call(DESCRIPTOR);
        data.writeInt(1);
        new Status(16).writeToParcel(data, 0);
        data.setDataPosition(0);

        assertTrue(stub.transact(4, data, Parcel.obtain(), 0));

        assertEquals(0, completed.size());
        // The read position at the end shows the Status was parsed in full even though it is
        // dropped.
        assertEquals(data.dataSize(), data.dataPosition());
    }

    @Test
    public void unknownCodeIsNotHandled() throws Exception {
        Parcel data = call(DESCRIPTOR);
        data.setDataPosition(0);

        assertFalse(stub.transact(5, data, Parcel.obtain(), 0));
    }

    private static Parcel call(String descriptor) {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(descriptor);
        return data;
    }
}
