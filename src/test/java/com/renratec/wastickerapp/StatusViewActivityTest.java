/*
 * Robolectric tests for the quote list of one category, opened offline for category "1" named
 * "Love". Setup clears the shared picked message and removes the active network before the screen
 * starts, so its first load fails and the no-internet layout shows. showQuotes fills the list
 * itself by parsing a built server page and lays the list out at a chosen height, so rows can be
 * tapped or scrolled. The later tests go online and rely on the backend's pages of quotes, one of
 * them running the whole path from the text sticker's menu through the category list and back.
 */
package com.renratec.wastickerapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import unnamed.AppConstants;
import unnamed.Quote;
import unnamed.StickerUtils;

@RunWith(RobolectricTestRunner.class)
public class StatusViewActivityTest {
    private StatusViewActivity activity;

    @Before
    public void openLoveQuotesOffline() {
        ConnectivityManager manager = (ConnectivityManager)
                RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network the screen's first load fails, which the first test checks
        // through noInternetLayout.
        shadowOf(manager).setActiveNetworkInfo(null);
        // selectedMessage is static and outlives each test, so it is reset here; otherwise a value
        // picked in an earlier test could satisfy a later assertion.
        AppConstants.selectedMessage = "";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StatusViewActivity.class)
                .putExtra("catid", "1").putExtra("categoryname", "Love");
        activity = Robolectric.buildActivity(StatusViewActivity.class, intent).setup().get();
    }

    /** One page of quotes as the server answers it, in the form loadStatuses parses. */
    private void showQuotes(int count, int listHeight) {
        StringBuilder data = new StringBuilder();
        for (int i = 0; i < count; i++) {
            // Joins objects with commas, none before the first; for count 2 the page is
            // {"data":[{"_id":"0",...},{"_id":"1",...}]}. The doubled backslashes put a JSON \r\n
            // escape inside each quote.
            data.append(i == 0 ? "" : ",").append("{\"_id\":\"").append(i).append("\",\"quote\":\"Line one\\r\\nline two\"}");
        }
        activity.statusList.addAll(StickerUtils.parseQuotes("{\"data\":[" + data + "]}", 1, 20));
        // The adapter must be told of the added items, and the list must be laid out, before
        // findViewHolderForAdapterPosition can return a holder.
        activity.adapter.notifyDataSetChanged();
        TextStatusCategoryTest.layout(activity.recyclerView, listHeight);
    }

    @Test
    public void tappedQuoteIsPickedAndTheScreenCloses() {
        assertEquals(View.VISIBLE, activity.noInternetLayout.getVisibility());
        assertEquals("Love", activity.getSupportActionBar().getTitle());
        showQuotes(1, 1920);

        activity.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();

        // The CR and LF between the two lines are dropped from the picked text, with no space put
        // in their place.
        assertEquals("Line oneline two", AppConstants.selectedMessage);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void scrollingToTheEndOfflineAsksForMoreAndToasts() {
        // Thirty rows in a 300 px list overflow it, so a long scroll reaches the end and asks for
        // the next page while still offline.
        showQuotes(30, 300);

        activity.recyclerView.scrollBy(0, 10000);

        assertEquals(activity.getString(R.string.no_internet_toast), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aQuoteFromTheBackendReachesTheTextSticker() throws Exception {
        AppStart.installAsOnDevice();
        TagandDownloadActivityTest.setOnline(true);
        TextStickerActivity text = Robolectric.buildActivity(TextStickerActivity.class,
                new Intent().putExtra("type", "start").putExtra("text", "")).setup().get();
        // The menu item opens the category list for a result; that intent is used again at the end
        // to hand the result back.
        shadowOf(text).clickMenuItem(R.id.action_open_quotes);
        ShadowActivity.IntentForResult quotes = shadowOf(text).getNextStartedActivityForResult();
        ActivityController<TextStatusCategory> categories = Robolectric.buildActivity(TextStatusCategory.class, quotes.intent).setup();
        TagandDownloadActivityTest.await(() -> categories.get().categories.size() == 2);
        TextStatusCategoryTest.layout(categories.get().recyclerView, 1920);
        categories.get().recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Stopping the category screen mirrors the quote list covering it, so it can be restarted
        // later.
        categories.pause().stop();

        activity = Robolectric.buildActivity(StatusViewActivity.class, shadowOf(categories.get()).getNextStartedActivity()).setup().get();
        TagandDownloadActivityTest.await(() -> activity.statusList.size() == 20);
        TextStatusCategoryTest.layout(activity.recyclerView, 1920);
        StatusViewActivity.StatusAdapter.StatusViewHolder third = (StatusViewActivity.StatusAdapter.StatusViewHolder)
                activity.recyclerView.findViewHolderForAdapterPosition(2);
        // Row positions count from zero but the shown number from one, zero-padded: position 2
        // shows "03".
        assertEquals("03", third.binding.numberText.getText().toString());
        third.itemView.performClick();
        assertTrue(activity.isFinishing());

        categories.restart().start().resume();
        assertTrue(categories.get().isFinishing());
        // Robolectric does not pass a result from one activity to another by itself, so the
        // category screen's result is given to the text sticker by hand.
        shadowOf(text).receiveResult(quotes.intent, shadowOf(categories.get()).getResultCode(),
                shadowOf(categories.get()).getResultIntent());
        assertEquals("Love note number 3", text.editText.getText().toString());
    }

    @Test
    public void scrollingToTheEndLoadsTheNextPageUntilTheLast() {
        TagandDownloadActivityTest.setOnline(true);
        // Going online alone loads nothing; the retry button starts the first page.
        activity.retryButton.performClick();
        TagandDownloadActivityTest.await(() -> activity.statusList.size() == 20);
        TextStatusCategoryTest.layout(activity.recyclerView, 300);

        activity.recyclerView.scrollBy(0, 100000);
        // The second page brings the list from 20 to 25, and the 25th quote carries number "25".
        TagandDownloadActivityTest.await(() -> activity.statusList.size() == 25 && !activity.isLoading);
        assertEquals("25", ((Quote) activity.statusList.get(24)).getNumber());

        // The five new rows are laid out again so the next scroll can reach the new end.
        TextStatusCategoryTest.layout(activity.recyclerView, 300);
        activity.recyclerView.scrollBy(0, 100000);
        // The third page is asked for, but the size staying 25 shows that it added nothing.
        TagandDownloadActivityTest.await(() -> activity.pageToLoad == 3 && !activity.isLoading);
        assertEquals(25, activity.statusList.size());
    }
}
