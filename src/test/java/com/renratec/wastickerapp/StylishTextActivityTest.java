/*
 * Robolectric tests for the stylish text screen, which shows the typed text once per style in a
 * list. start puts the screen's class on whatever intent a test passes and runs the main looper
 * once setup is done. row runs the looper again before fetching a row's binding, so rows changed
 * by setText are bound before they are read. The tests cover typing, copying, sharing, pasting and
 * clearing, and the ACTION_PROCESS_TEXT case, in which another app's selection is styled and
 * handed back.
 */
package com.renratec.wastickerapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.text.InputType;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import unnamed.FontStyles;
import unnamed.ItemHomeRecycleviewBinding;

/** Stylish text: the typed text in 101 styles, to copy, share or hand back to another app. */
@RunWith(RobolectricTestRunner.class)
public class StylishTextActivityTest {
    /** "abc" in the first style, bold. */
    private static final String BOLD_ABC = "\uD835\uDC1A\uD835\uDC1B\uD835\uDC1C";

    private static StylishTextActivity start(Intent intent) {
        // Setting the class here lets tests pass either an empty intent or an ACTION_PROCESS_TEXT
        // intent.
        intent.setClass(RuntimeEnvironment.getApplication(), StylishTextActivity.class);
        StylishTextActivity activity = Robolectric.buildActivity(StylishTextActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    private static ItemHomeRecycleviewBinding row(StylishTextActivity activity, int position) {
        ShadowLooper.idleMainLooper();
        StylishTextActivity.StyleAdapter.StyleViewHolder holder = (StylishTextActivity.StyleAdapter.StyleViewHolder)
                activity.binding.content.recyclerView.findViewHolderForAdapterPosition(position);
        return holder.binding;
    }

    @Test
    public void theTypedTextIsShownInEveryStyle() {
        StylishTextActivity activity = start(new Intent());
        // The list has one row for each style in FontStyles.
        assertEquals(FontStyles.STYLE_COUNT, activity.adapter.getItemCount());
        // Before anything is typed, row 0 already holds a styled default text.
        assertEquals("\uD835\uDC12\uD835\uDC2D\uD835\uDC32\uD835\uDC25\uD835\uDC1E", row(activity, 0).resultText.getText().toString());

        activity.inputText.setText("abc");

        // Row numbers count from one and end with ". ", so position 0 shows "1. ".
        assertEquals("1. ", row(activity, 0).numberText.getText().toString());
        assertEquals(BOLD_ABC, row(activity, 0).resultText.getText().toString());
    }

    @Test
    public void aCopiedStyleTypedAgainIsStyledFromItsSource() {
        StylishTextActivity activity = start(new Intent());
        activity.inputText.setText("abc");

        row(activity, 0).copyButton.performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(BOLD_ABC, clipboard.getText().toString());
        assertEquals(activity.getString(R.string.copy), ShadowToast.getTextOfLatestToast());

        // The copied text pasted back in is restyled from "abc", not from its bold letters.
        activity.inputText.setText(BOLD_ABC);
        // styledText keeps the plain source, so pasting the bold letters back in maps them back to
        // "abc" instead of styling them a second time.
        assertEquals("abc", activity.styledText);
    }

    @Test
    public void shareHandsTheStyledTextToAnotherApp() {
        StylishTextActivity activity = start(new Intent());
        activity.inputText.setText("abc");
        // shareCount is static and carries over between tests, so the check is made against its
        // value before the click, not against a fixed number.
        int shares = FontStyles.shareCount;

        row(activity, 0).shareButton.performClick();

        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(BOLD_ABC, share.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals(shares + 1, FontStyles.shareCount);
    }

    @Test
    public void pasteTakesTheClipboardTextAndClearEmptiesTheInput() {
        StylishTextActivity activity = start(new Intent());
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("text", "pasted"));

        activity.pasteButton.performClick();
        assertEquals("pasted", activity.inputText.getText().toString());

        activity.clearButton.performClick();
        assertEquals("", activity.inputText.getText().toString());
        // Clearing the input sets styledText back to "Style" rather than to an empty string.
        assertEquals("Style", activity.styledText);
    }

    @Test
    public void aSelectionFromAnotherAppGoesBackStyled() {
        // Other apps hand over their selection as styled text.
        SpannableString selection = new SpannableString("abc");
        // Style 1 is Typeface.BOLD, which makes the extra a spanned CharSequence instead of a
        // plain String.
        selection.setSpan(new StyleSpan(1), 0, 3, 0);
        StylishTextActivity activity = start(new Intent(Intent.ACTION_PROCESS_TEXT)
                .putExtra(Intent.EXTRA_PROCESS_TEXT, selection));
        // In this mode the input cannot be edited and copying is hidden, since the chosen text
        // goes back to the calling app.
        assertEquals(InputType.TYPE_NULL, activity.inputText.getInputType());
        assertEquals(View.GONE, row(activity, 0).copyButton.getVisibility());

        // Tapping a row returns that style's text with RESULT_OK and closes the screen.
        row(activity, 0).itemLayout.performClick();

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(BOLD_ABC, shadowOf(activity).getResultIntent().getStringExtra(Intent.EXTRA_PROCESS_TEXT));
        assertTrue(activity.isFinishing());
    }
}
