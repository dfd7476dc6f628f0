/*
 * Exercises the sticker editor activity Home under Robolectric with native graphics, so bitmaps
 * decode and draw with real pixels. Every test enters through start, which builds the activity
 * from an intent and then idles. idle alternates main-looper time with short real sleeps, because
 * some of the app's work runs off the main thread. Helpers drive the clipart panel, the
 * image-source dialog and the text dialog the way a user would. The tests then read the canvas's
 * child views, the selected sticker's bitmap, and the intents the activity started or receives
 * results for.
 */
package com.renratec.wastickerapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.IOException;
import java.time.Duration;

import com.yalantis.ucrop.UCropActivity;

import unnamed.AdManager;
import unnamed.AppConstants;
import unnamed.ClipartTextView;
import unnamed.LimitedFilePickerFragment;
import unnamed.StickerView;

/** The sticker editor: clipart, text, layers, the picture tools' results, pictures in, saving. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeTest {

    private static Home start(Intent intent) {
        // setClass fills in the component, so callers can pass an intent carrying only an action
        // and extras.
        intent.setClass(RuntimeEnvironment.getApplication(), Home.class);
        Home home = Robolectric.buildActivity(Home.class, intent).setup().get();
        // Idling after setup lets work begun on start finish before a test reads the canvas, such
        // as a picture named by directaddimage.
        idle();
        return home;
    }

    /** Lets the main looper and the app's background tasks run for a moment. */
    private static void idle() {
        // Ten rounds of 50 ms looper time and 10 ms real sleep give about 500 ms of simulated time
        // and 100 ms of wall time. Tests that wait on decoding call idle repeatedly until the
        // canvas gains a child.
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // The interrupt flag is set again rather than swallowed, so the thread still
                // reports the interruption.
                Thread.currentThread().interrupt();
            }
        }
    }

    private static void tapClipart(Home home, int position) {
        // Opening the sticker panel and idling first lets the clipart grid inside viewPager be
        // created and laid out.
        home.addStickerButton.performClick();
        idle();
        RecyclerView grid = home.viewPager.findViewById(R.id.recycler);
        // getChildAt counts laid-out children, so position must be a row already on screen. The
        // tests use 0 for a free item and 10 for a premium one.
        grid.getChildAt(position).performClick();
        idle();
    }

    private static void chooseImageSource(Home home, int choice) {
        home.addImageButton.performClick();
        // The tests use list choice 0 for the gallery pick, 1 for PickFromMySticker and 2 for
        // WebStickerBrowseActivity.
        ListView choices = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // performItemClick needs a row view, so one is built from the adapter at the same
        // position.
        choices.performItemClick(choices.getAdapter().getView(choice, null, choices), choice, choice);
    }

    private static ClipartTextView addText(Home home, String text) {
        home.addTextButton.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.editText)).setText(text);
        // The positive button adds the text as the newest canvas child, which is why the last
        // child is returned.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        return (ClipartTextView) home.canvas.getChildAt(home.canvas.getChildCount() - 1);
    }

    @Test
    public void aFreeClipartIsAddedAsAStickerAndAPremiumOneOpensThePremiumScreen() {
        Home home = start(new Intent(Intent.ACTION_MAIN));

        tapClipart(home, 0);
        // With no ad shown, the panel stays below the tool bar.
        View panel = (View) home.findViewById(R.id.stickerBottomSheet).getParent();
        assertTrue(panel.getTop() >= home.findViewById(R.id.LLkk).getBottom());
        StickerView clipart = (StickerView) home.canvas.getChildAt(0);
        // The picture tools open the sticker's file.
        assertTrue(new File(clipart.getImagePath()).length() > 0);

        // For a free user, item 10 opens GetPremiumActivity instead of adding anything, so the
        // canvas still holds just the first clipart.
        tapClipart(home, 10);
        assertEquals(GetPremiumActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        assertEquals(1, home.canvas.getChildCount());
    }

    @Test
    public void addedTextTakesTheChosenColourAndSizeAndTheLayerPanelListsTopmostFirst() {
        Home home = start(new Intent(Intent.ACTION_MAIN));
        tapClipart(home, 0);
        ClipartTextView text = addText(home, "Hello");
        assertEquals("Hello", text.getText());

        home.colourButton.performClick();
        idle();
        // The first colour circle applies #e74c3c to the selected text.
        home.colourList.getChildAt(0).findViewById(R.id.colourCircle).performClick();
        assertEquals(Color.parseColor("#e74c3c"), text.textView.getCurrentTextColor());

        // The size bar is the text size in pixels minus 30.
        shadowOf(home.textSizeBar).getOnSeekBarChangeListener().onProgressChanged(home.textSizeBar, 40, true);
        // Progress 40 plus 30 gives the 70 pixels expected. The 0.5 tolerance covers float
        // rounding.
        assertEquals(70, text.textView.getTextSize(), 0.5f);

        home.layerToggle.performClick();
        assertEquals(View.VISIBLE, home.layerPanel.getVisibility());
        // The layer list is the reverse of the canvas child order: the text, added last, is at
        // index 0 and the clipart below it.
        assertEquals(text, home.stickerLayers.get(0));
        assertTrue(home.stickerLayers.get(1) instanceof StickerView);
    }

    @Test
    public void aRotatedTextIsResizedAlongItsOwnAxes() {
        Home home = start(new Intent(Intent.ACTION_MAIN));
        ClipartTextView text = addText(home, "Hello");
        int width = text.getWidth();
        int height = text.getHeight();
        // A 90 degree turn swaps which screen axis runs along the text's width and which along its
        // height.
        text.setRotation(90);

        // A drag of (-30, 40) on screen is 40 along the turned text's width and 30 along its height.
        long time = SystemClock.uptimeMillis();
        text.resizeButton.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 100, 100, 0));
        text.resizeButton.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_MOVE, 70, 140, 0));
        // The projections are cut to whole pixels, so each side may come out a pixel or two short.
        assertEquals(width + 80, text.containerParams.width, 2);
        assertEquals(height + 60, text.containerParams.height, 2);
    }

    @Test
    public void theCanvasIsSavedForThePackScreen() {
        Home home = start(new Intent(Intent.ACTION_MAIN));
        tapClipart(home, 0);

        // Saving writes temp.webp into the app's external Downloads directory and starts
        // AddToWAppActivity.
        home.saveButton.performClick();

        assertEquals(AddToWAppActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        assertTrue(new File(home.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "temp.webp").length() > 0);
    }

    @Test
    public void backWithStickersAsksFirst() {
        Home home = start(new Intent(Intent.ACTION_MAIN));
        tapClipart(home, 0);

        // With a sticker on the canvas, back opens backWarningDialog instead of finishing. The
        // dialog's btnCreateSticker is what finishes the activity.
        home.onBackPressed();
        assertTrue(!home.isFinishing());
        home.backWarningDialog.findViewById(R.id.btnCreateSticker).performClick();
        assertTrue(home.isFinishing());
    }

    @Test
    public void thePictureToolsHandTheirResultBackToTheSelectedSticker() throws IOException {
        File picture = GalleryProvider.writeImage("picture.png", 64, 64, Color.RED);
        // The directaddimage extra makes Home add that file as a sticker on start, so child 0 is
        // the picture's sticker.
        Home home = start(new Intent(Intent.ACTION_MAIN).putExtra("directaddimage", picture.getPath()));
        StickerView sticker = (StickerView) home.canvas.getChildAt(0);

        // Background eraser
        home.bgRemoveButton.performClick();
        // The eraser is started for a result and told the file through picname. Its reply carries
        // the erased file's path under MESSAGE.
        Intent eraser = shadowOf(home).getNextStartedActivityForResult().intent;
        assertEquals(picture.getPath(), eraser.getStringExtra("picname"));
        Bitmap before = sticker.stickerBitmap;
        File erased = GalleryProvider.writeImage("erased.png", 32, 32, Color.BLUE);
        shadowOf(home).receiveResult(eraser, Activity.RESULT_OK, new Intent().putExtra("MESSAGE", erased.getPath()));
        // Width 32 instead of 64 shows the reply replaced the sticker's bitmap.
        assertEquals(32, sticker.stickerBitmap.getWidth());

        // Freehand crop writes its cut-out to the app's imageDir.
        home.freehandCropButton.performClick();
        Intent crop = shadowOf(home).getNextStartedActivityForResult().intent;
        File cutOut = new File(home.getDir("imageDir", Context.MODE_PRIVATE), "profile.jpg");
        GalleryProvider.writeImage("cut.png", 48, 48, Color.GREEN).renameTo(cutOut);
        // The freehand crop reply carries no extras. With result code 2, Home reads profile.jpg
        // from imageDir, which is why the file is moved there before the result.
        shadowOf(home).receiveResult(crop, 2, new Intent());
        assertEquals(48, sticker.stickerBitmap.getWidth());
        // before is the bitmap from ahead of the eraser, so the sticker now holds a different
        // object, not the old bitmap changed in place.
        assertNotSame(before, sticker.stickerBitmap);

        // The shape tool answers request 10 with its cut-out's path.
        home.shapeButton.performClick();
        Intent shape = shadowOf(home).getNextStartedActivityForResult().intent;
        // The shape screen is told through the type extra that Home opened it.
        assertEquals("home", shape.getStringExtra("type"));
        File shaped = GalleryProvider.writeImage("shaped.png", 24, 24, Color.BLUE);
        shadowOf(home).receiveResult(shape, 10, new Intent().putExtra("MESSAGE", shaped.getPath()));
        assertEquals(24, sticker.stickerBitmap.getWidth());

        // Square crop: uCrop crops the sticker's file (64 x 32) to a square. Robolectric's
        // MediaStore reads the crop back as a stand-in picture, so the swap and the file are checked.
        GalleryProvider.writeImage("wide.png", 64, 32, Color.RED).renameTo(picture);
        before = sticker.stickerBitmap;
        home.squareCropButton.performClick();
        Intent crop2 = shadowOf(home).getNextStartedActivityForResult().intent;
        // UCropActivity really runs on the crop intent, and its own result code and intent are
        // handed back to Home unchanged.
        Activity cropper = Robolectric.buildActivity(UCropActivity.class, crop2).setup().get();
        shadowOf(home).receiveResult(crop2, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
        assertNotSame(before, sticker.stickerBitmap);
        // Squaring 64 by 32 keeps the height of 32. The check reads temp.png in
        // AppConstants.workDir, where the crop result is written.
        assertEquals(32, BitmapFactory.decodeFile(AppConstants.workDir + "/temp.png").getHeight());
    }

    @Test
    public void myStickersTheWebAndTheDownloadsAddWhatTheyReturn() throws IOException {
        // modeStatus is a static field set before start, and it is put back to "no" at the end of
        // the test.
        AppConstants.modeStatus = "yes";
        Home home = start(new Intent(Intent.ACTION_MAIN));
        File picture = GalleryProvider.writeImage("mine.png", 30, 30, Color.RED);

        chooseImageSource(home, 1);
        Intent mine = shadowOf(home).getNextStartedActivityForResult().intent;
        assertEquals(PickFromMySticker.class.getName(), mine.getComponent().getClassName());
        shadowOf(home).receiveResult(mine, Activity.RESULT_OK,
                new Intent().putExtra("IMAGES", picture.getPath()).putExtra("type", "done"));
        assertEquals(1, home.canvas.getChildCount());

        chooseImageSource(home, 2);
        Intent web = shadowOf(home).getNextStartedActivityForResult().intent;
        assertEquals(WebStickerBrowseActivity.class.getName(), web.getComponent().getClassName());
        // Each source adds one sticker, so the child count goes 1, 2, then 3.
        shadowOf(home).receiveResult(web, Activity.RESULT_OK, new Intent().putExtra("MESSAGE", picture.getPath()));
        assertEquals(2, home.canvas.getChildCount());

        // More stickers, in the clipart panel: the download screen names a file it saved.
        home.addStickerButton.performClick();
        assertTrue(home.moreEmojiButton.isShown());
        home.moreEmojiButton.performClick();
        Intent more = shadowOf(home).getNextStartedActivityForResult().intent;
        assertEquals(TagandDownloadActivity.class.getName(), more.getComponent().getClassName());
        new File(AppConstants.downloadPath).mkdirs();
        // The download screen returns only the name 105, and Home looks for 105.png under
        // AppConstants.downloadPath. The file is therefore placed there before the result.
        GalleryProvider.writeImage("dl.png", 30, 30, Color.RED).renameTo(new File(AppConstants.downloadPath, "105.png"));
        shadowOf(home).receiveResult(more, Activity.RESULT_OK, new Intent().putExtra("imgname", "105"));
        assertEquals(3, home.canvas.getChildCount());
        AppConstants.modeStatus = "no";
    }

    @Test
    public void aStickerIsDraggedByItsBodyAndRemovedByItsDeleteHandle() {
        Home home = start(new Intent(Intent.ACTION_MAIN));
        tapClipart(home, 0);
        StickerView sticker = (StickerView) home.canvas.getChildAt(0);
        // The sticker is drawn once onto a bitmap the size of the canvas before its centre and
        // deleteRect are read, so those values come from a drawn frame.
        sticker.draw(new android.graphics.Canvas(Bitmap.createBitmap(home.canvas.getWidth(), home.canvas.getHeight(), Bitmap.Config.ARGB_8888)));

        PointF centre = new PointF();
        sticker.computeCenter(centre);
        long time = SystemClock.uptimeMillis();
        // A press at the centre lands on the sticker's body. The move of (10, 5) then shifts the
        // centre by the same amount, within 0.01.
        sticker.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, centre.x, centre.y, 0));
        sticker.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_MOVE, centre.x + 10, centre.y + 5, 0));
        sticker.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_UP, centre.x + 10, centre.y + 5, 0));
        PointF moved = new PointF();
        sticker.computeCenter(moved);
        assertEquals(centre.x + 10, moved.x, 0.01f);
        assertEquals(centre.y + 5, moved.y, 0.01f);

        Rect delete = sticker.deleteRect;
        // Out of edit mode the handle is not drawn, so its corner does not delete.
        sticker.setInEdit(false);
        sticker.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, delete.centerX(), delete.centerY(), 0));
        sticker.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_UP, delete.centerX(), delete.centerY(), 0));
        assertEquals(1, home.canvas.getChildCount());
        sticker.setInEdit(true);
        // In edit mode the press alone on the handle removes the sticker; no ACTION_UP is sent.
        sticker.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, delete.centerX(), delete.centerY(), 0));
        assertEquals(0, home.canvas.getChildCount());
    }

    @Test
    public void theSelectedTextIsEditedAndTakesAFontAndAnAlignment() {
        Home home = start(new Intent(Intent.ACTION_MAIN));
        ClipartTextView text = addText(home, "Hello");

        // Tapping textToolsRow with a text selected reopens the text dialog filled with the
        // current text and offering Cancel. OK then replaces the text in the same view.
        home.textToolsRow.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        EditText edit = dialog.findViewById(R.id.editText);
        assertEquals("Hello", edit.getText().toString());
        assertEquals(home.getString(R.string.cancel), dialog.getButton(AlertDialog.BUTTON_NEGATIVE).getText().toString());
        edit.setText("Bye");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("Bye", text.getText());

        home.fontButton.performClick();
        idle();
        Typeface before = text.textView.getTypeface();
        // Choosing the second font entry sets a different Typeface object on the text.
        home.fontList.getChildAt(1).findViewById(R.id.fontText).performClick();
        assertNotSame(before, text.textView.getTypeface());

        home.alignButton.performClick();
        assertTrue(home.alignPanel.isShown());
        home.findViewById(R.id.ll_img_alignment_right).performClick();
        // Right alignment keeps the vertical centring and sets Gravity.RIGHT.
        assertEquals(Gravity.CENTER_VERTICAL | Gravity.RIGHT, text.textView.getGravity());
    }

    @Test
    public void aStyledTextImageTakesThePlaceOfTheSelectedText() throws IOException {
        Home home = start(new Intent(Intent.ACTION_MAIN));
        addText(home, "Hello");

        // stickerToolsRow hands the selected text to the styled-text screen under "text". The
        // image it returns under imgpath replaces the text view, so the canvas still has one
        // child, now a StickerView.
        home.stickerToolsRow.performClick();
        Intent textScreen = shadowOf(home).getNextStartedActivityForResult().intent;
        assertEquals("Hello", textScreen.getStringExtra("text"));
        File image = GalleryProvider.writeImage("text.png", 40, 40, Color.BLUE);
        shadowOf(home).receiveResult(textScreen, Activity.RESULT_OK, new Intent().putExtra("imgpath", image.getPath()));

        assertEquals(1, home.canvas.getChildCount());
        assertTrue(home.canvas.getChildAt(0) instanceof StickerView);
    }

    @Test
    public void aGalleryPictureIsAddedUpright() throws IOException {
        GalleryProvider.images.clear();
        // An 80 by 40 picture makes the expected width of 80 show the landscape shape survived,
        // since a picture turned on its side would be 40 wide.
        GalleryProvider.images.add(GalleryProvider.writeImage("gallery/photo.png", 80, 40, Color.RED));
        Robolectric.buildContentProvider(GalleryProvider.class).create(MediaStore.AUTHORITY);
        // READ_MEDIA_IMAGES is granted before start, so choice 0 goes straight to ACTION_PICK
        // rather than asking for permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        Home home = start(new Intent(Intent.ACTION_MAIN));

        chooseImageSource(home, 0);
        Intent pick = shadowOf(home).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        shadowOf(home).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(GalleryProvider.uriOf(0)));
        // The picked picture is added asynchronously, so the test idles up to 100 times until a
        // sticker appears.
        for (int i = 0; i < 100 && home.canvas.getChildCount() == 0; i++) {
            idle();
        }

        StickerView sticker = (StickerView) home.canvas.getChildAt(0);
        assertEquals(80, sticker.stickerBitmap.getWidth());
    }

    @Test
    public void withoutFullAccessTheGalleryOffersTheAllowedPicturesOrTheSettings() throws IOException {
        GalleryProvider.images.clear();
        GalleryProvider.images.add(GalleryProvider.writeImage("gallery/allowed.png", 50, 30, Color.RED));
        Robolectric.buildContentProvider(GalleryProvider.class).create(MediaStore.AUTHORITY);
        Home home = start(new Intent(Intent.ACTION_MAIN));

        // Refused twice: only the app's settings page can grant it now.
        new AdManager(home).setDenialCount(2);
        chooseImageSource(home, 0);
        // With two denials recorded and no grant, choosing the gallery opens the app details
        // settings page.
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(home).getNextStartedActivity().getAction());

        // Access to some pictures only: the limited picker lists them and hands the tapped one over.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED);
        chooseImageSource(home, 0);
        idle();
        // The limited picker is a fragment tagged fragment_search_dialog. Tapping viewSelector on
        // its first row hands that picture to Home.
        LimitedFilePickerFragment picker = (LimitedFilePickerFragment)
                home.getSupportFragmentManager().findFragmentByTag("fragment_search_dialog");
        picker.recyclerView.getChildAt(0).findViewById(R.id.viewSelector).performClick();
        for (int i = 0; i < 100 && home.canvas.getChildCount() == 0; i++) {
            idle();
        }
        // The fragment may still be mid-removal, so either isRemoving or no longer being added
        // counts as dismissed.
        assertTrue(picker.isRemoving() || !picker.isAdded());
        assertEquals(50, ((StickerView) home.canvas.getChildAt(0)).stickerBitmap.getWidth());
    }

    @Test
    public void aSharedPictureIsAddedOnceReadingIsAllowed() throws IOException {
        File shared = GalleryProvider.writeImage("shared.png", 64, 64, Color.RED);
        // An ACTION_SEND with an image stream waits for read permission, so the canvas starts
        // empty.
        Home home = start(new Intent(Intent.ACTION_SEND).setType("image/png")
                .putExtra(Intent.EXTRA_STREAM, Uri.fromFile(shared)));
        assertEquals(0, home.canvas.getChildCount());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        // Request code 500 with grant result 0, PERMISSION_GRANTED, makes Home add the shared
        // picture it held back.
        home.onRequestPermissionsResult(500, new String[] {Manifest.permission.READ_MEDIA_IMAGES}, new int[] {0});

        assertEquals(1, home.canvas.getChildCount());
    }
}
