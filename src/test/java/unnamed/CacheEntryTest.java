/*
 * Tests the builder of CacheEntry: values that are set come back unchanged from the getters, and
 * build() throws IllegalStateException naming every required property left unset.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import java.util.Collections;
import java.util.List;

import org.junit.Test;

public class CacheEntryTest {
    @Test
    public void builderKeepsEveryProperty() {
        SourceInfo source = new SourceInfo();
        List<EventItem> items = Collections.singletonList(new EventItem());
        EntryKind kind = new EntryKind();

        // setCountInt takes an int but getCount returns an Integer, hence Integer.valueOf(3) in
        // the check.
        CacheEntry entry = CacheEntry.builder().setSource(source).setItems(items).setCountInt(3)
                .setLabelString("label").setKind(kind).setStartTime(10L).setEndTime(20L).build();

        assertSame(source, entry.getSource());
        assertSame(items, entry.getItems());
        assertEquals(Integer.valueOf(3), entry.getCount());
        assertEquals("label", entry.getLabel());
        assertSame(kind, entry.getKind());
        assertEquals(10L, entry.getStartTime());
        assertEquals(20L, entry.getEndTime());
    }

    @Test
    public void buildNamesEveryUnsetProperty() {
        // Only count and startTime are set, so the message lists the other five in the order
        // source, items, label, kind, endTime.
        IllegalStateException thrown = assertThrows(IllegalStateException.class,
                () -> CacheEntry.builder().setCountInt(1).setStartTime(0L).build());

        assertEquals("Missing required properties: source items label kind endTime",
                thrown.getMessage());
    }
}
