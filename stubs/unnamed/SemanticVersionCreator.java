/*
 * Stand-in for the generated SafeParcel creator of SemanticVersion (play-services, not served):
 * reads what SemanticVersion.writeToParcel writes, fields 1 to 3.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class SemanticVersionCreator implements Parcelable.Creator<SemanticVersion> {
    @Override
    public SemanticVersion createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateObjectHeader(parcel);
        int major = 0;
        int minor = 0;
        int patch = 0;
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readHeader(parcel);
            switch (ParcelReader.getFieldId(header)) {
                case 1:
                    major = ParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    minor = ParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    patch = ParcelReader.readInt(parcel, header);
                    break;
                default:
                    ParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return new SemanticVersion(major, minor, patch);
    }

    @Override
    public SemanticVersion[] newArray(int size) {
        return new SemanticVersion[size];
    }
}
