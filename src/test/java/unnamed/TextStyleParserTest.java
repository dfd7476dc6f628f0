/*
 * Parses text document JSON through TextStyleParser, using a JsonReader wrapped in JsonReader2 at
 * scale 1, and checks the resulting DocumentData. Each known short key fills one field and the
 * unknown key x is skipped along with its nested value. Justifications out of range fall back to
 * CENTER, and truncated or malformed input raises EOFException or JsonFormatException.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.graphics.Color;

import com.airbnb.lottie.model.DocumentData;
import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.EOFException;

import okio.Buffer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TextStyleParserTest {
    private static DocumentData parse(String json) throws Exception {
        JsonReader2 reader = new JsonReader2(JsonReader.of(new Buffer().writeUtf8(json)));
        // With scale 1f the asserted sizes and widths equal the values written in the JSON.
        return TextStyleParser.INSTANCE.parse(reader, 1f);
    }

    @Test
    public void readsEveryKeyOfATextDocument() throws Exception {
        DocumentData document = parse("{\"t\":\"Hi\",\"f\":\"Sans\",\"s\":24.5,\"j\":1,\"tr\":20,"
                + "\"lh\":30,\"ls\":2,\"fc\":[1,0,0],\"sc\":[0,0,1,1],\"sw\":1.5,\"of\":false,"
                + "\"x\":{\"skipped\":[1]}}");

        assertEquals("Hi", document.text);
        assertEquals("Sans", document.fontName);
        assertEquals(24.5f, document.size, 0f);
        assertEquals(DocumentData.Justification.RIGHT_ALIGN, document.justification);
        assertEquals(20, document.tracking);
        assertEquals(30f, document.lineHeight, 0f);
        assertEquals(2f, document.baselineShift, 0f);
        // fc and sc hold colour components from 0 to 1; [1,0,0] is read as red and [0,0,1,1] as
        // blue.
        assertEquals(Color.RED, document.color);
        assertEquals(Color.BLUE, document.strokeColor);
        assertEquals(1.5f, document.strokeWidth, 0f);
        assertFalse(document.strokeOverFill);
    }

    @Test
    public void anUnknownJustificationFallsBackToCenter() throws Exception {
        assertEquals(DocumentData.Justification.CENTER, parse("{\"j\":7}").justification);
        // A value above the range and a negative one both take the fallback.
        assertEquals(DocumentData.Justification.CENTER, parse("{\"j\":-1}").justification);
    }

    @Test(expected = EOFException.class)
    public void aTruncatedDocumentIsAnEndOfFileError() throws Exception {
        parse("{\"t\":\"Hi\"");
    }

    @Test(expected = JsonFormatException.class)
    public void malformedJsonIsAFormatError() throws Exception {
        parse("{\"t\" \"Hi\"}");
    }
}
