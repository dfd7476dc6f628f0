/*
 * Checks that addItems copies the shared empty items list before writing, so a mutable instance
 * grows to two items while the default instance and a newly built one stay empty, and that
 * clearItems empties it again.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class StickerListMessageTest {
    @Test
    public void addItemsCopiesTheSharedEmptyListAndClearItemsEmptiesIt() {
        StickerListMessage message =
                (StickerListMessage) StickerListMessage.getDefaultInstance().newMutableInstance();

        StickerListMessage.addItems(message, new StickerItem2());
        StickerListMessage.addItems(message, new StickerItem2());

        assertEquals(2, message.getItemsCount());
        assertEquals(0, StickerListMessage.getDefaultInstance().getItemsCount());
        assertEquals(0, new StickerListMessage().getItemsCount());

        StickerListMessage.clearItems(message);
        assertEquals(0, message.getItemsCount());
    }
}
