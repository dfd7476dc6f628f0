/*
 * Stand-in for the sign-in account result (play-services-base, not served). A SafeParcel object
 * whose fields no caller reads: it writes an empty object and reads one by skipping to its end.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class AuthInfo extends AbstractParcelable {
    public static final Parcelable.Creator<AuthInfo> CREATOR = new Parcelable.Creator<AuthInfo>() {
        @Override
        public AuthInfo createFromParcel(Parcel parcel) {
            parcel.setDataPosition(ParcelReader.validateObjectHeader(parcel));
            return new AuthInfo();
        }

        @Override
        public AuthInfo[] newArray(int size) {
            return new AuthInfo[size];
        }
    };

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        SafeParcelWriter.finishObjectHeader(parcel, SafeParcelWriter.beginObjectHeader(parcel));
    }
}
