/*
 * Robolectric tests for the quote category screen, both offline and online. The @Before step
 * removes the network and clears the static selectedMessage, so each test starts offline with
 * nothing picked; the online test turns the network back on itself using the helpers in
 * TagandDownloadActivityTest. The static layout helper, which the other screen tests also use,
 * measures and lays out a list so that its rows are bound and can be found by adapter position.
 */
package com.renratec.wastickerapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.KeyEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import com.squareup.picasso.PicassoProvider;

import unnamed.AppConstants;
import unnamed.StickerUtils;

@RunWith(RobolectricTestRunner.class)
public class TextStatusCategoryTest {
    /**
     * Canned category JSON with one category, id "1", fed straight to the adapter so the offline
     * test has a row to tap.
     */
    private static final String CATEGORIES = "{\"status\":\"success\",\"message\":\"ok\","
            + "\"data\":[{\"_id\":\"1\",\"name\":\"Love\",\"img\":\"images/quotes/love.png\"}]}";

    @Before
    public void offline() {
        ConnectivityManager manager = (ConnectivityManager)
                RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(manager).setActiveNetworkInfo(null);
        // A non-empty selectedMessage makes the screen finish as soon as it opens, so it is
        // cleared before each test.
        AppConstants.selectedMessage = "";
    }

    static void layout(RecyclerView list, int height) {
        // The width is fixed at 1080 px and the height comes from the caller, both exact.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, height);
    }

    @Test
    public void offlineShowsRetryThatOnlyToasts() {
        TextStatusCategory activity = Robolectric.buildActivity(TextStatusCategory.class).setup().get();

        assertEquals(View.VISIBLE, activity.emptyLayout.getVisibility());
        activity.retryButton.performClick();
        assertEquals(activity.getString(R.string.no_internet_toast), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void tappedCategoryOpensItsQuotes() {
        // The manifest's provider gives Picasso its context on a device.
        Robolectric.buildContentProvider(PicassoProvider.class).create();
        TextStatusCategory activity = Robolectric.buildActivity(TextStatusCategory.class).setup().get();
        // The parsed category is added and the adapter told before layout, so row 0 exists without
        // any network.
        activity.categories.addAll(StickerUtils.parseCategories(CATEGORIES));
        activity.adapter.notifyDataSetChanged();
        layout(activity.recyclerView, 1920);

        activity.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(StatusViewActivity.class.getName(), next.getComponent().getClassName());
        // catid and categoryname carry the id and name from the parsed JSON.
        assertEquals("1", next.getStringExtra("catid"));
        assertEquals("Love", next.getStringExtra("categoryname"));
    }

    @Test
    public void aQuotePickedFurtherOnIsHandedBack() {
        // Set before building, so the screen finishes during setup with result code 2 and this
        // text as MESSAGE.
        AppConstants.selectedMessage = "Keep going";

        TextStatusCategory activity = Robolectric.buildActivity(TextStatusCategory.class).setup().get();

        assertTrue(activity.isFinishing());
        assertEquals(2, shadowOf(activity).getResultCode());
        assertEquals("Keep going", shadowOf(activity).getResultIntent().getStringExtra("MESSAGE"));
    }

    @Test
    public void backAnswersWithAnEmptyMessage() {
        TextStatusCategory activity = Robolectric.buildActivity(TextStatusCategory.class).setup().get();

        // Back also returns result code 2, with an empty MESSAGE.
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));

        assertTrue(activity.isFinishing());
        assertEquals(2, shadowOf(activity).getResultCode());
        assertEquals("", shadowOf(activity).getResultIntent().getStringExtra("MESSAGE"));
    }

    @Test
    public void onlineTheCategoriesComeFromTheBackendAndRefreshReloadsThem() throws Exception {
        AppStart.installAsOnDevice();
        TagandDownloadActivityTest.setOnline(true);
        TextStatusCategory activity = Robolectric.buildActivity(TextStatusCategory.class).setup().get();
        // The backend's data holds two categories; the wait ends once both have arrived.
        TagandDownloadActivityTest.await(() -> activity.categories.size() == 2);

        assertEquals(View.GONE, activity.shimmerLayout.getVisibility());
        assertEquals(View.GONE, activity.emptyLayout.getVisibility());
        layout(activity.recyclerView, 1920);
        // The row at position 1 is the one titled Life.
        TextStatusCategory.CategoryAdapter.CategoryViewHolder life = (TextStatusCategory.CategoryAdapter.CategoryViewHolder)
                activity.recyclerView.findViewHolderForAdapterPosition(1);
        assertEquals("Life", life.binding.title.getText().toString());
        TagandDownloadActivityTest.awaitImage(life.binding.image);

        activity.onRefresh();
        // onRefresh shows the shimmer at once, and then the same two categories load again.
        assertEquals(View.VISIBLE, activity.shimmerLayout.getVisibility());
        TagandDownloadActivityTest.await(() -> activity.categories.size() == 2);
    }
}
