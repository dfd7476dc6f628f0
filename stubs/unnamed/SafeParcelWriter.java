/*
 * Stand-in for the play-services SafeParcel writer (SafeParcelWriter, not served). The decompile
 * also calls it ParcelWriter; those callers point here. What it writes is what ParcelReader reads.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class SafeParcelWriter {
    private SafeParcelWriter() {
    }

    /** Opens an object; returns where its fields start, for finishObjectHeader. */
    public static int beginObjectHeader(Parcel parcel) {
        return beginVariableData(parcel, ParcelReader.OBJECT_HEADER);
    }

    /** Writes the object's size into the header that beginObjectHeader left open. */
    public static void finishObjectHeader(Parcel parcel, int start) {
        finishVariableData(parcel, start);
    }

    public static void writeInt(Parcel parcel, int id, int value) {
        parcel.writeInt((4 << 16) | id);
        parcel.writeInt(value);
    }

    /** A null parcelable is left out, or written as an empty field when writeNull is set. */
    public static void writeParcelable(Parcel parcel, int id, Parcelable value, int flags,
            boolean writeNull) {
        if (value == null) {
            if (writeNull) {
                parcel.writeInt(id);
            }
            return;
        }
        int start = beginVariableData(parcel, id);
        value.writeToParcel(parcel, flags);
        finishVariableData(parcel, start);
    }

    // The size is not known yet: mark it as "in the next int" and leave that int to fill in.
    private static int beginVariableData(Parcel parcel, int id) {
        parcel.writeInt(0xFFFF0000 | id);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    private static void finishVariableData(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }
}
