/*
 * Stand-in for the binder parcel helpers of Google Play services (not served). The decompile also
 * calls them ParcelUtils; those callers point here (its readParcelable is ParcelReader.readTyped).
 */
package unnamed;

import android.os.BadParcelableException;
import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelHelper {
    private ParcelHelper() {
    }

    /** Writes the wrapper's binder, or a null binder for a null wrapper. */
    public static void writeBinder(Parcel parcel, WrappedObject wrappedObject) {
        parcel.writeStrongBinder(wrappedObject == null ? null : wrappedObject.asBinder());
    }

    /** Writes 0 for null, else 1 and the parcelable, as ParcelReader.readTyped reads it. */
    public static void writeParcelable(Parcel parcel, Parcelable parcelable) {
        if (parcelable == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcelable.writeToParcel(parcel, 0);
        }
    }

    /** Throws when the call left data unread, which means caller and callee disagree. */
    public static void enforceFullyRead(Parcel parcel) {
        int unread = parcel.dataAvail();
        if (unread > 0) {
            throw new BadParcelableException("Parcel data not fully consumed, unread size: " + unread);
        }
    }
}
