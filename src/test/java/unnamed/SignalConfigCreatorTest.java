/*
 * Builds a safe-parcel object in a Parcel with SafeParcelFields, writing field ids out of order,
 * and checks that SignalConfigCreator maps ids 2 to 6 onto SignalConfig's fields whatever their
 * position.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static unnamed.SafeParcelFields.close;
import static unnamed.SafeParcelFields.open;
import static unnamed.SafeParcelFields.writeInt;
import static unnamed.SafeParcelFields.writeString;

import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SignalConfigCreatorTest {
    @Test
    public void readsFieldsTwoToSixInAnyOrder() {
        Parcel parcel = Parcel.obtain();
        // open returns the value close later takes; every field write has to sit between the two
        // calls.
        int object = open(parcel, 0x4F45);
        writeInt(parcel, 6, 1);
        writeInt(parcel, 4, 20);
        // Id 1 lies outside the ids checked, so the reader must pass over it without disturbing
        // the others.
        writeInt(parcel, 1, 7);
        writeString(parcel, 2, "signals");
        writeInt(parcel, 3, 10);
        writeInt(parcel, 5, 0);
        close(parcel, object);
        parcel.setDataPosition(0);

        SignalConfig config = (SignalConfig) new SignalConfigCreator().createFromParcel(parcel);

        assertEquals("signals", config.name);
        assertEquals(10, config.firstNumber);
        assertEquals(20, config.secondNumber);
        // The ints 0 on id 5 and 1 on id 6 come back as the booleans false and true.
        assertFalse(config.firstFlag);
        assertTrue(config.secondFlag);
    }
}
