/*
 * Checks that simplifySet picks its result by size: the shared emptySet for no elements, an equal
 * one-element set that rejects additions, and the same instance back for two or more.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;

public class SetUtilsKtTest {
    @Test
    public void simplifiesBySize() {
        // assertSame rather than assertEquals, because an empty input must map to the one shared
        // instance.
        assertSame(SetUtilsKt.emptySet(), SetUtilsKt.simplifySet(new HashSet<String>()));
        assertEquals(Collections.singleton("a"), SetUtilsKt.simplifySet(new HashSet<>(Collections.singleton("a"))));

        Set<String> two = new HashSet<>();
        two.add("a");
        two.add("b");
        assertSame(two, SetUtilsKt.simplifySet(two));
    }

    @Test(expected = UnsupportedOperationException.class)
    public void theOneElementSetIsImmutable() {
        SetUtilsKt.simplifySet(new HashSet<>(Collections.singleton("a"))).add("b");
    }
}
