/*
 * Binder stub, registered under the ISignInCallbacks interface descriptor, that decodes incoming
 * sign-in callback transactions. dispatchTransaction reads each known code's Parcelable arguments
 * in order and hands the SignInResponse of code 8 to onSignInComplete.
 */
package unnamed;

import android.os.Parcel;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

public abstract class SignInCallbacksStub extends AbstractBinder implements SignInCallbacks {

    public SignInCallbacksStub() {
        super("com.google.android.gms.signin.internal.ISignInCallbacks");
    }

    // Only code 8 is passed on; the other payloads are read and dropped.
    @Override
    public final boolean dispatchTransaction(int code, Parcel parcel, Parcel parcel2, int flags) {
        // Values are read back in the order they were written, so cases 3 and 7 must keep their
        // two reads in sequence.
        switch (code) {
            case 3:
                ConnectionOutcome payload = ParcelReader.readTyped(parcel, ConnectionOutcome.CREATOR);
                AuthInfo authInfo = ParcelReader.readTyped(parcel, AuthInfo.CREATOR);
                break;
            case 4:
            case 6:
                Status status = ParcelReader.readTyped(parcel, Status.CREATOR);
                break;
            case 7:
                Status signInStatus = ParcelReader.readTyped(parcel, Status.CREATOR);
                GoogleSignInAccount account = ParcelReader.readTyped(parcel, GoogleSignInAccount.CREATOR);
                break;
            case 8:
                SignInResponse response = ParcelReader.readTyped(parcel, SignInResponse.CREATOR);
                onSignInComplete(response);
                break;
            case 9:
                SignInInfo info = ParcelReader.readTyped(parcel, SignInInfo.CREATOR);
                break;
            // Unknown codes return false without writing a reply; every handled code writes a
            // no-exception reply and returns true.
            default:
                return false;
        }
        parcel2.writeNoException();
        return true;
    }
}
