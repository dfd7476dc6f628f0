/*
 * Stand-in for the sign-in response (play-services-base, not served). A SafeParcel object whose
 * fields no caller reads: it writes an empty object and reads one by skipping to its end.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class SignInResponse extends AbstractParcelable {
    public static final Parcelable.Creator<SignInResponse> CREATOR = new Parcelable.Creator<SignInResponse>() {
        @Override
        public SignInResponse createFromParcel(Parcel parcel) {
            parcel.setDataPosition(ParcelReader.validateObjectHeader(parcel));
            return new SignInResponse();
        }

        @Override
        public SignInResponse[] newArray(int size) {
            return new SignInResponse[size];
        }
    };

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        SafeParcelWriter.finishObjectHeader(parcel, SafeParcelWriter.beginObjectHeader(parcel));
    }
}
