/*
 * Builds a parcel by hand with the SafeParcelFields helpers, as one object header wrapping
 * numbered fields, then reads it back with AdRequestParcelCreator. The position returned by each
 * open is passed to the matching close once that field's value is written, and the object's own
 * open is closed last. The tests check that each field lands in its slot, that unknown field 99 is
 * skipped, and that a parcel without the outer header is refused.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static unnamed.SafeParcelFields.close;
import static unnamed.SafeParcelFields.header;
import static unnamed.SafeParcelFields.open;
import static unnamed.SafeParcelFields.writeInt;
import static unnamed.SafeParcelFields.writeString;

import android.location.Location;
import android.os.Bundle;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class AdRequestParcelCreatorTest {

    @Test
    public void readsEachKindOfFieldIntoItsSlotAndSkipsUnknownOnes() {
        Parcel parcel = Parcel.obtain();
        // Opens the outer object; its position is kept so the object can be closed after all its
        // fields.
        int object = open(parcel, 0x4F45);
        writeInt(parcel, 1, 8);
        // Field 2 is written as a header followed by a raw long, rather than through open and
        // close.
        header(parcel, 2, 8);
        parcel.writeLong(123456789L);
        Bundle extras = new Bundle();
        extras.putString("k", "v");
        int start = open(parcel, 3);
        parcel.writeBundle(extras);
        close(parcel, start);
        start = open(parcel, 5);
        parcel.writeStringList(Arrays.asList("cats", "dogs"));
        close(parcel, start);
        writeInt(parcel, 6, 1);
        // Field 99 is unknown to the creator. It must be skipped without disturbing later fields,
        // and field 9 right after it shows that.
        writeString(parcel, 99, "ignored");
        writeString(parcel, 9, "publisher");
        start = open(parcel, 10);
        // Nested parcelables are written between open and close so that each one forms a single
        // field.
        new ClientInfo().writeToParcel(parcel, 0);
        close(parcel, start);
        Location location = new Location("gps");
        location.setLatitude(1.5);
        start = open(parcel, 11);
        location.writeToParcel(parcel, 0);
        close(parcel, start);
        writeString(parcel, 24, "adString");
        writeInt(parcel, 25, 3);
        close(parcel, object);
        // Rewinds so the creator reads from the start.
        parcel.setDataPosition(0);

        AdRequestParcel request = (AdRequestParcel) new AdRequestParcelCreator().createFromParcel(parcel);

        assertEquals(8, request.versionCode);
        assertEquals(123456789L, request.birthday);
        assertEquals("v", request.extras.getString("k"));
        assertArrayEquals(new String[] {"cats", "dogs"}, request.keywords.toArray());
        // The int 1 written to field 6 reads back as true.
        assertTrue(request.isTestDevice);
        assertEquals("publisher", request.publisherProvidedId);
        assertNotNull(request.clientInfo);
        assertEquals(1.5, request.location.getLatitude(), 0.0);
        assertEquals("adString", request.adString);
        assertEquals(3, request.field25);
        // No content URL field was written, so it stays null.
        assertNull(request.contentUrl);
        // The reader must end exactly at the end of the data, skipped field included.
        assertEquals(parcel.dataSize(), parcel.dataPosition());
    }

    @Test(expected = RuntimeException.class)
    public void rejectsAParcelWithoutTheObjectHeader() {
        Parcel parcel = Parcel.obtain();
        // A lone int field, with no object header around it.
        writeInt(parcel, 1, 8);
        parcel.setDataPosition(0);

        new AdRequestParcelCreator().createFromParcel(parcel);
    }
}
