/*
 * Tests that FilteringIterator yields, in order, only the elements the predicate accepts, and that
 * next throws NoSuchElementException when none remain.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class FilteringIteratorTest {
    @Test
    public void yieldsOnlyTheElementsThatPass() {
        FilteringIterator iterator = new FilteringIterator(Arrays.asList(1, 2, 3, 4, 5).iterator(),
                element -> (Integer) element % 2 == 1);
        List<Object> passed = new ArrayList<>();
        while (iterator.hasNext()) {
            passed.add(iterator.next());
        }

        assertEquals(Arrays.<Object>asList(1, 3, 5), passed);
        assertFalse(iterator.hasNext());
    }

    @Test(expected = java.util.NoSuchElementException.class)
    public void failsPastTheEnd() {
        // The only element fails the predicate, so next has nothing to return even though the
        // source was not empty.
        new FilteringIterator(Arrays.asList(2).iterator(), element -> false).next();
    }
}
