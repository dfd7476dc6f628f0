/*
 * Checks, with Robolectric running the platform's HTML parser, that each numbered style of
 * FontStyles.applyStyle renders text differently once read back through Html.fromHtml, and that
 * markup characters and a surrogate-pair emoji survive that reading.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.text.Html;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class FontStylesTest {

    @Test
    public void everyStyleLooksDifferent() {
        Set<String> looks = new HashSet<>();
        for (int style = 1; style <= FontStyles.STYLE_COUNT; style++) {
            looks.add(Html.fromHtml(FontStyles.applyStyle("Ab 1", style)).toString());
        }
        // A set keeps one copy of equal strings, so its size reaches STYLE_COUNT only if no two
        // styles rendered "Ab 1" alike.
        assertEquals(FontStyles.STYLE_COUNT, looks.size());
    }

    @Test
    public void markupCharactersAndEmojiSurviveTheScreensHtmlReading() {
        // Style 24 writes the text backwards.
        assertEquals("\uD83D\uDE00c&b<a", Html.fromHtml(FontStyles.applyStyle("a<b&c\uD83D\uDE00", 24)).toString());
    }
}
