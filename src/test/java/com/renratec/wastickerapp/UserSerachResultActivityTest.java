/*
 * Robolectric tests for the search results screen. search builds the screen with the "searchtag"
 * extra, waits for the shimmer to hide as the sign that loading has ended, and lays out the list.
 * It returns the controller so a test can drive later lifecycle steps. The @Before step resets the
 * static isPremium and pickupDone flags, because the last test sets pickupDone.
 */
package com.renratec.wastickerapp;

import static com.renratec.wastickerapp.TagandDownloadActivityTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import unnamed.AppConstants;

/** The search results against the content backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class UserSerachResultActivityTest {
    private UserSerachResultActivity activity;

    @Before
    public void installed() throws Exception {
        AppStart.installAsOnDevice();
        AppConstants.isPremium = false;
        AppConstants.pickupDone = false;
    }

    private ActivityController<UserSerachResultActivity> search(String text) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserSerachResultActivity.class)
                .putExtra("searchtag", text);
        ActivityController<UserSerachResultActivity> controller =
                Robolectric.buildActivity(UserSerachResultActivity.class, intent).setup();
        activity = controller.get();
        // The shimmer hides whether or not the search matched anything, so the empty case passes
        // this wait too.
        await(() -> activity.shimmerLayout.getVisibility() == View.GONE);
        TextStatusCategoryTest.layout(activity.recyclerView, 1920);
        return controller;
    }

    private UserSerachResultActivity.StickerAdapter.StickerViewHolder item(int position) {
        return (UserSerachResultActivity.StickerAdapter.StickerViewHolder)
                activity.recyclerView.findViewHolderForAdapterPosition(position);
    }

    @Test
    public void listsTheMatchesAndATapTakesOneToWhatsApp() {
        search("happy");

        assertEquals("happy", activity.getSupportActionBar().getTitle());
        // The same six matches that the grid search finds for "happy"; the first of them is
        // sticker 102.
        assertEquals(6, activity.items.size());
        assertEquals("Ben", item(0).binding.nameText.getText().toString());
        TagandDownloadActivityTest.awaitImage(item(0).binding.stickerImage);
        item(0).binding.itemLayout.performClick();
        // The tapped sticker is fetched in the background, so the test waits until a next screen
        // has been started.
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(AddToWAppActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("search", next.getStringExtra("type"));
        assertEquals("102", next.getStringExtra("stickerID"));
    }

    @Test
    public void aSearchWithoutMatchesShowsTheEmptyView() {
        search("zebra");

        assertEquals(0, activity.items.size());
        assertEquals(View.VISIBLE, activity.emptyLayout.getVisibility());
    }

    @Test
    public void onceThePickedStickerIsFiledTheResultsCloseOnReturn() {
        ActivityController<UserSerachResultActivity> controller = search("love");
        // The screen is stopped first, and pickupDone is set while it is away. The restart, start
        // and resume then let it see the flag on return and finish.
        controller.pause().stop();

        AppConstants.pickupDone = true;
        controller.restart().start().resume();

        assertTrue(activity.isFinishing());
    }
}
