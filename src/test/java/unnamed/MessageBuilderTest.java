/*
 * Checks the message-builder contract through the KeyData, StickerListMessage and ConfigMessage
 * builders. build returns a frozen message and later edits go to a copy, and a clone is edited
 * apart from its original. mergeFrom takes set fields and appends repeated ones. mergeFromBytes
 * parses into the same builder or throws on truncated input.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

public class MessageBuilderTest {
    @Test
    public void buildFreezesAndTheNextEditWorksOnACopy() {
        KeyDataBuilder builder = KeyData.newBuilder();
        builder.setTypeUrl("first").setMaterialType(KeyMaterialType.REMOTE);
        KeyData first = (KeyData) builder.build();

        // An edit after build must not reach the message already returned, so first keeps its type
        // URL.
        builder.setTypeUrl("second");
        KeyData second = (KeyData) builder.build();

        assertFalse(first.isMutable());
        assertEquals("first", first.getTypeUrl());
        assertEquals("second", second.getTypeUrl());
        // second still carries REMOTE, so the copy made for the next edit keeps the fields set
        // earlier.
        assertEquals(KeyMaterialType.REMOTE, second.getKeyMaterialType());
    }

    @Test
    public void cloneIsEditedApartFromTheOriginal() {
        KeyDataBuilder builder = KeyData.newBuilder().setTypeUrl("original");
        KeyDataBuilder copy = (KeyDataBuilder) builder.clone();

        // Only the clone changes, and the original builder keeps "original".
        copy.setTypeUrl("copy");

        assertEquals("original", ((KeyData) builder.build()).getTypeUrl());
        assertEquals("copy", ((KeyData) copy.build()).getTypeUrl());
    }

    @Test
    public void mergeFromTakesSetFieldsAndAppendsRepeatedOnes() {
        KeyData source = (KeyData) KeyData.newBuilder().setTypeUrl("url").build();
        KeyDataBuilder builder = KeyData.newBuilder().setMaterialType(KeyMaterialType.SYMMETRIC);

        // The source sets only a type URL, so the merge takes that URL and keeps the builder's
        // SYMMETRIC.
        KeyData merged = (KeyData) builder.mergeFrom(source).build();

        assertEquals("url", merged.getTypeUrl());
        assertEquals(KeyMaterialType.SYMMETRIC, merged.getKeyMaterialType());

        StickerListBuilder lists = StickerListMessage.newBuilder();
        lists.mergeFrom(withItems(2)).mergeFrom(withItems(1));
        // Repeated items are appended, not replaced: 2 + 1 = 3.
        assertEquals(3, ((StickerListMessage) lists.build()).getItemsCount());
    }

    @Test
    public void mergeFromBytesAcceptsWireDataAndRejectsTruncatedData() {
        ConfigMessageBuilder builder = ConfigMessage.newBuilder();

        // A successful parse returns the builder itself, so calls can be chained.
        assertSame(builder,
                builder.mergeFromBytes(new byte[] {0x08, 0x05}, 0, 2, ExtensionRegistry.EMPTY));
        // The three-byte input ends too early, so parsing throws ProtoParseException.
        assertThrows(ProtoParseException.class, () -> builder.mergeFromBytes(
                new byte[] {0x0A, 0x05, 1}, 0, 3, ExtensionRegistry.EMPTY));
    }

    private static StickerListMessage withItems(int count) {
        // Starts from a mutable instance of the default so that items can be added directly,
        // without a builder.
        StickerListMessage message =
                (StickerListMessage) StickerListMessage.getDefaultInstance().newMutableInstance();
        for (int i = 0; i < count; i++) {
            StickerListMessage.addItems(message, new StickerItem2());
        }
        return message;
    }
}
