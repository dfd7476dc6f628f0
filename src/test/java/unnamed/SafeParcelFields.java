package unnamed;

import android.os.Parcel;

/** Writes SafeParcel field headers for the creator tests, in the layout ParcelReader reads. */
final class SafeParcelFields {
    private SafeParcelFields() {
    }

    /** Opens a field (or, with id 0x4F45, an object) whose size is filled in by close. */
    static int open(Parcel parcel, int id) {
        parcel.writeInt(0xFFFF0000 | id);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    static void close(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    /** A fixed-size field: the size sits in the header itself. */
    static void header(Parcel parcel, int id, int size) {
        parcel.writeInt((size << 16) | id);
    }

    static void writeInt(Parcel parcel, int id, int value) {
        header(parcel, id, 4);
        parcel.writeInt(value);
    }

    static void writeString(Parcel parcel, int id, String value) {
        int start = open(parcel, id);
        parcel.writeString(value);
        close(parcel, start);
    }
}
