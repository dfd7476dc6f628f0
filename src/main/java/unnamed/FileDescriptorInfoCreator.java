/*
 * Parcelable.Creator that rebuilds a FileDescriptorInfo from a parcel laid out as a header
 * followed by id-tagged fields. createFromParcel reads fields until it reaches the end position
 * given by beginHeader and stores each value in a local by field id. It then calls finishHeader
 * and passes the collected values to the FileDescriptorInfo constructor.
 */
package unnamed;

import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

public final class FileDescriptorInfoCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        boolean secondFlag = false;
        long longValue = 0;
        // The returned value is the position where this object's data ends, and the loop below
        // stops there.
        int beginHeader = ParcelReader.beginHeader(parcel);
        boolean firstFlag = false;
        boolean thirdFlag = false;
        ParcelFileDescriptor parcelFileDescriptor = null;
        while (parcel.dataPosition() < beginHeader) {
            int readFieldHeader = ParcelReader.readFieldHeader(parcel);
            // Field id 2 is the ParcelFileDescriptor, ids 3, 4 and 6 are booleans, and id 5 is the
            // long. A field missing from the parcel keeps its default of null, false or 0.
            switch (ParcelReader.getFieldId(readFieldHeader)) {
                case 2:
                    parcelFileDescriptor = (ParcelFileDescriptor) ParcelReader.readParcelable(parcel, readFieldHeader, ParcelFileDescriptor.CREATOR);
                    break;
                case 3:
                    firstFlag = ParcelReader.readBoolean(parcel, readFieldHeader);
                    break;
                case 4:
                    secondFlag = ParcelReader.readBoolean(parcel, readFieldHeader);
                    break;
                case 5:
                    longValue = ParcelReader.readLong(parcel, readFieldHeader);
                    break;
                case 6:
                    thirdFlag = ParcelReader.readBoolean(parcel, readFieldHeader);
                    break;
                default:
                    // Unknown ids are skipped rather than rejected, so a parcel with extra fields
                    // can still be read.
                    ParcelReader.skipUnknownField(parcel, readFieldHeader);
                    break;
            }
        }
        ParcelReader.finishHeader(parcel, beginHeader);
        // The constructor takes the flags in id order 3, 4, 6, with the long from id 5 placed
        // between the second and third flag.
        return new FileDescriptorInfo(parcelFileDescriptor, firstFlag, secondFlag, longValue, thirdFlag);
    }

    @Override
    public final Object[] newArray(int i) {
        return new FileDescriptorInfo[i];
    }
}
