/*
 * Stand-in for the sign-in connection result (play-services-base ConnectionResult, not served). A
 * SafeParcel object whose fields no caller reads: it writes an empty object and reads one by
 * skipping to its end.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ConnectionOutcome extends AbstractParcelable {
    public static final Parcelable.Creator<ConnectionOutcome> CREATOR = new Parcelable.Creator<ConnectionOutcome>() {
        @Override
        public ConnectionOutcome createFromParcel(Parcel parcel) {
            parcel.setDataPosition(ParcelReader.validateObjectHeader(parcel));
            return new ConnectionOutcome();
        }

        @Override
        public ConnectionOutcome[] newArray(int size) {
            return new ConnectionOutcome[size];
        }
    };

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        SafeParcelWriter.finishObjectHeader(parcel, SafeParcelWriter.beginObjectHeader(parcel));
    }
}
