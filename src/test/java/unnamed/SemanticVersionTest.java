/*
 * Writes a SemanticVersion to a Parcel and reads it back through CREATOR. The three parts must
 * survive, equals and hashCode must agree with a freshly built value, toString must join the parts
 * with dots, and reading must consume every written byte.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SemanticVersionTest {
    @Test
    public void parcelRoundTripKeepsTheThreeParts() {
        Parcel parcel = Parcel.obtain();
        new SemanticVersion(1, 20, 3).writeToParcel(parcel, 0);
        // Rewinds so CREATOR starts at the first written byte.
        parcel.setDataPosition(0);

        SemanticVersion read = SemanticVersion.CREATOR.createFromParcel(parcel);

        assertEquals(new SemanticVersion(1, 20, 3), read);
        assertEquals(new SemanticVersion(1, 20, 3).hashCode(), read.hashCode());
        assertEquals("1.20.3", read.toString());
        // Reading stops exactly at the end of the data, so writer and reader agree on how many
        // values there are.
        assertEquals(parcel.dataSize(), parcel.dataPosition());
    }
}
