/*
 * Checks that ModeMapper.resolveMode maps 7 to 6 and 6 to 3.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ModeMapperTest {
    @Test
    public void mapsSevenToSixAndTheRestToThree() {
        assertEquals(6, ModeMapper.resolveMode(7));
        assertEquals(3, ModeMapper.resolveMode(6));
    }
}
