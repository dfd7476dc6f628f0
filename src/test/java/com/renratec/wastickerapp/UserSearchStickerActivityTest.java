/*
 * Robolectric tests for the sticker search home, which shows one row per tag, each with its own
 * horizontal list of sticker thumbnails. The @Before step installs the app state and resets the
 * static isPremium and pickupDone flags. openOnline waits until three suggestion groups have
 * arrived and lays out the outer list. group and thumb then find a row's holder and a thumbnail
 * holder inside it. Waiting uses the shared await from TagandDownloadActivityTest.
 */
package com.renratec.wastickerapp;

import static com.renratec.wastickerapp.TagandDownloadActivityTest.await;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import unnamed.AppConstants;
import unnamed.NotificationDatabase;

/** The sticker search home against the content backend stand-in: one group a tag, 5 stickers each. */
@RunWith(RobolectricTestRunner.class)
public class UserSearchStickerActivityTest {
    /**
     * Set by openOnline or by the offline test; group and thumb read it.
     */
    private UserSearchStickerActivity activity;

    @Before
    public void open() throws Exception {
        AppStart.installAsOnDevice();
        AppConstants.isPremium = false;
        AppConstants.pickupDone = false;
    }

    private void openOnline() {
        activity = Robolectric.buildActivity(UserSearchStickerActivity.class).setup().get();
        // Three groups, one for each of the backend's tags.
        await(() -> activity.suggestions.size() == 3);
        TextStatusCategoryTest.layout(activity.stickerList, 1920);
    }

    private UserSearchStickerActivity.StickerSuggestionAdapter.SuggestionHolder group(int position) {
        return (UserSearchStickerActivity.StickerSuggestionAdapter.SuggestionHolder)
                activity.stickerList.findViewHolderForAdapterPosition(position);
    }

    /** The thumbnail of a group's sticker, as its row lays it out. */
    private UserSearchStickerActivity.StickerImageAdapter.ImageHolder thumb(int group, int position) {
        // The inner list is measured and laid out on its own at 1080 by 300, because laying out
        // the outer list doesn't bind the thumbnail holders.
        RecyclerView row = group(group).binding.stickerRecycler;
        row.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        row.layout(0, 0, 1080, 300);
        return (UserSearchStickerActivity.StickerImageAdapter.ImageHolder) row.findViewHolderForAdapterPosition(position);
    }

    @Test
    public void showsOneRowOfStickersForEachTag() {
        openOnline();

        assertEquals(View.GONE, activity.shimmerFrame1.getVisibility());
        // The groups come love, funny, birthday, which is not the newest-first order of the tag
        // cloud.
        assertEquals("love", group(0).binding.titleText.getText().toString());
        assertEquals("birthday", group(2).binding.titleText.getText().toString());
        assertEquals(5, group(1).binding.stickerRecycler.getAdapter().getItemCount());
        // In the love group, thumbnail 4 is premium and thumbnail 0 is free.
        assertEquals(View.VISIBLE, thumb(0, 4).binding.premiumBadge.getVisibility());
        assertEquals(View.GONE, thumb(0, 0).binding.premiumBadge.getVisibility());
        TagandDownloadActivityTest.awaitImage(thumb(0, 0).binding.thumbnail);
    }

    @Test
    public void aTappedStickerIsFetchedAndTakenToWhatsApp() throws IOException {
        openOnline();

        // Position 2 in the funny group is sticker 108. The download runs in the background, so
        // the test waits until a next screen has been started.
        thumb(1, 2).binding.itemLayout.performClick();
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(AddToWAppActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("search", next.getStringExtra("type"));
        assertEquals("108", next.getStringExtra("stickerID"));
        assertArrayEquals(TagandDownloadActivityTest.served("stickers/funny/108.png"),
                Files.readAllBytes(new File(AppConstants.downloadPath, "108.png").toPath()));
        // Besides the PNG under downloadPath, the screen writes temp.webp for the pack screen and
        // records tag 2 as the user's interest.
        assertTrue(new File(activity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "temp.webp").length() > 0);
        assertEquals("2", new NotificationDatabase(activity).getInterestTagIdsString());
    }

    @Test
    public void aPremiumStickerLeadsAFreeUserToPremium() {
        openOnline();

        // Position 4 in the birthday group is premium sticker 115, so a free user goes to
        // GetPremiumActivity and nothing is downloaded.
        thumb(2, 4).binding.itemLayout.performClick();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(GetPremiumActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(new File(AppConstants.downloadPath, "115.png").exists());
    }

    @Test
    public void aSearchOrAGroupsMoreOpensTheResults() {
        openOnline();
        // An empty search only shows a toast and starts no screen.
        activity.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals(activity.getString(R.string.enter_a_text), ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(activity).getNextStartedActivity());

        activity.searchInput.setText("happy");
        activity.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Intent search = shadowOf(activity).getNextStartedActivity();
        assertEquals(UserSerachResultActivity.class.getName(), search.getComponent().getClassName());
        assertEquals("happy", search.getStringExtra("searchtag"));

        // A group's more button opens the results for that group's tag, here funny.
        group(1).binding.moreButton.performClick();
        assertEquals("funny", shadowOf(activity).getNextStartedActivity().getStringExtra("searchtag"));
    }

    @Test
    public void offlineTheRetryLoadsOnceTheNetworkIsBack() {
        TagandDownloadActivityTest.setOnline(false);
        // Built directly, since openOnline's wait would never pass offline; retry only toasts
        // until the network returns.
        activity = Robolectric.buildActivity(UserSearchStickerActivity.class).setup().get();
        assertEquals(View.VISIBLE, activity.noInternetLayout.getVisibility());
        activity.retryButton.performClick();
        assertEquals(activity.getString(R.string.no_internet_toast), ShadowToast.getTextOfLatestToast());

        TagandDownloadActivityTest.setOnline(true);
        activity.retryButton.performClick();
        await(() -> activity.suggestions.size() == 3);
        assertEquals(View.GONE, activity.noInternetLayout.getVisibility());
    }
}
