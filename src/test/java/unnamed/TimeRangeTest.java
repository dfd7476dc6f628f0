package unnamed;

import org.junit.Test;

public class TimeRangeTest {
    @Test(expected = IllegalArgumentException.class)
    public void rejectsANegativeTolerance() {
        new TimeRange(0, -1);
    }
}
