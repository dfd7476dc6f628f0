/*
 * Tests that FileDescriptorInfoCreator reads an object written with the SafeParcelFields helpers.
 * Fields 3, 4 and 6 are written as ints 1 and 0 and read back as flags, field 5 holds a long, and
 * the descriptor, never written, stays null.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static unnamed.SafeParcelFields.close;
import static unnamed.SafeParcelFields.header;
import static unnamed.SafeParcelFields.open;
import static unnamed.SafeParcelFields.writeInt;

import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FileDescriptorInfoCreatorTest {
    @Test
    public void readsTheFlagsAndTheLong() {
        Parcel parcel = Parcel.obtain();
        // The value open returns is passed to close so the object can be finished once all fields
        // are written.
        int object = open(parcel, 0x4F45);
        writeInt(parcel, 3, 1);
        writeInt(parcel, 4, 0);
        // Writes the header for field 5 with size 8 so that the raw writeLong after it is read as
        // that field's value.
        header(parcel, 5, 8);
        parcel.writeLong(4096L);
        writeInt(parcel, 6, 1);
        close(parcel, object);
        // Rewinds so the creator reads from the start of what was written.
        parcel.setDataPosition(0);

        FileDescriptorInfo info = (FileDescriptorInfo) new FileDescriptorInfoCreator().createFromParcel(parcel);

        assertNull(info.fileDescriptor);
        assertTrue(info.firstFlag);
        assertFalse(info.secondFlag);
        assertEquals(4096L, info.longValue);
        assertTrue(info.thirdFlag);
    }
}
