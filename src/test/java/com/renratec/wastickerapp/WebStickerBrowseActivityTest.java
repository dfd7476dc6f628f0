/*
 * Tests the web image search screen through Robolectric. The WebView renders nothing, so each test
 * calls the screen's WebViewClient through tap() with a link as the results page would hand it,
 * and the screen decides whether to take it. A Google image result starts a download that ends in
 * a preview dialog, while other links are refused or left to the WebView. The screen is opened
 * three ways: from Home's image picker for a result, with no extras, and with type "web". The
 * tests check where the picked image goes in each case. The download is asynchronous, so preview()
 * waits with TagandDownloadActivityTest.await until the dialog shows.
 */
package com.renratec.wastickerapp;

import static com.renratec.wastickerapp.TagandDownloadActivityTest.await;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebViewClient;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import unnamed.AppConstants;

/**
 * The web image search. The WebView is Robolectric's and shows no page, so the tests hand the
 * link a user taps on the results page to the screen's own WebViewClient; the image it names is
 * served by the content backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class WebStickerBrowseActivityTest {
    /** A Google image result link as the results page carries it. */
    private static final String RESULT_LINK = "https://www.google.com/imgres?imgurl="
            + "https%3A%2F%2Fapi.example%2Fv2%2Fimages%2Fgames%2Fpuzzle.png&imgrefurl=https%3A%2F%2Fapi.example%2F&h=64";

    /**
     * Set by open() and read by every helper, so open() must run first in each test.
     */
    private WebStickerBrowseActivity activity;

    @Before
    public void installed() throws Exception {
        AppStart.installAsOnDevice();
    }

    private void open(Intent intent) {
        // The class is set here so that both a blank intent and the intent Home sent for a result
        // reach this activity.
        intent.setClass(RuntimeEnvironment.getApplication(), WebStickerBrowseActivity.class);
        activity = Robolectric.buildActivity(WebStickerBrowseActivity.class, intent).setup().get();
    }

    private void searchFor(String text) {
        activity.searchEditText.setText(text);
        activity.searchButton.performClick();
    }

    /** Taps a link on the results page: the WebView asks the screen's client whether to follow it. */
    private boolean tap(String url) {
        WebViewClient client = shadowOf(activity.webView).getWebViewClient();
        // A true result means the screen handled the link itself; false lets the WebView load it
        // as a normal page.
        return client.shouldOverrideUrlLoading(activity.webView, url);
    }

    /** The preview dialog that the download ends in. */
    private Dialog preview() {
        // The download completes asynchronously, so this polls until an androidx AlertDialog is
        // showing.
        await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void aPickedImageIsDownloadedAndAddedToTheEditor() throws IOException {
        Home home = Robolectric.buildActivity(Home.class, new Intent(Intent.ACTION_MAIN)).setup().get();
        home.addImageButton.performClick();
        ListView choices = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // Choice 2 of Home's image dialog opens this search for a result with request code 15.
        choices.performItemClick(choices.getAdapter().getView(2, null, choices), 2, 2);
        ShadowActivity.IntentForResult opened = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(15, opened.requestCode);
        open(opened.intent);

        searchFor("puzzle");
        // The search text becomes the q parameter of an image search URL loaded into the WebView.
        assertEquals("https://google.com/search?tbm=isch&q=puzzle", shadowOf(activity.webView).getLastLoadedUrl());
        // The screen takes the result link and downloads the image named by its percent-encoded
        // imgurl parameter.
        assertTrue(tap(RESULT_LINK));
        preview().findViewById(R.id.useButton).performClick();

        assertTrue(activity.isFinishing());
        // The screen answers with result code 15, the same number as the request code. Its MESSAGE
        // extra holds the path of the saved file.
        assertEquals(15, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        File image = new File(result.getStringExtra("MESSAGE"));
        assertEquals(new File(AppConstants.downloadDir), image.getParentFile());
        assertTrue(image.getName().endsWith(".png"));
        // The saved file lies in AppConstants.downloadDir, keeps the .png ending, and holds
        // exactly the bytes served for images/games/puzzle.png.
        assertArrayEquals(TagandDownloadActivityTest.served("images/games/puzzle.png"), Files.readAllBytes(image.toPath()));
        // Passing the result back to Home adds one file sticker there.
        shadowOf(home).receiveResult(opened.intent, 15, result);
        assertEquals(1, home.fileStickers.size());
    }

    @Test
    public void fromTheStartScreenTheImageOpensANewEditor() {
        // With no extras, the picked image starts Home as a main launch, with the file path in the
        // directaddimage extra.
        open(new Intent());
        searchFor("puzzle");
        tap(RESULT_LINK);

        preview().findViewById(R.id.useButton).performClick();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(Home.class.getName(), next.getComponent().getClassName());
        assertEquals(Intent.ACTION_MAIN, next.getAction());
        assertTrue(new File(next.getStringExtra("directaddimage")).isFile());
    }

    @Test
    public void onlyGoogleImageResultsAreTakenAndAnEmptySearchIsRefused() {
        open(new Intent().putExtra("type", "web"));
        // An empty query is refused with a toast, and the start layout stays visible.
        searchFor("");
        assertEquals(activity.getString(R.string.enter_a_text), ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, activity.initialLayout.getVisibility());

        searchFor("puzzle");
        // A link on another host is taken but opens no preview. A Google result naming an HTML
        // page is taken and ends in the fetch-error toast.
        assertTrue(tap("https://example.org/imgres?imgurl=https%3A%2F%2Fapi.example%2Fa.png&h=1"));
        assertTrue(tap("https://www.google.com/imgres?imgurl=https%3A%2F%2Fapi.example%2Fpage.html&h=1"));
        assertEquals(activity.getString(R.string.error_to_image_fetch), ShadowToast.getTextOfLatestToast());
        // A search page link, such as the next page of results, is left for the WebView to load.
        // None of the three links opens a preview.
        assertFalse(tap("https://www.google.com/search?tbm=isch&q=puzzle&start=20"));
        assertFalse(ShadowDialog.getLatestDialog() instanceof AlertDialog);
    }

    @Test
    public void otherKeysKeepTheSearchAndBackLeavesTheResultsFirst() {
        open(new Intent().putExtra("type", "web"));
        searchFor("puzzle");

        // A key other than back must not close the screen.
        activity.onKeyDown(KeyEvent.KEYCODE_VOLUME_DOWN, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN));
        assertFalse(activity.isFinishing());
        // The first back returns from the results to the start layout, and only the second back
        // finishes.
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(View.VISIBLE, activity.initialLayout.getVisibility());
        assertFalse(activity.isFinishing());
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(activity.isFinishing());
    }
}
