/*
 * Tests that ExtensionRegistry.getInstance returns one cached registry distinct from EMPTY, and
 * that both return null when asked for an extension of KeyData at field number 1.
 */
package unnamed;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;

public class ExtensionRegistryTest {
    @Test
    public void getInstanceLoadsOneRegistry() {
        ExtensionRegistry registry = ExtensionRegistry.getInstance();

        assertNotNull(registry);
        // A second call returns the same object, so the registry is loaded once and reused.
        assertSame(registry, ExtensionRegistry.getInstance());
        assertNotSame(ExtensionRegistry.EMPTY, registry);
    }

    @Test
    public void findExtensionIsNullForAnUnregisteredField() {
        assertNull(ExtensionRegistry.getInstance().findExtension(KeyData.getDefaultInstance(), 1));
        assertNull(ExtensionRegistry.EMPTY.findExtension(KeyData.getDefaultInstance(), 1));
    }
}
