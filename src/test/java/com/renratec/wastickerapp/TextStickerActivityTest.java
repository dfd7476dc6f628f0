/*
 * Robolectric tests for the text sticker screen, run in legacy graphics mode. start builds the
 * screen with "type" and "text" extras and idles the main looper so the previews are bound. The
 * type decides where a tapped preview goes: "home" returns an image path as the result, while
 * "start" saves temp.webp and opens the pack screen. A picked quote arrives as a result from
 * TextStatusCategory together with the static selectedMessage, which the screen clears once it has
 * used it.
 */
package com.renratec.wastickerapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;

import unnamed.AppConstants;
import unnamed.TextStickerItem;

/** Text stickers: the typed text drawn in four looks, one of which becomes the sticker. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
public class TextStickerActivityTest {

    private static TextStickerActivity start(String type, String text) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TextStickerActivity.class)
                .putExtra("type", type).putExtra("text", text);
        TextStickerActivity activity = Robolectric.buildActivity(TextStickerActivity.class, intent).setup().get();
        // Idling runs the queued work that fills the list, so all four previews exist when a test
        // starts.
        ShadowLooper.idleMainLooper();
        return activity;
    }

    @Test
    public void theTextIsShownInFourLooksThatRefreshDealsAnew() {
        TextStickerActivity activity = start("start", "hello");
        assertEquals(4, activity.recyclerView.getChildCount());
        Object first = activity.items.get(0);

        // Typing changes the text of the existing items, and the first item still equals the one
        // held before.
        activity.editText.setText("good day");
        assertEquals("good day", ((TextStickerItem) activity.items.get(0)).text);
        assertEquals(first, activity.items.get(0));

        // Tapping imageView deals a new set: still four items, but a different object in first
        // place.
        activity.imageView.performClick();
        assertEquals(4, activity.items.size());
        assertNotSame(first, activity.items.get(0));
    }

    @Test
    public void fromTheEditorATappedPreviewGoesBackAsAnImageFile() {
        TextStickerActivity activity = start("home", "hello");

        // From "home", the tapped preview is written to a file and its path is returned as imgpath
        // with RESULT_OK.
        activity.recyclerView.getChildAt(0).performClick();

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
        File image = new File(shadowOf(activity).getResultIntent().getStringExtra("imgpath"));
        assertTrue(image.length() > 0);
    }

    @Test
    public void fromTheStartScreenATappedPreviewIsSavedForThePackScreen() {
        TextStickerActivity activity = start("start", "hello");

        activity.recyclerView.getChildAt(1).performClick();

        Intent packScreen = shadowOf(activity).getNextStartedActivity();
        assertEquals(AddToWAppActivity.class.getName(), packScreen.getComponent().getClassName());
        // A text sticker has no backend id, so stickerID is empty, while temp.webp holds the
        // image.
        assertEquals("", packScreen.getStringExtra("stickerID"));
        assertTrue(new File(activity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "temp.webp").length() > 0);
    }

    @Test
    public void aPickedQuoteBecomesTheText() {
        TextStickerActivity activity = start("start", "");

        shadowOf(activity).clickMenuItem(R.id.action_open_quotes);
        ShadowActivity.IntentForResult quotes = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(TextStatusCategory.class.getName(), quotes.intent.getComponent().getClassName());
        // Sets the static as the quote screen would, then delivers result code 2 with the same
        // MESSAGE. Afterwards the text is filled in, the static is cleared and four previews are
        // drawn again.
        AppConstants.selectedMessage = "Keep smiling";
        shadowOf(activity).receiveResult(quotes.intent, 2, new Intent().putExtra("MESSAGE", "Keep smiling"));
        ShadowLooper.idleMainLooper();

        assertEquals("Keep smiling", activity.editText.getText().toString());
        assertEquals("", AppConstants.selectedMessage);
        assertEquals(4, activity.items.size());
    }
}
