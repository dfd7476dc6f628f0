/*
 * Robolectric tests drive the online sticker screen from start to finish. Each test opens the
 * activity through open, which builds it and uses await to pump the main looper until the tag
 * cloud and the first page have loaded. The test then works the screen's views and checks the list
 * state, toasts, result intents and downloaded files. The static helpers await, settle,
 * awaitImage, served and setOnline are also used by the other screen tests in the package, so
 * changing their timing or checks changes those tests too. The @Before step installs the app state
 * and turns premium off, so premium stickers stay locked in every test.
 */
package com.renratec.wastickerapp;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.RadioButton;

import androidx.core.view.GravityCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import unnamed.AppConstants;
import unnamed.LanguageCategory;
import unnamed.NotificationDatabase;

/** The online sticker screen against the content backend stand-in (15 stickers, 3 tags). */
@RunWith(RobolectricTestRunner.class)
public class TagandDownloadActivityTest {
    /**
     * Set by open, or directly by the offline test. The helpers loaded, ids and row read it, so
     * they only work after it has been assigned.
     */
    private TagandDownloadActivity activity;

    /** Lets the main looper run until the backend's answers and the app's tasks are in. */
    static void await(BooleanSupplier done) {
        // Polls at most 400 times. Each pass advances 25 ms of looper time and also sleeps 25 ms
        // of real time, so background threads answering network calls get a chance to finish; the
        // wait tops out near 10 seconds of each.
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25));
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                // Keeps the interrupt flag set instead of dropping it, and the loop goes on
                // polling.
                Thread.currentThread().interrupt();
            }
        }
        // A last idle runs whatever is already queued. The assertion then fails the test if the
        // condition never came true, so a test never goes on with a half-loaded screen.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(done.getAsBoolean());
    }

    /** Draws a second of frames, as a phone does, so the drawer and sheet animations end. */
    static void settle(Activity activity) {
        View screen = activity.getWindow().getDecorView();
        // The 100 by 100 bitmap is only a surface to draw on; its pixels are never read.
        Canvas canvas = new Canvas(Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888));
        // 60 frames of 16 ms each come to about 960 ms of looper time.
        for (int frame = 0; frame < 60; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            screen.draw(canvas);
        }
    }

    /** Waits for Picasso to show the backend's image (its data's images are 128 pixels wide). */
    static void awaitImage(ImageView view) {
        // The drawable only turns into Picasso's own class once a loaded image replaces the
        // placeholder. The width check then ties it to the served file rather than some other
        // image.
        await(() -> view.getDrawable().getClass().getSimpleName().equals("PicassoDrawable"));
        assertEquals(128, view.getDrawable().getIntrinsicWidth());
    }

    /** The bytes the backend serves for a file of its data. */
    static byte[] served(String path) throws IOException {
        // Reads from the directory named by the backend.data system property, so the test run must
        // set it. The bytes are compared one for one with the files the app writes.
        return Files.readAllBytes(new File(System.getProperty("backend.data"), path).toPath());
    }

    /** Takes the device's network away or gives it back. */
    static void setOnline(boolean online) {
        ConnectivityManager manager = (ConnectivityManager)
                RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the app see no connection. Otherwise the device reports a
        // connected Wi-Fi network.
        shadowOf(manager).setActiveNetworkInfo(online ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) : null);
    }

    @Before
    public void installed() throws Exception {
        AppStart.installAsOnDevice();
        // isPremium is static and outlives a test, so it is reset here in case an earlier test
        // left it true.
        AppConstants.isPremium = false;
    }

    private TagandDownloadActivity open(Intent intent) {
        // setup runs create, start and resume. The wait then needs all three tags and a non-zero
        // loaded count.
        activity = Robolectric.buildActivity(TagandDownloadActivity.class, intent).setup().get();
        await(() -> activity.tags.size() == 3 && loaded() > 0);
        return activity;
    }

    private int loaded() {
        // Counts nothing while the shimmer still shows, so an await on loaded only passes once a
        // load has finished, not while the list is half filled.
        return activity.shimmerLayout.getVisibility() == View.GONE ? ids().size() : 0;
    }

    private List<String> ids() {
        List<String> ids = new ArrayList<>();
        // Only LanguageCategory entries count as stickers; any other objects in stickerItems are
        // skipped.
        for (Object item : activity.stickerItems) {
            if (item instanceof LanguageCategory) {
                ids.add(((LanguageCategory) item).getId());
            }
        }
        return ids;
    }

    /** The grid row of a sticker, laid out as on a phone. */
    private TagandDownloadActivity.StickerAdapter.StickerViewHolder row(String id) {
        // The sticker's index among ids is used as its adapter position.
        int position = ids().indexOf(id);
        RecyclerView grid = activity.stickerRecyclerView;
        // The first layout at 1080 by 1920 gives the grid a size. The second layout, after
        // scrollToPosition, binds the target row; without it, findViewHolderForAdapterPosition
        // returns null for a row off screen.
        TextStatusCategoryTest.layout(grid, 1920);
        grid.scrollToPosition(position);
        TextStatusCategoryTest.layout(grid, 1920);
        return (TagandDownloadActivity.StickerAdapter.StickerViewHolder) grid.findViewHolderForAdapterPosition(position);
    }

    private void search(String text) {
        activity.searchEditText.setText(text);
        // Sends the keyboard's search action, just as pressing the search key would.
        activity.searchEditText.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    @Test
    public void opensWithTheTagCloudAndAGridOfAllStickers() {
        open(new Intent());

        assertTrue(activity.binding.drawerLayout.isDrawerOpen(GravityCompat.START));
        assertEquals(3, activity.tagFlowLayout.getChildCount());
        assertEquals(15, ids().size());
        assertEquals("Eli", row("105").binding.nameText.getText().toString());
        // Sticker 105 is premium and 101 is free; the badge follows that.
        assertEquals(View.VISIBLE, row("105").binding.premiumIcon.getVisibility());
        assertEquals(View.GONE, row("101").binding.premiumIcon.getVisibility());
        // the thumbnail comes from the backend's thumbload request
        awaitImage(row("101").binding.stickerImage);
    }

    @Test
    public void aTappedTagListsItsStickersAndIsRememberedAsAnInterest() {
        open(new Intent());
        // the tags come newest first: birthday, funny, love
        activity.tagFlowLayout.getChildAt(1).performClick();
        // Waits for the tag's five stickers. settle then lets the drawer's closing animation
        // finish before the drawer is checked.
        await(() -> loaded() == 5);
        settle(activity);

        // Compared sorted because the order the backend returns isn't what is under test.
        assertEquals(List.of("106", "107", "108", "109", "110"), sorted(ids()));
        assertEquals("#funny", activity.getSupportActionBar().getTitle());
        assertFalse(activity.binding.drawerLayout.isDrawerOpen(GravityCompat.START));
        // The tapped tag's id, 2, is stored as the user's only interest.
        assertEquals("2", new NotificationDatabase(activity).getInterestTagIdsString());
    }

    private static List<String> sorted(List<String> ids) {
        List<String> copy = new ArrayList<>(ids);
        // A null comparator sorts by natural String order. That order is correct here because
        // every id has three digits.
        copy.sort(null);
        return copy;
    }

    @Test
    public void aTextSearchFindsItsStickersAndClearingShowsAllAgain() {
        open(new Intent());
        // An empty search only shows a toast and leaves all 15 stickers in place.
        search("");
        assertEquals(activity.getString(R.string.enter_a_text), ShadowToast.getTextOfLatestToast());
        assertEquals(15, ids().size());

        search("happy");
        await(() -> loaded() == 6);
        assertEquals(List.of("102", "104", "107", "109", "112", "114"), sorted(ids()));

        // Clearing empties the field and reloads the full set of 15.
        activity.clearSearchButton.performClick();
        await(() -> loaded() == 15);
        assertEquals("", activity.searchEditText.getText().toString());
    }

    @Test
    public void aSearchWithoutMatchesShowsTheEmptyView() {
        open(new Intent());
        search("zebra");
        await(() -> activity.emptyLayout.getVisibility() == View.VISIBLE);

        assertEquals(0, ids().size());
        assertEquals(activity.getString(R.string.no_any_stickers_yet), activity.emptyText.getText().toString());
    }

    @Test
    public void theSortSheetReordersTheGrid() {
        open(new Intent());
        // The filter menu item opens the bottom sheet; settle lets it finish expanding.
        shadowOf(activity).clickMenuItem(R.id.action_filter);
        settle(activity);
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, activity.bottomSheetBehavior.getState());

        // Child 3 is the fourth option, which is why its toast is filter_four.
        RadioButton mostDownloaded = (RadioButton) activity.filterRadioGroup.getChildAt(3);
        mostDownloaded.performClick();
        assertEquals(activity.getString(R.string.filter_four), ShadowToast.getTextOfLatestToast());
        // Also waits for sortOrder to read "TR", so the 15 counted come from the sorted reload and
        // not from the first load.
        await(() -> loaded() == 15 && "TR".equals(activity.sortOrder));

        // After this sort the grid starts 115, 110, 105, and the sheet and its overlay close.
        assertEquals(List.of("115", "110", "105"), ids().subList(0, 3));
        assertEquals(BottomSheetBehavior.STATE_COLLAPSED, activity.bottomSheetBehavior.getState());
        assertEquals(View.GONE, activity.bottomSheetOverlay.getVisibility());
    }

    @Test
    public void offlineTheRetryLoadsOnceTheNetworkIsBackAndRefreshReloads() {
        setOnline(false);
        // Built directly instead of through open, whose wait would never pass offline.
        activity = Robolectric.buildActivity(TagandDownloadActivity.class).setup().get();
        assertEquals(View.VISIBLE, activity.noInternetLayout.getVisibility());
        activity.retryButton.performClick();
        // While still offline, retry only shows the toast.
        assertEquals(activity.getString(R.string.no_internet_toast), ShadowToast.getTextOfLatestToast());

        setOnline(true);
        activity.retryButton.performClick();
        await(() -> loaded() == 15);
        assertEquals(View.GONE, activity.noInternetLayout.getVisibility());

        activity.onRefresh();
        // onRefresh clears the list at once, before the reload brings all 15 back.
        assertEquals(0, ids().size());
        await(() -> loaded() == 15);
    }

    @Test
    public void scrollingFarShowsTheScrollTopButtonAndNoFurtherPageIsAskedBeyondTheTotal() {
        open(new Intent());
        RecyclerView grid = activity.stickerRecyclerView;
        // A 600 px height, shorter than the grid's content, leaves room to scroll.
        TextStatusCategoryTest.layout(grid, 600);

        grid.scrollBy(0, 100000);
        // The idle lets the scroll listener run, which shows the button and decides whether to ask
        // for another page.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, activity.scrollTopButton.getVisibility());
        // 15 stickers, 20 a page: the first page is the last
        assertEquals(15, activity.stickerItems.size());
        assertFalse(activity.isLoading);

        // The button scrolls back to the top; settle lets the scroll play out, after which the
        // button hides.
        activity.scrollTopButton.performClick();
        settle(activity);
        assertEquals(0, activity.gridLayoutManager.findFirstVisibleItemPosition());
        assertEquals(View.GONE, activity.scrollTopButton.getVisibility());
    }

    @Test
    public void aTappedStickerIsDownloadedIntoTheEditor() throws IOException {
        // Starting from the editor matters: its moreemoji button opens this screen for a result
        // with request code 3, and opening the screen with that intent makes it hand the sticker
        // back.
        Home home = Robolectric.buildActivity(Home.class, new Intent(Intent.ACTION_MAIN)).setup().get();
        home.findViewById(R.id.moreemoji).performClick();
        ShadowActivity.IntentForResult opened = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(3, opened.requestCode);
        open(opened.intent);

        // Tapping free sticker 101 downloads it and then finishes the screen, which the wait
        // detects.
        row("101").binding.itemLayout.performClick();
        await(activity::isFinishing);

        assertEquals(3, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals("101", result.getStringExtra("imgname"));
        // The file saved under downloadPath must match the served PNG byte for byte.
        assertArrayEquals(served("stickers/love/101.png"),
                Files.readAllBytes(new File(AppConstants.downloadPath, "101.png").toPath()));
        // Passing the result back to the editor adds exactly one sticker to its list.
        shadowOf(home).receiveResult(opened.intent, 3, result);
        assertEquals(1, home.fileStickers.size());
    }

    @Test
    public void aPremiumStickerLeadsAFreeUserToPremium() {
        open(new Intent());

        // Premium sticker 105 sends a free user to GetPremiumActivity and nothing is written to
        // disk.
        row("105").binding.itemLayout.performClick();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(GetPremiumActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(new File(AppConstants.downloadPath, "105.png").exists());
    }

    @Test
    public void myDownloadsListsTheDownloadedStickersAndATapTakesOne() throws IOException {
        open(new Intent());
        // Marks external storage as mounted. The test then writes a file, as if sticker 108 had
        // been downloaded earlier.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        Files.write(new File(AppConstants.downloadPath, "108.png").toPath(), served("stickers/funny/108.png"));

        activity.myDownloadsLayout.performClick();

        assertEquals(activity.getString(R.string.my_download), activity.getSupportActionBar().getTitle());
        assertEquals(View.VISIBLE, activity.downloadsRecyclerView.getVisibility());
        assertEquals(View.GONE, activity.stickerRecyclerView.getVisibility());
        TextStatusCategoryTest.layout(activity.downloadsRecyclerView, 1920);
        // Tapping the first download finishes the screen with its id as imgname.
        activity.downloadsRecyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertTrue(activity.isFinishing());
        assertEquals("108", shadowOf(activity).getResultIntent().getStringExtra("imgname"));
    }

    @Test
    public void myDownloadsSaysSoWhenThereAreNone() {
        open(new Intent());
        // No file is written here, so the list stays empty and a toast says so.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);

        activity.myDownloadsLayout.performClick();

        assertEquals(activity.getString(R.string.no_any_downlioad), ShadowToast.getTextOfLatestToast());
        assertEquals(0, activity.downloadsRecyclerView.getAdapter().getItemCount());
    }

    @Test
    public void aReportNeedsAnEmailAndIsSentToTheBackend() {
        open(new Intent());
        // The row's more button opens a popup; its first item opens the report dialog.
        row("101").binding.moreButton.performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().getItem(0));
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText email = dialog.findViewById(R.id.etEmail);
        EditText message = dialog.findViewById(R.id.etMessage);

        // With a message but no email, submitting is refused with a toast and the dialog stays
        // open.
        message.setText("Not a sticker");
        dialog.findViewById(R.id.btnSubmit).performClick();
        assertEquals(activity.getString(R.string.enter_valid_email), ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());

        // Once an email is set, the dialog closes and the backend's reply appears as a toast.
        email.setText("ann@example.com");
        dialog.findViewById(R.id.btnSubmit).performClick();
        assertFalse(dialog.isShowing());
        await(() -> "Report received".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void backClosesTheDrawerFirstAndThenLeavesWithNothingPicked() {
        open(new Intent());
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);

        // The drawer opens at start, so the first back only closes it; settle lets it finish
        // closing.
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        settle(activity);
        assertFalse(activity.binding.drawerLayout.isDrawerOpen(GravityCompat.START));
        assertFalse(activity.isFinishing());

        // The second back finishes with result code 3 and an empty imgname, and starts no other
        // screen.
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertTrue(activity.isFinishing());
        assertEquals(3, shadowOf(activity).getResultCode());
        assertEquals("", shadowOf(activity).getResultIntent().getStringExtra("imgname"));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
