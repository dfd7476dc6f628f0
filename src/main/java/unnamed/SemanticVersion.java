/*
 * Immutable three-part version that can be written to a Parcel. Equality and hashing both use
 * major, minor and patch, so equal versions hash alike, and toString joins the three parts with
 * dots.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class SemanticVersion
        extends AbstractParcelable {
    public static final Parcelable.Creator<SemanticVersion> CREATOR;
    public final int major;
    public final int minor;
    public final int patch;

    public SemanticVersion(int major, int minor, int patch) {
        this.major = major;
        this.minor = minor;
        this.patch = patch;
    }

    public static SemanticVersion fromParcelable(ParcelReader2 parcelReader2) {
        throw null;
    }

    @Override
    public final boolean equals(Object object) {
        if (object == null) {
            return false;
        }
        if (object instanceof SemanticVersion) {
            SemanticVersion other = (SemanticVersion) object;
            if (other.patch == this.patch && other.minor == this.minor && other.major == this.major) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new int[]{this.major, this.minor, this.patch});
    }

    @Override
    public final String toString() {
        // For 2, 10 and 0 this yields "2.10.0"; 36 is only the builder's starting capacity.
        return new StringBuilder(36).append(this.major).append(".").append(this.minor).append(".").append(this.patch).toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int major = this.major;
        // The value returned when the header is opened marks its start and is handed back to
        // finishObjectHeader once the three fields are written.
        int n2 = SafeParcelWriter.beginObjectHeader(parcel);
        // The fields are tagged 1, 2 and 3 for major, minor and patch.
        SafeParcelWriter.writeInt(parcel, 1, major);
        SafeParcelWriter.writeInt(parcel, 2, this.minor);
        SafeParcelWriter.writeInt(parcel, 3, this.patch);
        SafeParcelWriter.finishObjectHeader(parcel, n2);
    }

    static {
        CREATOR = new SemanticVersionCreator();
    }
}
