/*
 * Rebuilds an AdRequestParcel from a Parcel written as a series of tagged fields. createFromParcel
 * reads an object header that gives the end offset, then loops over field headers and stores each
 * field in a typed local chosen by its field id. It ends by passing all 25 locals to the
 * AdRequestParcel constructor in id order. Fields missing from the parcel keep the defaults set
 * before the loop, so a partial stream still yields an object. newArray supplies the typed array
 * that the Parcelable machinery needs for arrays of this type.
 */
package unnamed;

import android.location.Location;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class AdRequestParcelCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // end is the parcel position where this object's fields stop; the loop below must not read
        // past it.
        int end = ParcelReader.validateObjectHeader(parcel);
        // Each default (0, 0L, false or null) is what the constructor receives when that field id
        // never appears; locals are named by the id they hold, so int4 receives id 4.
        int int4 = 0;
        long long2 = 0L;
        Bundle bundle3 = null;
        int int7 = 0;
        ArrayList<String> list5 = null;
        boolean bool6 = false;
        int int25 = 0;
        boolean bool8 = false;
        String string9 = null;
        ClientInfo clientInfo10 = null;
        Location location11 = null;
        String string12 = null;
        Bundle bundle13 = null;
        Bundle bundle14 = null;
        ArrayList<String> list15 = null;
        String string16 = null;
        String string17 = null;
        boolean bool18 = false;
        AdIdentifier adIdentifier19 = null;
        int int20 = 0;
        String string21 = null;
        ArrayList<String> list22 = null;
        int int23 = 0;
        String string24 = null;
        int int1 = 0;

        // A field id that appears twice is overwritten, so its last occurrence wins.
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readHeader(parcel);
            // The field id is taken from the header, and the same header is handed to whichever
            // reader handles that field.
            switch (ParcelReader.getFieldId(header)) {
                case 1:
                    int1 = ParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    long2 = ParcelReader.readLong(parcel, header);
                    break;
                case 3:
                    bundle3 = ParcelReader.createBundle(parcel, header);
                    break;
                case 4:
                    int4 = ParcelReader.readInt(parcel, header);
                    break;
                case 5:
                    list5 = ParcelReader.createStringList(parcel, header);
                    break;
                case 6:
                    bool6 = ParcelReader.readBoolean(parcel, header);
                    break;
                case 7:
                    int7 = ParcelReader.readInt(parcel, header);
                    break;
                case 8:
                    bool8 = ParcelReader.readBoolean(parcel, header);
                    break;
                case 9:
                    string9 = ParcelReader.createString(parcel, header);
                    break;
                case 10:
                    // Nested parcelables are rebuilt through their own CREATOR, here for
                    // ClientInfo and below for Location and AdIdentifier.
                    clientInfo10 = ParcelReader.createParcelable(parcel, header, ClientInfo.CREATOR);
                    break;
                case 11:
                    location11 = ParcelReader.createParcelable(parcel, header, Location.CREATOR);
                    break;
                case 12:
                    string12 = ParcelReader.createString(parcel, header);
                    break;
                case 13:
                    bundle13 = ParcelReader.createBundle(parcel, header);
                    break;
                case 14:
                    bundle14 = ParcelReader.createBundle(parcel, header);
                    break;
                case 15:
                    list15 = ParcelReader.createStringList(parcel, header);
                    break;
                case 16:
                    string16 = ParcelReader.createString(parcel, header);
                    break;
                case 17:
                    string17 = ParcelReader.createString(parcel, header);
                    break;
                case 18:
                    bool18 = ParcelReader.readBoolean(parcel, header);
                    break;
                case 19:
                    adIdentifier19 = ParcelReader.createParcelable(parcel, header, AdIdentifier.CREATOR);
                    break;
                case 20:
                    int20 = ParcelReader.readInt(parcel, header);
                    break;
                case 21:
                    string21 = ParcelReader.createString(parcel, header);
                    break;
                case 22:
                    list22 = ParcelReader.createStringList(parcel, header);
                    break;
                case 23:
                    int23 = ParcelReader.readInt(parcel, header);
                    break;
                case 24:
                    string24 = ParcelReader.createString(parcel, header);
                    break;
                case 25:
                    int25 = ParcelReader.readInt(parcel, header);
                    break;
                // Ids outside 1 to 25 are skipped rather than rejected, so a writer with extra
                // fields can still be read.
                default:
                    ParcelReader.skipUnknownField(parcel, header);
            }
        }

        // Called with the same end bound from the object header after the loop stops.
        ParcelReader.ensureAtEnd(parcel, end);
        // Arguments follow field id order 1 to 25, not the order the locals were declared in; for
        // example int25 goes last although it was declared seventh.
        return new AdRequestParcel(int1, long2, bundle3, int4, list5, bool6, int7, bool8, string9, clientInfo10, location11, string12, bundle13, bundle14, list15, string16, string17, bool18, adIdentifier19, int20, string21, list22, int23, string24, int25);
    }

    @Override
    public final Object[] newArray(int size) {
        // Only the length is set; every slot starts null.
        return new AdRequestParcel[size];
    }
}
