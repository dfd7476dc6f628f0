/*
 * Rebuilds a SignalConfig from a parcel laid out as a header followed by id-tagged fields. It
 * reads fields by id until it reaches the end position from beginHeader, then calls finishHeader
 * and builds the object from the collected values.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class SignalConfigCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int beginHeader = ParcelReader.beginHeader(parcel);
        String stringValue = null;
        boolean firstFlag = false;
        boolean secondFlag = false;
        int firstNumber = 0;
        int secondNumber = 0;
        while (parcel.dataPosition() < beginHeader) {
            int readFieldHeader = ParcelReader.readFieldHeader(parcel);
            // Id 2 is the string, ids 3 and 4 are the ints, and ids 5 and 6 are the booleans. Any
            // field absent from the parcel stays null, 0 or false.
            switch (ParcelReader.getFieldId(readFieldHeader)) {
                case 2:
                    stringValue = ParcelReader.readString(parcel, readFieldHeader);
                    break;
                case 3:
                    firstNumber = ParcelReader.readInt(parcel, readFieldHeader);
                    break;
                case 4:
                    secondNumber = ParcelReader.readInt(parcel, readFieldHeader);
                    break;
                case 5:
                    firstFlag = ParcelReader.readBoolean(parcel, readFieldHeader);
                    break;
                case 6:
                    secondFlag = ParcelReader.readBoolean(parcel, readFieldHeader);
                    break;
                default:
                    // Unknown ids are skipped, so extra fields in the parcel do not stop the read.
                    ParcelReader.skipUnknownField(parcel, readFieldHeader);
                    break;
            }
        }
        ParcelReader.finishHeader(parcel, beginHeader);
        // The arguments follow field id order 2 to 6, so reordering the constructor parameters
        // means reordering these too.
        return new SignalConfig(stringValue, firstNumber, secondNumber, firstFlag, secondFlag);
    }

    @Override
    public final Object[] newArray(int i) {
        return new SignalConfig[i];
    }
}
