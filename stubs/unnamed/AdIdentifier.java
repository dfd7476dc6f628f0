/*
 * Stand-in for a parcelable part of the ad request of the Google Mobile Ads SDK (not served).
 * Nothing is read from it, so it is a SafeParcel object without fields (the fields of a newer
 * writer are skipped).
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class AdIdentifier implements Parcelable {
    public static final Parcelable.Creator<AdIdentifier> CREATOR = new Parcelable.Creator<AdIdentifier>() {
        @Override
        public AdIdentifier createFromParcel(Parcel parcel) {
            int end = ParcelReader.validateObjectHeader(parcel);
            while (parcel.dataPosition() < end) {
                ParcelReader.skipUnknownField(parcel, ParcelReader.readHeader(parcel));
            }
            ParcelReader.ensureAtEnd(parcel, end);
            return new AdIdentifier();
        }

        @Override
        public AdIdentifier[] newArray(int size) {
            return new AdIdentifier[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        SafeParcelWriter.finishObjectHeader(parcel, SafeParcelWriter.beginObjectHeader(parcel));
    }
}
