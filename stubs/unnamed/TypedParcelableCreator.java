/*
 * Stand-in for the generated SafeParcel creator of TypedParcelable (play-services, not served):
 * reads what TypedParcelable.writeToParcel writes, field 1 an int, field 2 a NestedParcelable.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reads fields in any order: field 1 as an int, field 2 as a NestedParcelable, others skipped; a
 * missing field stays 0 or null.
 */
public final class TypedParcelableCreator implements Parcelable.Creator<TypedParcelable> {
    @Override
    public TypedParcelable createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateObjectHeader(parcel);
        int what = 0;
        NestedParcelable payload = null;
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readHeader(parcel);
            switch (ParcelReader.getFieldId(header)) {
                case 1:
                    what = ParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    payload = ParcelReader.createParcelable(parcel, header, NestedParcelable.CREATOR);
                    break;
                default:
                    ParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return new TypedParcelable(what, payload);
    }

    @Override
    public TypedParcelable[] newArray(int size) {
        return new TypedParcelable[size];
    }
}
