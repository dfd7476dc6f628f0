/*
 * Exercises the home screen under Robolectric: its ten tiles, shortcuts, menu, rate and exit
 * dialogs, the first-run privacy and notification steps, and media-folder access. It also covers
 * the device stickers and statuses that this access brings, and the move of old preference packs
 * into the database. Setup prepares the app, sets modeStatus to "no", clears the static privacy
 * dialog and removes the network. Tests call online() to restore the network, which lets the home
 * fetch its special status on a worker thread that waitFor polls for. A temporary folder served by
 * FolderDocumentsProvider supplies document access, and helpers lay lists out before rows are
 * read.
 */
package com.renratec.wastickerapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.Process;
import android.os.storage.StorageManager;
import android.preference.PreferenceManager;
import android.provider.DocumentsContract;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.StorageVolumeBuilder;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import com.renratec.wastickerapp.devicesticker.AllDeviceStickerActivity;

import unnamed.AdManager;
import unnamed.AppConstants;
import unnamed.AppPreferences;
import unnamed.FolderDocumentsProvider;
import unnamed.NotificationDatabase;
import unnamed.Sticker;
import unnamed.StickerDatabaseHelper;
import unnamed.PhoneSticker;

@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {
    @Rule
    public TemporaryFolder storage = new TemporaryFolder();

    private Application app;
    /**
     * The network the shadow reported at setup, kept so that online() can restore it after setup
     * removed it.
     */
    private NetworkInfo network;

    /** Offline unless a test goes online: no special-status request outlives its test. */
    @Before
    public void offline() throws Exception {
        app = RuntimeEnvironment.getApplication();
        AppStart.installAsOnDevice();
        // Static state that survives between tests; it is reset so search starts disabled until a
        // fetched status says yes.
        AppConstants.modeStatus = "no";
        // Also static; it is cleared so each test sees only a privacy dialog made by its own
        // screen, and tests can check that it stays null.
        StartActivity.privacyDialog = null;
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        network = connectivity.getActiveNetworkInfo();
        // A null active network is what the offline checks rely on, such as the missing ad block
        // and the no-internet toast for premium.
        shadowOf(connectivity).setActiveNetworkInfo(null);
    }

    private void online() {
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(network);
    }

    /**
     * Each call builds a new home; intents started by it are read from that activity's own shadow.
     */
    private static StartActivity open() {
        return Robolectric.buildActivity(StartActivity.class).setup().get();
    }

    /**
     * Polls up to 150 times, 40 ms apart, about six seconds, running posted main-thread work each
     * round; the test fails if the condition is still false at the end.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 150 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(40);
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * Measures and lays out at exactly 1080 by 8000 pixels on every call, so holders exist even
     * for far positions such as 9; an unbound position would give a null holder and throw here.
     */
    private static View item(RecyclerView list, int position, int id) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 8000);
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    private static Intent next(Activity activity) {
        // Returns the next started intent, or null when there is none; each call consumes it, so
        // every click is read once.
        return shadowOf(activity).getNextStartedActivity();
    }

    private static String lastEvent() {
        // Analytics events are read back from the log under the Analytics tag, and the last entry
        // is the most recent event.
        List<ShadowLog.LogItem> events = ShadowLog.getLogsForTag("Analytics");
        return events.get(events.size() - 1).msg;
    }

    @Test
    public void eachToolTileOpensItsScreenAndTheSearchTileWaitsForTheBackend() {
        StartActivity activity = open();
        // Indexed by tile position 0 to 8; position 5, the search tile, is null because it opens
        // nothing while search is off.
        Class<?>[] screens = {Home.class, ImageStickerActivity.class, StickerShapeBlurActivity.class,
                TextStickerActivity.class, WebStickerBrowseActivity.class, null, WStickerPackList.class,
                StylishTextActivity.class, GameZopActivity.class};
        String[] events = {"personalsticker", "imagesticker", "shapesticker", "textsticker",
                "websearchsticker", null, "stickerpack", "stylishtext", "playgame"};
        // Kept per position so that the extras can be checked after the loop.
        Intent[] opened = new Intent[screens.length];
        for (int position = 0; position < screens.length; position++) {
            item(activity.mainRecycler, position, R.id.cardItem).performClick();
            opened[position] = next(activity);
            // Null entries skip the checks, since no screen starts and no event is expected.
            if (screens[position] != null) {
                assertEquals(screens[position].getName(), opened[position].getComponent().getClassName());
                assertEquals(events[position], lastEvent());
            }
        }
        // Tile 0 starts Home with ACTION_MAIN; tiles 2 and 3 pass type start, tile 2 also passes
        // an empty path, and tile 3 passes the app name as its text.
        assertEquals(Intent.ACTION_MAIN, opened[0].getAction());
        assertEquals("start", opened[2].getStringExtra("type"));
        assertEquals("", opened[2].getStringExtra("path"));
        assertEquals("start", opened[3].getStringExtra("type"));
        assertEquals(activity.getString(R.string.app_name), opened[3].getStringExtra("text"));
        // search is off until the backend says "yes"
        assertNull(opened[5]);
        // The disabled toast is the latest one, but the no_install_whatsapp toast was also shown
        // during the loop, so it is found with showedToast.
        assertEquals(activity.getString(R.string.disabel), ShadowToast.getTextOfLatestToast());
        assertTrue(ShadowToast.showedToast(activity.getString(R.string.no_install_whatsapp)));
    }

    @Test
    public void theQuizTileOpensTheQuizInChromeOrElseInTheGameScreen() {
        StartActivity activity = open();
        // Tile 9 first targets a specific browser package, with the quiz address as its data.
        item(activity.mainRecycler, 9, R.id.cardItem).performClick();
        Intent tab = next(activity);
        assertEquals("com.android.chrome", tab.getPackage());
        assertEquals("https://www.quizzop.com/get-started?id=3206", tab.getDataString());

        // With checkActivities on, an intent that no installed activity resolves fails to start,
        // so the tile falls back to PlayActivity with the same address as gameurl.
        shadowOf(app).checkActivities(true);
        item(activity.mainRecycler, 9, R.id.cardItem).performClick();
        Intent game = next(activity);
        assertEquals(PlayActivity.class.getName(), game.getComponent().getClassName());
        assertEquals(tab.getDataString(), game.getStringExtra("gameurl"));
        assertEquals("playquiz", lastEvent());
    }

    @Test
    public void theSpecialStatusTurnsSearchOnStoresTheQuizAndNotifiesANewSticker() throws Exception {
        // Going online before opening lets start-up fetch the special status.
        online();
        StartActivity activity = open();
        NotificationManager notifications = app.getSystemService(NotificationManager.class);
        // Waits for the first posted notification as the sign that the fetched status has been
        // handled.
        waitFor(() -> shadowOf(notifications).size() > 0);

        // The fetched status switches the shared modeStatus to yes, which enables the search tile
        // below, and stores the quiz address and sticker update time in preferences.
        assertEquals("yes", AppConstants.modeStatus);
        assertEquals("https://games.example/quiz", AppPreferences.getQuizUrl(activity));
        assertEquals("2024-03-01 09:00:00", AppPreferences.getNotificationStickerUpdateTime(activity));
        // both announced stickers are stored, one of them notified so far
        assertEquals(1, new NotificationDatabase(activity).countUntriggered());
        // online and not premium: the ad block stays, with its placeholder, as no ad fills
        assertEquals(View.VISIBLE, activity.homeAdLayout.getVisibility());

        // With modeStatus set to yes, tile 5 now opens the search screen and logs searchsticker.
        item(activity.mainRecycler, 5, R.id.cardItem).performClick();
        assertEquals(UserSearchStickerActivity.class.getName(), next(activity).getComponent().getClassName());
        assertEquals("searchsticker", lastEvent());
    }

    @Test
    public void theHomeShortcutsOpenPremiumDownloadsAndDirectChat() {
        StartActivity activity = open();
        // offline the home has no ad block and the premium screen does not open
        assertEquals(View.GONE, activity.homeAdLayout.getVisibility());
        // While offline, the premium button starts nothing and shows the no-internet toast.
        activity.premiumButton.performClick();
        assertNull(next(activity));
        assertEquals(activity.getString(R.string.no_internet_toast), ShadowToast.getTextOfLatestToast());

        online();
        activity.premiumButton.performClick();
        Intent premium = next(activity);
        assertEquals(GetPremiumActivity.class.getName(), premium.getComponent().getClassName());
        // Only the presence of backactivity is checked, not its value.
        assertTrue(premium.hasExtra("backactivity"));

        activity.downloadButton.performClick();
        Intent downloads = next(activity);
        assertEquals(PickFromMySticker.class.getName(), downloads.getComponent().getClassName());
        assertEquals("download", downloads.getStringExtra("type"));

        activity.directChatLayout.performClick();
        assertEquals(WhatDirectChatActivtiy.class.getName(), next(activity).getComponent().getClassName());
        assertEquals("adddirectchat", lastEvent());
    }

    @Test
    public void theMenuOpensDownloadsStorePagesShareGuideAndSettings() {
        StartActivity activity = open();
        ShadowActivity shadow = shadowOf(activity);
        shadow.clickMenuItem(R.id.action_download);
        // The menu's download item opens the same list as the shortcut, in download mode.
        assertEquals("download", next(activity).getStringExtra("type"));
        assertEquals("download", lastEvent());
        shadow.clickMenuItem(R.id.action_moreapp);
        assertEquals("https://play.google.com/store/apps/developer?id=Sample+Apps+Studio", next(activity).getDataString());
        shadow.clickMenuItem(R.id.action_pp);
        assertEquals("http://app.stickers.example/app/Privacy%20Policy.html", next(activity).getDataString());
        shadow.clickMenuItem(R.id.action_share);
        // The share item wraps its send intent in a chooser; the text is the share_app string
        // followed by the package name.
        Intent share = next(activity).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(activity.getString(R.string.share_app) + activity.getPackageName(), share.getStringExtra(Intent.EXTRA_TEXT));
        shadow.clickMenuItem(R.id.action_htu);
        assertEquals(HowtoUsedActivity.class.getName(), next(activity).getComponent().getClassName());
        shadow.clickMenuItem(R.id.action_settings);
        assertEquals(SettingActivity.class.getName(), next(activity).getComponent().getClassName());
    }

    @Test
    public void feedbackGoesToAMailAppOrSaysThereIsNone() {
        StartActivity activity = open();
        shadowOf(activity).clickMenuItem(R.id.action_feedback);
        Intent mail = next(activity).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        // A mailto: selector narrows the choice to mail apps, while the send itself carries the
        // recipient and the message.
        assertEquals("mailto:", mail.getSelector().getDataString());
        assertEquals("feedback@stickers.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);

        // With no activity to resolve the mail intent, starting it fails and the error_no_mail
        // toast is shown instead.
        shadowOf(app).checkActivities(true);
        shadowOf(activity).clickMenuItem(R.id.action_feedback);
        assertEquals(activity.getString(R.string.error_no_mail), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theRateDialogOpensTheStorePageOrFeedbackWithDeviceDetails() {
        StartActivity activity = open();
        shadowOf(activity).clickMenuItem(R.id.action_rate);
        Dialog rate = ShadowDialog.getLatestDialog();
        // Tapping rate closes the dialog and opens the store page for this package.
        rate.findViewById(R.id.imgRate).performClick();
        assertFalse(rate.isShowing());
        assertEquals("http://play.google.com/store/apps/details?id=" + activity.getPackageName(), next(activity).getDataString());

        shadowOf(activity).clickMenuItem(R.id.action_rate);
        rate = ShadowDialog.getLatestDialog();
        // Tapping later closes the dialog and opens a feedback mail whose text includes the app
        // version, 1.0 here.
        rate.findViewById(R.id.imgLater).performClick();
        Intent mail = next(activity).getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).contains("Application Version : 1.0"));
        assertFalse(rate.isShowing());
    }

    @Test
    public void backAsksBeforeLeavingAndCancelOffersTheRatingUntilRated() {
        StartActivity activity = open();
        // Back shows the close dialog first instead of leaving.
        activity.onBackPressed();
        assertTrue(activity.closeDialog.isShowing());
        activity.closeDialog.findViewById(R.id.txtCancel).performClick();
        assertFalse(activity.closeDialog.isShowing());
        // Cancelling the close dialog before any rating opens the rate dialog, found as the latest
        // dialog holding an imgRate view.
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.imgRate) != null);

        activity.onBackPressed();
        activity.closeDialog.findViewById(R.id.btnExit).performClick();
        assertTrue(activity.isFinishing());

        // After recordAction(1), cancelling the close dialog only closes it.
        new AdManager(app).recordAction(1);
        StartActivity rated = open();
        rated.onBackPressed();
        TextView cancel = rated.closeDialog.findViewById(R.id.txtCancel);
        assertEquals(rated.getString(R.string.cancel), cancel.getText().toString());
        Dialog exit = ShadowDialog.getLatestDialog();
        cancel.performClick();
        // No new dialog follows the cancel, so the latest is still the exit dialog and the home
        // stays open.
        assertEquals(exit, ShadowDialog.getLatestDialog());
        assertFalse(rated.isFinishing());
    }

    @Test
    public void aPremiumUserHasNoBadgeNorAdsAndLeavesAtOnce() throws Exception {
        // Premium is set before opening, so there is no premium button and no ad block even when
        // online, and back finishes without the close dialog.
        new AdManager(app).setPremium(app, true);
        online();
        StartActivity activity = open();
        assertEquals(View.GONE, activity.premiumButton.getVisibility());
        assertEquals(View.GONE, activity.homeAdLayout.getVisibility());
        activity.onBackPressed();
        assertFalse(activity.closeDialog.isShowing());
        assertTrue(activity.isFinishing());
        // Waits for the status fetch that started online, so it cannot complete during a later
        // test and change modeStatus there.
        waitFor(() -> "yes".equals(AppConstants.modeStatus));
    }

    @Test
    public void theFirstRunPrivacyDialogNeedsTheAgreementThenAsksForNotifications() {
        StartActivity activity = open();
        // The dialog is read from the static field where the home keeps it.
        Dialog privacy = StartActivity.privacyDialog;
        assertTrue(privacy.isShowing());
        // Continue without ticking agree leaves the dialog open and privacy not accepted.
        privacy.findViewById(R.id.txtContinue).performClick();
        assertTrue(privacy.isShowing());
        assertFalse(new AdManager(app).isPrivacyAccepted());

        privacy.findViewById(R.id.layoutAgree).performClick();
        privacy.findViewById(R.id.txtContinue).performClick();
        assertFalse(privacy.isShowing());
        assertTrue(new AdManager(app).isPrivacyAccepted());
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // After acceptance the home asks for the notification permission with request code 101.
        assertEquals(101, request.requestCode);
        assertEquals("android.permission.POST_NOTIFICATIONS", request.requestedPermissions[0]);
    }

    @Test
    public void cancellingThePrivacyDialogClosesTheApp() {
        StartActivity activity = open();
        // The cancel button finishes the home; a second home puts a new dialog in the static
        // field, and cancelling that dialog directly also finishes the home once the main looper
        // runs.
        StartActivity.privacyDialog.findViewById(R.id.txtCancel).performClick();
        assertTrue(activity.isFinishing());

        StartActivity other = open();
        StartActivity.privacyDialog.cancel();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(other.isFinishing());
    }

    @Test
    public void aLaterStartAsksForNotificationsAndAnyAnswerLeadsToConsent() {
        // With privacy already accepted, no dialog is made and the permission request comes at
        // start.
        new AdManager(app).setPrivacyAccepted(true);
        StartActivity activity = open();
        assertNull(StartActivity.privacyDialog);
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(101, request.requestCode);

        // A denial still moves on, marking the GDPR message as shown.
        activity.onRequestPermissionsResult(101, request.requestedPermissions, new int[] {PackageManager.PERMISSION_DENIED});
        assertTrue(AppPreferences.getGdprMessageShown(activity));

        // With the permission already granted, the start goes straight to consent.
        AppPreferences.setGdprMessageShown(activity, false);
        shadowOf(app).grantPermissions("android.permission.POST_NOTIFICATIONS");
        StartActivity granted = open();
        // With the permission already granted, no request is made, yet consent is still marked
        // shown.
        assertNull(shadowOf(granted).getLastRequestedPermission());
        assertTrue(AppPreferences.getGdprMessageShown(granted));
    }

    /**
     * Taps grant, confirms the explanation dialog and idles. If a picker was started for a result,
     * it answers with the given tree URI plus read and write grant flags and returns the picker
     * intent; otherwise it returns null. A null tree yields a result with no data.
     */
    private Intent pickFolder(StartActivity activity, String tree) {
        activity.grantButton.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        if (picker != null) {
            shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.parse(tree))
                    .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION));
            return picker.intent;
        }
        return null;
    }

    /**
     * Registers an emulated primary volume at external storage; without it no picker starts, as
     * the next test shows.
     */
    private void addPrimaryStorage() {
        shadowOf(app.getSystemService(StorageManager.class)).addStorageVolume(new StorageVolumeBuilder("primary",
                Environment.getExternalStorageDirectory(), "Internal storage", Process.myUserHandle(), Environment.MEDIA_MOUNTED)
                .setIsPrimary(true).setIsEmulated(true).build());
    }

    @Test
    public void grantingAccessOpensThePickerAtTheMediaFolderAndKeepsTheGrant() {
        addPrimaryStorage();
        StartActivity activity = open();
        // Without a persisted grant, the access prompt is visible.
        assertEquals(View.VISIBLE, activity.permissionLayout.getVisibility());

        Intent picker = pickFolder(activity, "content://test.documents/tree/media");
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, picker.getAction());
        // The picker opens at the Android/media folder of the primary volume, given as the encoded
        // document id of its initial URI.
        assertEquals("content://com.android.externalstorage.documents/document/primary%3AAndroid%2Fmedia",
                picker.getParcelableExtra(DocumentsContract.EXTRA_INITIAL_URI).toString());
        // The picked media tree is kept as the persisted grant, and the home then starts itself
        // again and finishes.
        assertEquals(Uri.parse("content://test.documents/tree/media"), StartActivity.getPersistedMediaUri(activity));
        assertEquals(StartActivity.class.getName(), next(activity).getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void anotherFolderOrAMissingPickerOnlyTellsTheUser() {
        StartActivity noPicker = open();
        // With no primary volume no picker starts, and the elev_permission_error toast is shown.
        assertNull(pickFolder(noPicker, null));
        assertEquals(noPicker.getString(R.string.elev_permission_error), ShadowToast.getTextOfLatestToast());

        addPrimaryStorage();
        StartActivity activity = open();
        // A tree other than media is refused, nothing is persisted, and the user is asked to
        // choose a valid path.
        pickFolder(activity, "content://test.documents/tree/Download");
        assertNull(StartActivity.getPersistedMediaUri(activity));
        assertEquals(activity.getString(R.string.choose_valid_path), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void onceAccessWasDeniedTheButtonOpensTheAppSettings() {
        // Once access has been asked for, grant is hidden and the settings button opens this app's
        // details page.
        AppPreferences.setPermissionAsked(app, true);
        StartActivity activity = open();
        assertEquals(View.GONE, activity.grantButton.getVisibility());
        activity.settingsButton.performClick();
        Intent settings = next(activity);
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", settings.getAction());
        assertEquals("package:" + activity.getPackageName(), settings.getDataString());
    }

    /**
     * Writes sticker files first, named 0.webp upward in WhatsApp Stickers, then statuses that
     * continue the numbering as .jpg files in .Statuses; for example (11, 2) gives 0.webp to
     * 10.webp plus 11.jpg and 12.jpg. It then serves the folder, takes the grant and opens the
     * home.
     */
    private StartActivity openWithDeviceMedia(int stickers, int statuses) throws Exception {
        File media = new File(storage.getRoot(), "media/com.whatsapp/WhatsApp/Media");
        for (int i = 0; i < stickers + statuses; i++) {
            File file = new File(media, i < stickers ? "WhatsApp Stickers/" + i + ".webp" : ".Statuses/" + i + ".jpg");
            file.getParentFile().mkdirs();
            try (FileOutputStream out = new FileOutputStream(file)) {
                out.write(new byte[] {1, 2, 3});
            }
        }
        FolderDocumentsProvider.folder = storage.getRoot();
        Robolectric.buildContentProvider(FolderDocumentsProvider.class).create("test.documents");
        app.getContentResolver().takePersistableUriPermission(Uri.parse("content://test.documents/tree/media"),
                Intent.FLAG_GRANT_READ_URI_PERMISSION);
        StartActivity activity = open();
        // Advances the clock two seconds for delayed main-thread work, then polls until
        // phoneStickerAdapter has been set.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        waitFor(() -> activity.phoneStickerAdapter != null);
        return activity;
    }

    @Test
    public void withAccessTheHomeShowsTenDeviceStickersAndTheStatusesWithTheirLists() throws Exception {
        StartActivity activity = openWithDeviceMedia(11, 2);
        assertEquals(View.GONE, activity.permissionLayout.getVisibility());
        // Eleven stickers are on disk but the home shows ten; both statuses are listed.
        assertEquals(10, activity.phoneStickerAdapter.getItemCount());
        assertEquals(2, ((RecyclerView) activity.findViewById(R.id.recycleView_phone_status)).getAdapter().getItemCount());

        // Each view-all label is visible and opens its full list.
        assertEquals(View.VISIBLE, activity.phoneStickerLabel.getVisibility());
        activity.phoneStickerLabel.performClick();
        assertEquals(AllDeviceStickerActivity.class.getName(), next(activity).getComponent().getClassName());
        assertEquals(View.VISIBLE, activity.phoneStatusLabel.getVisibility());
        activity.phoneStatusLabel.performClick();
        assertEquals(PhoneStatusActivity.class.getName(), next(activity).getComponent().getClassName());
    }

    @Test
    public void withoutStatusesItsViewAllLabelStaysHidden() throws Exception {
        StartActivity activity = openWithDeviceMedia(1, 0);
        assertEquals(View.VISIBLE, activity.phoneStickerLabel.getVisibility());
        // With no statuses, the status label stays hidden while the sticker label shows.
        assertEquals(View.GONE, activity.phoneStatusLabel.getVisibility());
    }

    @Test
    public void tappingADeviceStickerCopiesItAndOpensTheAddScreen() throws Exception {
        StartActivity activity = openWithDeviceMedia(1, 0);
        // The first device sticker's container, which is clicked twice below.
        View sticker = item(activity.phoneStickerRecycler, 0, R.id.itemContainer);
        // the document cannot be read yet: the copy fails and the user is told
        sticker.performClick();
        // The failed copy starts nothing and shows file_copy_error.
        assertNull(next(activity));
        assertEquals(activity.getString(R.string.file_copy_error), ShadowToast.getTextOfLatestToast());

        // Registering a stream for the sticker's document URI gives the resolver three bytes to
        // read, so the second tap succeeds.
        Uri document = Uri.parse(((PhoneSticker) activity.phoneStickerAdapter.stickers.get(0)).getUriString());
        shadowOf(app.getContentResolver()).registerInputStream(document, new ByteArrayInputStream(new byte[] {7, 8, 9}));
        sticker.performClick();
        Intent add = next(activity);
        assertEquals(AddToWAppActivity.class.getName(), add.getComponent().getClassName());
        // The add screen receives empty type and stickerID extras.
        assertEquals("", add.getStringExtra("type"));
        assertEquals("", add.getStringExtra("stickerID"));
        File copy = new File(activity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "temp.webp");
        // The copy lands as temp.webp in the app's Download files and holds exactly the three
        // registered bytes.
        assertEquals(3, Files.readAllBytes(copy.toPath()).length);
    }

    @Test
    public void oldPreferencePacksMoveIntoTheDatabaseOnce() {
        // Seeds the older preference form: identifier 2, ints under keys 1 and 2, and a
        // deletedsticker flag for 1-2.webp.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putInt("identifier", 2).putInt("1", 4)
                .putInt("2", 1).putString("deletedsticker1-2.webp", "yes").commit();
        // Two starts must leave the same result as one, so the move does not run again.
        open();
        open();

        StickerDatabaseHelper database = new StickerDatabaseHelper(app);
        // Pack 1 takes the name Sticker Maker 1 and pack 2 is not created; 1-2.webp, which is
        // flagged deleted, is not moved.
        assertEquals("Sticker Maker 1", database.getPack(1).getName());
        assertFalse(database.hasPack(2));
        List<String> names = new ArrayList<>();
        for (Sticker sticker : database.getStickersInPack(1)) {
            names.add(sticker.getFileName());
        }
        // Exactly 1-1.webp and 1-3.webp end up in pack 1, in that order.
        assertEquals(List.of("1-1.webp", "1-3.webp"), names);
    }
}
