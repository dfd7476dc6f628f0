/*
 * Drives the sticker preview screen under Robolectric with native graphics, so bitmaps are really
 * decoded, trimmed, outlined and checked pixel by pixel. Before each test the static pick state is
 * reset and a 400 by 300 transparent canvas holding a 200 by 100 red block is written as the temp
 * file the screen opens. Static helpers, also used from outside this class, open the screen and
 * wait for its preview, pump the main looper until background work finishes, tap list rows with
 * real touch events and capture the next started activity. WhatsAppHost, the sticker database and
 * AdManager counters set up each case.
 */
package com.renratec.wastickerapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import unnamed.AdManager;
import unnamed.AppConstants;
import unnamed.Sticker;
import unnamed.StickerDatabaseHelper;
import unnamed.StickerPack;

/** The sticker preview: outline and shadow, saving into a pack, the ads limit and the menu. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AddToWAppActivityTest {
    /**
     * Opened on the application context, so tests can seed packs and read back what the screen
     * saved.
     */
    private StickerDatabaseHelper database;

    @Before
    public void writeTheSticker() throws Exception {
        // The AppConstants pick fields are static and outlive a single test in the same JVM, so
        // they are cleared before each screen starts.
        AppStart.installAsOnDevice();
        AppConstants.pickMode = "";
        AppConstants.pickPackId = 0;
        AppConstants.pickupDone = false;
        // Static as well, so it is cleared for the same reason.
        WhatsAppHost.added.clear();
        database = new StickerDatabaseHelper(RuntimeEnvironment.getApplication());
        // The preview is expected to trim this image to 200 by 100, and the block covers x 100 to
        // 299 and y 100 to 199 of the canvas.
        writeTemp(400, 300, 200, 100);
    }

    /** What an editor leaves for this screen: a red block centred on a transparent canvas. */
    static void writeTemp(int width, int height, int blockWidth, int blockHeight) throws IOException {
        // A new ARGB_8888 bitmap is all transparent, so every pixel outside the block has alpha 0.
        // These are the margins the screen trims.
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // Integer halves centre the block. For 400 by 300 with 200 by 100 it starts at (100, 100),
        // and for 120 by 80 with 60 by 40 at (30, 20).
        int left = (width - blockWidth) / 2;
        int top = (height - blockHeight) / 2;
        for (int x = left; x < left + blockWidth; x++) {
            for (int y = top; y < top + blockHeight; y++) {
                bitmap.setPixel(x, y, Color.RED);
            }
        }
        // The bytes are PNG but the name is temp.webp, in the app's Downloads folder. Deleting
        // this file is how one test makes the add fail.
        File temp = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "temp.webp");
        try (FileOutputStream out = new FileOutputStream(temp)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /**
     * Polls up to 250 times. Each round runs queued main-looper work and sleeps 20 ms, so
     * background work gets about 5 seconds before the final assertion fails the test.
     */
    static void waitFor(BooleanSupplier done) {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // Keeps the interrupt flag set instead of dropping it, and polling carries on.
                Thread.currentThread().interrupt();
            }
        }
        assertTrue(done.getAsBoolean());
    }

    /** Opens the screen as an editor does and waits for the preview. */
    static AddToWAppActivity start(String type, String stickerId) {
        // A type of "search" with an id opens a searched sticker. Empty strings open the user's
        // own sticker.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddToWAppActivity.class)
                .putExtra("type", type).putExtra("stickerID", stickerId);
        // setup() runs the screen through create, start and resume. The preview only appears
        // later, which is why the helper waits for it.
        AddToWAppActivity activity = Robolectric.buildActivity(AddToWAppActivity.class, intent).setup().get();
        waitFor(() -> activity.previewImage.getDrawable() != null);
        return activity;
    }

    private static Bitmap shown(AddToWAppActivity activity) {
        return ((BitmapDrawable) activity.previewImage.getDrawable()).getBitmap();
    }

    static Intent waitForStart(Activity activity) {
        // A one-element array lets the lambda keep the intent it found. getNextStartedActivity
        // removes it from the queue, so calling it a second time would return nothing.
        Intent[] next = new Intent[1];
        waitFor(() -> next[0] != null || (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    /** A tap as a finger gives it, which the lists' item touch listeners read. */
    static void tapRow(RecyclerView list, int position) {
        // Runs pending layout first, because findViewByPosition returns null for a row that hasn't
        // been laid out.
        shadowOf(Looper.getMainLooper()).idle();
        View row = list.getLayoutManager().findViewByPosition(position);
        // The centre of the row in the list's coordinates, which is the frame the list dispatches
        // touches in.
        float x = row.getLeft() + row.getWidth() / 2f;
        float y = row.getTop() + row.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // DOWN and UP at the same point, 50 ms apart, with no movement between them.
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    private int addPack(String name, int stickers) {
        StickerPack pack = new StickerPack();
        pack.setName(name);
        // The new row id is narrowed to int, the type the pack-screen intent extra uses.
        int id = (int) database.insertPack(pack);
        for (int i = 0; i < stickers; i++) {
            Sticker sticker = new Sticker();
            // Only database rows are written (0.webp, 1.webp and so on, status 1), so the tests
            // check counts and not files.
            sticker.setFileName(i + ".webp");
            sticker.setStatus(1);
            database.insertSticker(id, sticker);
        }
        return id;
    }

    private static void add(AddToWAppActivity activity) {
        // Every add in these tests goes through this click, the same control a user taps.
        activity.binding.settingsLayout.sectionFour.performClick();
    }

    @Test
    public void thePreviewIsTheStickerWithoutItsTransparentMargins() {
        AddToWAppActivity activity = start("", "");

        // The transparent margins are gone, and 400 by 300 becomes the 200 by 100 block.
        assertEquals(200, shown(activity).getWidth());
        assertEquals(100, shown(activity).getHeight());
        assertEquals(activity.getString(R.string.sticker_preview), activity.getSupportActionBar().getTitle());
    }

    @Test
    public void theOutlineSwitchDrawsAWhiteRimOfTwoPercentOfTheLongerSide() {
        AddToWAppActivity activity = start("", "");

        activity.outlineSwitch.performClick();

        Bitmap outlined = shown(activity);
        // The rim is 2% of the longer side: 200 × 0.02 = 4 px per side, so the width is 200 + 8 =
        // 208. Pixel (1, 54) falls in the left rim and (104, 54) in the red centre of the 208 by
        // 108 image.
        assertEquals(208, outlined.getWidth());
        assertEquals(Color.WHITE, outlined.getPixel(1, 54));
        assertEquals(Color.RED, outlined.getPixel(104, 54));
        activity.outlineSwitch.performClick();
        // Turning the switch off brings back the 200-wide image, so the outline is not baked into
        // the preview.
        assertEquals(200, shown(activity).getWidth());
    }

    @Test
    public void aSmallStickerKeepsItsMarginsAndGetsAnEightPixelOutline() throws IOException {
        writeTemp(120, 80, 60, 40);
        AddToWAppActivity activity = start("", "");
        // Still 120 wide, because a sticker this small keeps its margins.
        assertEquals(120, shown(activity).getWidth());

        activity.outlineSwitch.performClick();

        // The rim is 8 px per side, more than the 2.4 px that 2% of 120 would give: 120 + 16 =
        // 136.
        assertEquals(136, shown(activity).getWidth());
    }

    @Test
    public void theShadowSwitchDrawsABlackShadowBesideTheSticker() {
        AddToWAppActivity activity = start("", "");
        // x 193 lies inside the trimmed block, which spans 0 to 199, so the pixel is red before
        // the shadow is turned on.
        assertEquals(Color.RED, shown(activity).getPixel(193, 50));

        activity.shadowSwitch.performClick();

        // Afterwards the same pixel is expected to be visible with no red, meaning black shadow
        // now covers it.
        int pixel = shown(activity).getPixel(193, 50);
        assertTrue(Color.alpha(pixel) > 0);
        assertEquals(0, Color.red(pixel));
    }

    @Test
    public void theFirstAddSavesA512WebpIntoANewPackAndOpensThePack() throws IOException {
        // Without an installed WhatsApp the add stops at a toast, as the next test shows.
        WhatsAppHost.install("com.whatsapp");
        AddToWAppActivity activity = start("", "");

        add(activity);

        Intent next = waitForStart(activity);
        // No pack existed before, so the add created this one and it is the only pack.
        StickerPack pack = database.getAllPacks().get(0);
        assertEquals("My Stickers", pack.getName());
        assertEquals(WStickerList.class.getName(), next.getComponent().getClassName());
        assertEquals(pack.getId(), next.getIntExtra("stickerPackId", -1));
        File saved = new File(AppConstants.stickerDirectory, database.getStickersInPack(pack.getId()).get(0).getFileName());
        assertTrue(saved.length() < 100000);
        byte[] header = new byte[12];
        try (FileInputStream in = new FileInputStream(saved)) {
            in.read(header);
        }
        // A WebP file starts with RIFF, then a 4-byte size, then WEBP at bytes 8 to 11. This
        // checks the real format and not just the file name.
        assertEquals("WEBP", new String(header, 8, 4, "US-ASCII"));
        Bitmap bitmap = BitmapFactory.decodeFile(saved.getPath());
        // The saved sticker is 512 by 512, whatever the size of the 200 by 100 preview.
        assertEquals(512, bitmap.getWidth());
        assertEquals(512, bitmap.getHeight());
        AdManager counters = new AdManager(activity);
        // One add raises both counters from 0 to 1.
        assertEquals(1, counters.getClickCount());
        assertEquals(1, counters.getAdCount());
    }

    @Test
    public void withoutWhatsAppNothingIsSaved() {
        AddToWAppActivity activity = start("", "");

        add(activity);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(activity.getString(R.string.no_install_whatsapp), ShadowToast.getTextOfLatestToast());
        // Nothing reached the database.
        assertTrue(database.getDownloadedStickers().isEmpty());
    }

    @Test
    public void withoutATempFileTheAddFails() {
        // Deleted before the screen starts, so there is no temp file to find.
        new File(RuntimeEnvironment.getApplication().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "temp.webp").delete();
        WhatsAppHost.install("com.whatsapp");
        // Built without an intent, so there are no type or stickerID extras.
        AddToWAppActivity activity = Robolectric.buildActivity(AddToWAppActivity.class).setup().get();
        // With no preview to wait for, the test waits for the loading dialog to close instead.
        Dialog loading = ShadowDialog.getLatestDialog();
        waitFor(() -> !loading.isShowing());

        add(activity);
        waitFor(() -> activity.getString(R.string.error_finis).equals(ShadowToast.getTextOfLatestToast()));

        assertTrue(database.getDownloadedStickers().isEmpty());
        // null means no pack screen was started.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void withPacksTheSheetAsksWhichOneAndATappedPackGetsTheSticker() {
        WhatsAppHost.install("com.whatsapp.w4b");
        // Cats is expected in row 0 and Dogs in row 1, in insertion order.
        addPack("Cats", 0);
        int dogs = addPack("Dogs", 2);
        AddToWAppActivity activity = start("", "");

        add(activity);

        assertEquals(View.VISIBLE, activity.overlayView.getVisibility());
        assertEquals(View.VISIBLE, activity.sheetView.getVisibility());
        tapRow(activity.binding.packsLayout.recyclerView, 1);
        Intent next = waitForStart(activity);
        assertEquals(dogs, next.getIntExtra("stickerPackId", -1));
        // The two seeded stickers plus the new one make 3.
        assertEquals(3, database.getStickerCount(dogs));
    }

    @Test
    public void aPackOfThirtyIsRefusedAndTheOverlayClosesTheSheet() {
        WhatsAppHost.install("com.whatsapp");
        // A pack holding 30 stickers is treated as full, and its count is still 30 after the tap.
        int full = addPack("Full", 30);
        AddToWAppActivity activity = start("", "");
        add(activity);

        tapRow(activity.binding.packsLayout.recyclerView, 0);

        assertEquals(activity.getString(R.string.error_to_add_whatsapp), ShadowToast.getTextOfLatestToast());
        assertEquals(30, database.getStickerCount(full));
        // Tapping the overlay hides both the overlay and the sheet.
        activity.overlayView.performClick();
        assertEquals(View.GONE, activity.overlayView.getVisibility());
        assertEquals(View.GONE, activity.sheetView.getVisibility());
    }

    @Test
    public void aNewPackWithoutANameIsCalledMyStickers() {
        addPack("Cats", 0);
        AddToWAppActivity activity = start("", "");

        activity.newPackButton.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Confirms with the name field left empty. The new pack is expected to be appended as the
        // second entry.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(2, activity.packs.size());
        assertEquals("My Stickers", activity.packs.get(1).getName());
        // The adapter count is checked as well, so the visible list was refreshed and not only the
        // field.
        assertEquals(2, activity.binding.packsLayout.recyclerView.getAdapter().getItemCount());
    }

    private static AddToWAppActivity addForTheFifthTime() {
        WhatsAppHost.install("com.whatsapp");
        // Starting with an ad count of 5 puts this add at the limit that the following tests rely
        // on.
        new AdManager(RuntimeEnvironment.getApplication()).setAdCount(5);
        AddToWAppActivity activity = start("", "");
        add(activity);
        return activity;
    }

    @Test
    public void theFifthAddAsksForAnAdAndItsLinkOffersPremium() {
        AddToWAppActivity activity = addForTheFifthTime();
        Dialog dialog = ShadowDialog.getLatestDialog();

        assertTrue(dialog.isShowing());
        // The premium link closes the dialog, opens GetPremiumActivity with backactivity set to
        // addtowapp, and leaves the click count at 0.
        dialog.findViewById(R.id.premiumLink).performClick();

        assertFalse(dialog.isShowing());
        Intent premium = shadowOf(activity).getNextStartedActivity();
        assertEquals(GetPremiumActivity.class.getName(), premium.getComponent().getClassName());
        assertEquals("addtowapp", premium.getStringExtra("backactivity"));
        assertEquals(0, new AdManager(activity).getClickCount());
    }

    @Test
    public void anAdThatDoesNotLoadResetsTheLimitAndTheNextAddSaves() {
        AddToWAppActivity activity = addForTheFifthTime();
        Dialog dialog = ShadowDialog.getLatestDialog();

        // The ad is expected not to load here. Tapping watch resets the ad count to 0 and lets the
        // next add through.
        dialog.findViewById(R.id.watchAdsButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(activity.getString(R.string.continos_add_sticker), ShadowToast.getTextOfLatestToast());
        assertEquals(0, new AdManager(activity).getAdCount());
        add(activity);
        assertEquals(WStickerList.class.getName(), waitForStart(activity).getComponent().getClassName());
    }

    @Test
    public void offlineTheAdDialogGivesWayToTheNoInternetDialog() {
        Context context = RuntimeEnvironment.getApplication();
        // A null active network makes the device offline for this test.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        addForTheFifthTime();
        Dialog ads = ShadowDialog.getLatestDialog();

        ads.findViewById(R.id.watchAdsButton).performClick();

        Dialog offline = ShadowDialog.getLatestDialog();
        assertTrue(offline.isShowing());
        assertTrue(offline.findViewById(R.id.messageText) != null);
        offline.findViewById(R.id.closeButton).performClick();
        assertFalse(offline.isShowing());
        // The count stays at 5, so being offline does not reset the limit.
        assertEquals(5, new AdManager(context).getAdCount());
    }

    @Test
    public void premiumSavesPastTheAdLimit() {
        WhatsAppHost.install("com.whatsapp");
        new AdManager(RuntimeEnvironment.getApplication()).setAdCount(5);
        // With premium set, the count of 5 that would stop a free user does not apply.
        new AdManager(RuntimeEnvironment.getApplication()).setPremium(RuntimeEnvironment.getApplication(), true);
        AddToWAppActivity activity = start("", "");

        add(activity);

        assertEquals(WStickerList.class.getName(), waitForStart(activity).getComponent().getClassName());
    }

    /** Nothing on this screen asks for result 200, so the button shows only if a host hands one back. */
    @Test
    public void anAddedResultShowsTheOpenWhatsAppButtonWhichLaunchesWhatsApp() {
        WhatsAppHost.install("com.whatsapp");
        AddToWAppActivity activity = start("", "");

        // Called directly with request code 200. A cancel gives the erro_whatsapp toast and keeps
        // the button hidden.
        activity.onActivityResult(200, Activity.RESULT_CANCELED, null);
        assertEquals(activity.getString(R.string.erro_whatsapp), ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, activity.whatsAppButtonLayout.getVisibility());
        activity.onActivityResult(200, Activity.RESULT_OK, null);
        activity.whatsAppButtonLayout.performClick();

        Intent launch = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.whatsapp", launch.getComponent().getPackageName());
        // The launch intent targets the com.whatsapp package and carries FLAG_ACTIVITY_CLEAR_TOP.
        assertTrue((launch.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
    }

    @Test
    public void howToUseOpensTheGuide() {
        AddToWAppActivity activity = start("", "");

        shadowOf(activity).clickMenuItem(R.id.action_pp);

        assertEquals(HowtoUsedActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void shareSendsThePreviewThroughTheFileProvider() {
        AddToWAppActivity activity = start("", "");

        shadowOf(activity).clickMenuItem(R.id.action_share);

        // The share intent is wrapped in a chooser and sits in its EXTRA_INTENT.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/*", share.getType());
        Uri stream = share.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("com.renratec.wastickerapp.provider", stream.getAuthority());
        // The image is first written to Sticker Maker/sticker_maker.png in the external cache, the
        // file behind the provider URI.
        assertTrue(new File(activity.getExternalCacheDir(), "Sticker Maker/sticker_maker.png").exists());
    }

    @Test
    public void downloadSavesThePreviewToPictures() {
        AddToWAppActivity activity = start("", "");

        shadowOf(activity).clickMenuItem(R.id.menu_downloaded);

        File[] saved = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Sticker Maker").listFiles();
        assertEquals(1, saved.length);
        // Sticker_ followed by exactly fourteen digits, then .png.
        assertTrue(saved[0].getName().matches("Sticker_\\d{14}\\.png"));
        // The saved file is 200 wide, so it is the trimmed preview and not the 400-wide temp file.
        assertEquals(200, BitmapFactory.decodeFile(saved[0].getPath()).getWidth());
        assertEquals(activity.getString(R.string.download_image), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void onlyASearchedStickerCanBeReported() {
        AddToWAppActivity own = start("", "");
        // The looper is idled so the options menu exists before its item is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(own.reportMenuItem.isVisible());

        AddToWAppActivity searched = start("search", "105");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(searched.reportMenuItem.isVisible());
    }

    /** The report dialog checks the email, then the message, then sends the report. */
    @Test
    public void aReportNeedsAnEmailAndAMessageAndGetsTheServersAnswer() {
        AddToWAppActivity activity = start("search", "105");
        shadowOf(activity).clickMenuItem(R.id.action_report);
        Dialog report = ShadowDialog.getLatestDialog();
        EditText email = report.findViewById(R.id.etEmail);
        EditText message = report.findViewById(R.id.etMessage);

        // someone@ has no domain, so it must be rejected.
        email.setText("someone@");
        report.findViewById(R.id.btnSubmit).performClick();
        assertEquals(activity.getString(R.string.enter_valid_email), ShadowToast.getTextOfLatestToast());
        email.setText("someone@mail.example");
        // A message of only spaces counts as no message.
        message.setText("   ");
        report.findViewById(R.id.btnSubmit).performClick();
        assertEquals(activity.getString(R.string.valid_report_message), ShadowToast.getTextOfLatestToast());
        message.setText("Not a sticker");
        report.findViewById(R.id.btnSubmit).performClick();

        assertFalse(report.isShowing());
        // The answer comes back asynchronously from the backend that BackendRunListener starts, so
        // the test waits for the toast.
        waitFor(() -> "Report received".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void backClosesAnOpenSheetFirstThenTheScreenAndOtherKeysPass() {
        AddToWAppActivity activity = start("", "");
        // A key other than back returns false, which leaves it to the system.
        assertFalse(activity.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP)));
        activity.sheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        // Two seconds of looper time lets the sheet's state settle after it moves.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // The first back only collapses the open sheet.
        assertFalse(activity.isFinishing());
        assertEquals(BottomSheetBehavior.STATE_COLLAPSED, activity.sheetBehavior.getState());

        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        // With the sheet collapsed, the second back finishes the screen.
        assertTrue(activity.isFinishing());
    }
}
