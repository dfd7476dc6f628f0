/*
 * Stand-in for the sign-in record (play-services-base, not served). A SafeParcel object whose
 * fields no caller reads: it writes an empty object and reads one by skipping to its end.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class SignInInfo extends AbstractParcelable {
    public static final Parcelable.Creator<SignInInfo> CREATOR = new Parcelable.Creator<SignInInfo>() {
        @Override
        public SignInInfo createFromParcel(Parcel parcel) {
            parcel.setDataPosition(ParcelReader.validateObjectHeader(parcel));
            return new SignInInfo();
        }

        @Override
        public SignInInfo[] newArray(int size) {
            return new SignInInfo[size];
        }
    };

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        SafeParcelWriter.finishObjectHeader(parcel, SafeParcelWriter.beginObjectHeader(parcel));
    }
}
