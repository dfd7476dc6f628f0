/*
 * Round-trips TypedParcelable through a Parcel and checks that what survives, and that payload is
 * restored when present and comes back null when absent.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TypedParcelableTest {
    @Test
    public void parcelRoundTripKeepsWhatAndPayload() {
        TypedParcelable read = roundTrip(new TypedParcelable(7, new NestedParcelable()));

        assertEquals(7, read.what);
        assertNotNull(read.payload);
    }

    @Test
    public void nullPayloadIsLeftOutAndReadBackAsNull() {
        TypedParcelable read = roundTrip(new TypedParcelable(3, null));

        assertEquals(3, read.what);
        assertNull(read.payload);
    }

    private static TypedParcelable roundTrip(TypedParcelable value) {
        Parcel parcel = Parcel.obtain();
        value.writeToParcel(parcel, 0);
        // Writing leaves the position at the end, so it is rewound before the creator reads.
        parcel.setDataPosition(0);
        return TypedParcelable.CREATOR.createFromParcel(parcel);
    }
}
