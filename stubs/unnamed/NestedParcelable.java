/*
 * Stand-in for the payload parcelable of TypedParcelable (play-services, not served). A SafeParcel
 * object whose fields no caller reads: it writes an empty object and reads one by skipping to its
 * end.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class NestedParcelable extends AbstractParcelable {
    public static final Parcelable.Creator<NestedParcelable> CREATOR = new Parcelable.Creator<NestedParcelable>() {
        @Override
        public NestedParcelable createFromParcel(Parcel parcel) {
            parcel.setDataPosition(ParcelReader.validateObjectHeader(parcel));
            return new NestedParcelable();
        }

        @Override
        public NestedParcelable[] newArray(int size) {
            return new NestedParcelable[size];
        }
    };

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        SafeParcelWriter.finishObjectHeader(parcel, SafeParcelWriter.beginObjectHeader(parcel));
    }
}
