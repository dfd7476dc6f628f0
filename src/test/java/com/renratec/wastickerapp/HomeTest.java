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
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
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

import unnamed.ClipartTextView;
import unnamed.StickerView;

/** The sticker editor: clipart, text, layers, the picture tools' results, pictures in, saving. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeTest {

    private static Home start(Intent intent) {
        intent.setClass(RuntimeEnvironment.getApplication(), Home.class);
        Home home = Robolectric.buildActivity(Home.class, intent).setup().get();
        idle();
        return home;
    }

    /** Lets the main looper and the app's background tasks run for a moment. */
    private static void idle() {
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    private static void tapClipart(Home home, int position) {
        home.addStickerButton.performClick();
        idle();
        RecyclerView grid = home.viewPager.findViewById(R.id.recycler);
        grid.getChildAt(position).performClick();
        idle();
    }

    private static ClipartTextView addText(Home home, String text) {
        home.addTextButton.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.editText)).setText(text);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        return (ClipartTextView) home.canvas.getChildAt(home.canvas.getChildCount() - 1);
    }

    @Test
    public void aFreeClipartIsAddedAsAStickerAndAPremiumOneOpensThePremiumScreen() {
        Home home = start(new Intent(Intent.ACTION_MAIN));

        tapClipart(home, 0);
        StickerView clipart = (StickerView) home.canvas.getChildAt(0);
        // The picture tools open the sticker's file.
        assertTrue(new File(clipart.getImagePath()).length() > 0);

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
        home.colourList.getChildAt(0).findViewById(R.id.colourCircle).performClick();
        assertEquals(Color.parseColor("#e74c3c"), text.textView.getCurrentTextColor());

        // The size bar is the text size in pixels minus 30.
        shadowOf(home.textSizeBar).getOnSeekBarChangeListener().onProgressChanged(home.textSizeBar, 40, true);
        assertEquals(70, text.textView.getTextSize(), 0.5f);

        home.layerToggle.performClick();
        assertEquals(View.VISIBLE, home.layerPanel.getVisibility());
        assertEquals(text, home.stickerLayers.get(0));
        assertTrue(home.stickerLayers.get(1) instanceof StickerView);
    }

    @Test
    public void theCanvasIsSavedForThePackScreen() {
        Home home = start(new Intent(Intent.ACTION_MAIN));
        tapClipart(home, 0);

        home.saveButton.performClick();

        assertEquals(AddToWAppActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        assertTrue(new File(home.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "temp.webp").length() > 0);
    }

    @Test
    public void backWithStickersAsksFirst() {
        Home home = start(new Intent(Intent.ACTION_MAIN));
        tapClipart(home, 0);

        home.onBackPressed();
        assertTrue(!home.isFinishing());
        home.backWarningDialog.findViewById(R.id.btnCreateSticker).performClick();
        assertTrue(home.isFinishing());
    }

    @Test
    public void thePictureToolsHandTheirResultBackToTheSelectedSticker() throws IOException {
        File picture = GalleryProvider.writeImage("picture.png", 64, 64, Color.RED);
        Home home = start(new Intent(Intent.ACTION_MAIN).putExtra("directaddimage", picture.getPath()));
        StickerView sticker = (StickerView) home.canvas.getChildAt(0);

        // Background eraser
        home.bgRemoveButton.performClick();
        Intent eraser = shadowOf(home).getNextStartedActivityForResult().intent;
        assertEquals(picture.getPath(), eraser.getStringExtra("picname"));
        Bitmap before = sticker.stickerBitmap;
        File erased = GalleryProvider.writeImage("erased.png", 32, 32, Color.BLUE);
        shadowOf(home).receiveResult(eraser, Activity.RESULT_OK, new Intent().putExtra("MESSAGE", erased.getPath()));
        assertEquals(32, sticker.stickerBitmap.getWidth());

        // Freehand crop writes its cut-out to the app's imageDir.
        home.freehandCropButton.performClick();
        Intent crop = shadowOf(home).getNextStartedActivityForResult().intent;
        File cutOut = new File(home.getDir("imageDir", Context.MODE_PRIVATE), "profile.jpg");
        GalleryProvider.writeImage("cut.png", 48, 48, Color.GREEN).renameTo(cutOut);
        shadowOf(home).receiveResult(crop, 2, new Intent());
        assertEquals(48, sticker.stickerBitmap.getWidth());
        assertNotSame(before, sticker.stickerBitmap);
    }

    @Test
    public void aStyledTextImageTakesThePlaceOfTheSelectedText() throws IOException {
        Home home = start(new Intent(Intent.ACTION_MAIN));
        addText(home, "Hello");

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
        GalleryProvider.images.add(GalleryProvider.writeImage("gallery/photo.png", 80, 40, Color.RED));
        Robolectric.buildContentProvider(GalleryProvider.class).create(MediaStore.AUTHORITY);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        Home home = start(new Intent(Intent.ACTION_MAIN));

        home.addImageButton.performClick();
        ListView choices = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        choices.performItemClick(choices.getAdapter().getView(0, null, choices), 0, 0);
        Intent pick = shadowOf(home).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        shadowOf(home).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(GalleryProvider.uriOf(0)));
        for (int i = 0; i < 20 && home.canvas.getChildCount() == 0; i++) {
            idle();
        }

        StickerView sticker = (StickerView) home.canvas.getChildAt(0);
        assertEquals(80, sticker.stickerBitmap.getWidth());
    }

    @Test
    public void aSharedPictureIsAddedOnceReadingIsAllowed() throws IOException {
        File shared = GalleryProvider.writeImage("shared.png", 64, 64, Color.RED);
        Home home = start(new Intent(Intent.ACTION_SEND).setType("image/png")
                .putExtra(Intent.EXTRA_STREAM, Uri.fromFile(shared)));
        assertEquals(0, home.canvas.getChildCount());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        home.onRequestPermissionsResult(500, new String[] {Manifest.permission.READ_MEDIA_IMAGES}, new int[] {0});

        assertEquals(1, home.canvas.getChildCount());
    }
}
