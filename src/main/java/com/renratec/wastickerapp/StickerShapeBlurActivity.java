/*
 * Lets the user load a photo, place a shape mask on it through TouchImageView, and export the
 * masked result. A photo can come from the bundled placeholder, a path passed at launch, the
 * gallery, the camera, a limited picker or a web browse screen. Loaded files pass through
 * LoadImageTask, which applies EXIF rotation and writes a JPEG copy; Glide then decodes that copy
 * into imageTarget, which resets the static bitmaps and the view state. Static fields carry the
 * image, its size, the screen width and the views to the static buildBlurredBitmap, which also
 * reads TouchImageView's placement state. saveBtn needs the hasImage and imageReady flags and
 * writes temp.webp before opening AddToWAppActivity; saveBtn_shape needs only imageReady and
 * returns a PNG path as result code 10.
 */
package com.renratec.wastickerapp;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdView;
import com.renratec.wastickerapp.shape.TouchImageView;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import unnamed.ToolbarFabBinding;
import unnamed.PermissionHelper;
import com.bumptech.glide.request.transition.Transition;
import unnamed.LimitedFilePickerFragment;
import unnamed.AdManager;
import unnamed.StickerAdapter;
import unnamed.ImageUtils;
import unnamed.DataBindingUtil;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import unnamed.AppConstants;
import unnamed.FileUtils;
import com.bumptech.glide.request.target.SimpleTarget;
import unnamed.NetworkUtils;

/**
 * onClick reacts only to the newBtn, saveBtn and saveBtn_shape ids; a click on any other view
 * registered with this listener does nothing and shows no toast.
 */
public class StickerShapeBlurActivity extends AppCompatActivity implements View.OnClickListener {

    public ToolbarFabBinding binding;
    public int sharedCode = 0;
    /**
     * Request code for the gallery ACTION_PICK intent; onActivityResult compares against this same
     * field, so both sides stay in step if it changes.
     */
    public int pickRequestCode = 1;
    /**
     * Static so the static buildBlurredBitmap can read the shape's placement; it is assigned in
     * onCreate, so no export or image load may run before that.
     */
    public static TouchImageView imageView;
    public LinearLayout primaryPanel;
    public LinearLayout secondaryPanel;

    public ImageView previewView;

    public LinearLayout zoomPanel;
    public LinearLayout toolPanel;
    public TextView progressLabel;

    public static RecyclerView stickerRecycler;
    public static LinearLayoutManager galleryLayoutManager;
    public static LinearLayoutManager stickerLayoutManager;
    public static CheckBox overlayCheckBox;
    public static SeekBar blurSeekBar;
    public File cameraFile;

    public Uri cameraUri;

    /**
     * On each load this becomes the shorter image side divided by 1024 when that side is under
     * 1024, e.g. 512 gives 0.5; a larger image leaves the previous value in place.
     */
    public float scaleFactor = 1.0f;

    public static StickerAdapter adapter;

    public AdView adView;
    /**
     * These initial 26-slot arrays are replaced by 24-slot arrays in initMaskResources at the
     * start of onCreate.
     */
    public static int[] maskResIds = new int[26];
    public static int[] maskResIdsAlt = new int[26];

    public static int[] notMaskResIds = new int[26];

    /**
     * Pixel size of the loaded bitmap; buildBlurredBitmap allocates the mask layer at this size,
     * so it has to match sourceBitmap for the layers to line up.
     */
    public static int imageWidth;
    public static int imageHeight;

    /**
     * Taken from the display metrics in onCreate; buildBlurredBitmap divides a landscape image's
     * width by screenWidth to get its view-to-bitmap factor.
     */
    public static int screenWidth;
    public static int screenHeight;

    /**
     * Becomes true on the first touch while a mask bitmap exists; every image load resets it to
     * false, so each new image needs a fresh touch before saving.
     */
    public static boolean imageReady;
    /**
     * Mutable ARGB_8888 copy of the decoded image; after each load displayBitmap refers to this
     * same object.
     */
    public static Bitmap sourceBitmap;

    public static Bitmap displayBitmap;

    /**
     * Set when a user-chosen image or the 'home' path is loaded; the 'start' placeholder leaves it
     * false, which makes saveBtn show the add-image message.
     */
    public boolean hasImage = false;
    public static int[] pairA = new int[2];
    public static int[] pairB = new int[2];

    public static int listPosition;

    public Uri cameraImageUri;
    public int cameraRequestCode = 2;

    public String lastAction;

    public String blurFolder = Environment.getExternalStorageDirectory().getPath() + "/DSLR Blur";

    public String imagePath = "";

    public String launchType = "";


    /**
     * Glide target that decodes at a requested 512 x 512. Each result replaces the static bitmaps
     * and resets TouchImageView. The placeholder load and LoadImageTask both use it, so the reset
     * is defined in one place.
     */
    public SimpleTarget imageTarget = new SimpleTarget<Bitmap>(512, 512) {
        @Override
        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {

            // Parks the touch point at -5000,-5000, far outside any bitmap, so a shape positioned
            // from it lands off the image until a touch moves it.
            imageView.touchPosition = new PointF(-5000.0F, -5000.0F);
            // copy returns a mutable bitmap, so Glide's resource itself is never drawn into.
            sourceBitmap = resource.copy(Bitmap.Config.ARGB_8888, true);

            // set image width and height
            imageWidth = resource.getWidth();
            imageHeight = resource.getHeight();

            // maxSize holds the shorter side: 600 x 900 gives 600 and a scaleFactor of 600 / 1024
            // = 0.5859375, while 1200 x 1500 leaves scaleFactor unchanged.
            int maxSize = Math.min(imageWidth, imageHeight);
            if(maxSize < 1024)
                scaleFactor = maxSize / 1024.0f;

            // set up image preview
            displayBitmap = sourceBitmap;
            imageView.setImageBitmap(displayBitmap);
            // Image-sized ALPHA_8 placeholder for the mask layer; buildBlurredBitmap swaps in a
            // new ARGB_8888 layer before drawing any shape.
            imageView.shapeBitmap = Bitmap.createBitmap(imageWidth, imageHeight, Bitmap.Config.ALPHA_8);
            imageView.clearMask = false;

            // The shape list refreshes first, then TouchImageView rebuilds its bitmaps for the new
            // image, its shapeIndex is set to -1, and invalidate redraws.
            adapter.notifyDataChanged();
            imageView.initBitmaps();
            imageView.shapeIndex = -1;
            imageView.invalidate();
        }
    };

    /**
     * Builds the export bitmap in four steps: pick a base image, draw the placed mask onto an
     * image-sized layer using the view's touch point, zoom matrix and rotation, composite that
     * layer onto the base through imageView.paint, then optionally draw the frame on top. It reads
     * only static state, so an image must already be loaded and onCreate must have run.
     */
    public static Bitmap buildBlurredBitmap(Context context){

        Bitmap processingBitmap;
        // With useFrame the base is displayBitmap, otherwise sourceBitmap; both are copied, so the
        // drawing below never alters the loaded bitmaps.
        if(imageView.useFrame)
        {
            // A colour copy, so the shape keeps the picture's colours.
            processingBitmap = displayBitmap.copy(Bitmap.Config.ARGB_8888, true);

        }
        else
            processingBitmap = sourceBitmap.copy(Bitmap.Config.ARGB_8888, true);

        Canvas thiscanvas  = null;

        // With clearMask set, the image copy is dropped for a blank transparent bitmap of the
        // source size, so the result holds only what the mask layer leaves through
        // imageView.paint.
        if(imageView.clearMask == false) {
            thiscanvas = new Canvas(processingBitmap);
        }
        else
        {
            processingBitmap = Bitmap.createBitmap(sourceBitmap.getWidth(), sourceBitmap.getHeight(), Bitmap.Config.ARGB_8888);
            thiscanvas = new Canvas(processingBitmap);
        }

        // Recreated on every call, so a mask drawn by an earlier save never accumulates. ARGB_8888,
        // because Canvas draws an ALPHA_8 bitmap as a coverage mask, which leaves the outside uncut.
        imageView.shapeBitmap = Bitmap.createBitmap(imageWidth, imageHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(imageView.shapeBitmap);

        Matrix matrix = new Matrix();

        // Converts view distances into bitmap pixels: a landscape image divides its width by the
        // screen width, any other divides its height by the view height. E.g. a 1080-wide image on
        // a 720-wide screen gives 1.5, so a bitmapSize of 200 becomes 300 pixels.
        float factor;
        if (imageWidth > imageHeight) {
            factor = (float) imageWidth / screenWidth;
        } else {
            factor = (float) imageHeight / imageView.getHeight();
        }

        matrix.setScale(factor, factor);
        // Rotates about the centre of the scaled mask, half of bitmapSize * factor on each axis,
        // before the translation, so turning the mask does not move it away from the touch point.
        matrix.postRotate(imageView.rotationAngle, (imageView.bitmapSize * factor) / 2, (imageView.bitmapSize * factor) / 2);

        // Maps the touch point into bitmap space by removing the view matrix's translation and
        // dividing by its scale, then subtracts half the scaled mask so the mask is centred on the
        // touch. E.g. touch x 500, MTRANS_X 100, MSCALE_X 2 gives 200; minus 150 for a 300-pixel
        // mask puts the left edge at 50.
        matrix.postTranslate((imageView.touchPosition.x - imageView.matrixValues[Matrix.MTRANS_X]) / imageView.matrixValues[Matrix.MSCALE_X] - (imageView.bitmapSize * factor) / 2,
                (imageView.touchPosition.y - imageView.matrixValues[Matrix.MTRANS_Y]) / imageView.matrixValues[Matrix.MSCALE_Y] - (imageView.bitmapSize * factor) / 2);
        canvas.drawBitmap(imageView.maskBitmap, matrix, null);

        // Draws the mask layer at the origin; it and the base both measure imageWidth x
        // imageHeight, so their pixels match one to one.
        thiscanvas.drawBitmap(imageView.shapeBitmap, 0, 0, imageView.paint);

        // When the overlay box is ticked, a frame built from shapeResId at the scaled mask width
        // is drawn at the same centred offset. This matrix only translates, so any rotation has to
        // come from createRotatedShape. A drawing failure is swallowed and the bitmap comes back
        // without the frame.
        if(overlayCheckBox.isChecked()) {

            int width = (int) (imageView.bitmapSize * factor);
            imageView.frameBitmap = imageView.createRotatedShape(imageView.getResources(), imageView.shapeResId, width);

            Matrix shapeMatrix = new Matrix();
            shapeMatrix.postTranslate((imageView.touchPosition.x - imageView.matrixValues[Matrix.MTRANS_X]) / imageView.matrixValues[Matrix.MSCALE_X] - (imageView.bitmapSize * factor) / 2,
                    (imageView.touchPosition.y - imageView.matrixValues[Matrix.MTRANS_Y]) / imageView.matrixValues[Matrix.MSCALE_Y] - (imageView.bitmapSize * factor) / 2);
            try {
                thiscanvas.drawBitmap(imageView.frameBitmap, shapeMatrix, null);
            }
            catch(Exception exp)
            {}
        }

        // Each call returns a freshly copied or allocated bitmap, so callers may process it
        // further without touching the shared bitmaps.
        return processingBitmap;
    }

    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // AppConstants.init and the mask tables are set up before the layout, the views and the
        // adapter are built.
        super.onCreate(savedInstanceState);
        AppConstants.init(this);

        initMaskResources();

        binding = DataBindingUtil.setContentView(this, R.layout.activity_sticker_shape_blur);
        Toolbar toolbar = binding.toolbar;
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setTitle(getResources().getString(R.string.shape_stickers));
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The 'type' extra chooses the start mode and 'path' names the image for 'home'; with no
        // extras both keep their empty defaults, so no image loads and the panels stay hidden.
        if( getIntent().getExtras() != null)
        {
            if(getIntent().getExtras().containsKey("type"))
            {
                launchType = getIntent().getExtras().getString("type");
            }
        }

        if( getIntent().getExtras() != null)
        {
            if(getIntent().getExtras().containsKey("path"))
            {
                imagePath = getIntent().getExtras().getString("path");
            }
        }

        imageView = binding.contentLayout.imageView;
        // A touch places the selected shape (TouchImageView moves it there), so from then on
        // there is a shape to save.
        imageView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (imageView.maskBitmap != null) {
                    imageReady = true;
                }
                return false;
            }
        });
        primaryPanel = binding.leftContainer;
        secondaryPanel = binding.rightContainer;

        primaryPanel.setOnClickListener(this);
        secondaryPanel.setOnClickListener(this);

        previewView = binding.logoView;
        previewView.setOnClickListener(this);

        // Only 'start' shows the left and right panels; every other type hides them and shows the
        // logo preview.
        if(launchType.equals("start"))
        {
            primaryPanel.setVisibility(View.VISIBLE);
            secondaryPanel.setVisibility(View.VISIBLE);
            previewView.setVisibility(View.GONE);
        }
        else
        {
            primaryPanel.setVisibility(View.GONE);
            secondaryPanel.setVisibility(View.GONE);
            previewView.setVisibility(View.VISIBLE);
        }

        toolPanel = binding.contentLayout.toolPanel;
        zoomPanel = binding.contentLayout.zoomPanel;
        progressLabel = binding.contentLayout.progressLabel;

        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        screenWidth = displayMetrics.widthPixels;
        screenHeight = displayMetrics.heightPixels;

        stickerRecycler = binding.contentLayout.stickerRecycler;
        stickerRecycler.stopScroll();
        adapter = new StickerAdapter(this, stickerRecycler);

        galleryLayoutManager = new LinearLayoutManager(this.getApplicationContext(), LinearLayoutManager.HORIZONTAL, true);
        galleryLayoutManager.setStackFromEnd(true);

        // A horizontal layout with reverseLayout true places items from right to left, and
        // stackFromEnd anchors the list at its end.
        stickerLayoutManager = new LinearLayoutManager(this.getApplicationContext(), LinearLayoutManager.HORIZONTAL, true);
        stickerLayoutManager.setStackFromEnd(true);
        stickerRecycler.setLayoutManager(stickerLayoutManager);

        stickerRecycler.setAdapter(adapter);

        overlayCheckBox = binding.contentLayout.overlayCheckBox;
        // Only redraws; buildBlurredBitmap reads the checkbox state later, at save time.
        overlayCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                imageView.invalidate();
            }
        });

        blurSeekBar = binding.contentLayout.blurSeekBar;
        // Progress 24 is set while the default max of 100 still applies, then the max drops to 24,
        // so the bar starts full. The listener is attached afterwards, so this starting value does
        // not reach bitmapCount or the label.
        blurSeekBar.setProgress(24);
        blurSeekBar.setMax(24);
        blurSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

                // bitmapCount is progress + 1, so the bar's range 0..24 maps to 1..25.
                imageView.bitmapCount = progress + 1;
                progressLabel.setText(progress + "");
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

                // zoomPanel is shown only while the thumb is being dragged and hidden again on
                // release.
                zoomPanel.setVisibility(View.VISIBLE);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

                zoomPanel.setVisibility(View.INVISIBLE);
            }
        });


        // Runs after the views and adapter are bound, because imageTarget writes to imageView and
        // calls adapter.
        loadStartImage();

        // The banner is kept so onPause, onResume and onDestroy can forward the lifecycle to it.
        adView = NetworkUtils.loadBanner(this, binding.contentLayout.adContainer, binding.contentLayout.adUnitId);
        NetworkUtils.initAds(this);

        // From O the navigation bar gets a colour with light-bar icons and the status bar turns
        // white; from L up to O only the status bar colour is set; older versions change nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            getWindow().setNavigationBarColor(getResources().getColor(R.color.bottom_navigation));
            toolbar.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
            applyLightStatusBar(imageView, StickerShapeBlurActivity.this);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.colorPrimaryDark));
        }
    }

    /**
     * Fills three 24-entry resource tables in reverse, so index 0 holds the last resource of each
     * set and index 23 the first. The first two tables hold identical ids; notMaskResIds pairs
     * each slot with the matching id from the second set.
     */
    public final void initMaskResources()
    {
        maskResIds = new int[24];
        maskResIdsAlt = new int[24];
        notMaskResIds = new int[24];


        maskResIds[23] = R.mipmap.drablemaskings0;
        maskResIds[22] = R.mipmap.drablemaskings21;
        maskResIds[21] = R.mipmap.drablemaskings22;
        maskResIds[20] = R.mipmap.drablemaskings23;
        maskResIds[19] = R.mipmap.drablemaskings24;
        maskResIds[18] = R.mipmap.drablemaskings25;
        maskResIds[17] = R.mipmap.drablemaskings26;
        maskResIds[16] = R.mipmap.drablemaskings27;
        maskResIds[15] = R.mipmap.drablemaskings28;
        maskResIds[14] = R.mipmap.drablemaskings29;
        maskResIds[13] = R.mipmap.drablemaskings30;
        maskResIds[12] = R.mipmap.drablemaskings31;
        maskResIds[11] = R.mipmap.drablemaskings32;
        maskResIds[10] = R.mipmap.drablemaskings33;
        maskResIds[9] = R.mipmap.drablemaskings34;
        maskResIds[8] = R.mipmap.drablemaskings35;
        maskResIds[7] = R.mipmap.drablemaskings36;
        maskResIds[6] = R.mipmap.drablemaskings37;
        maskResIds[5] = R.mipmap.drablemaskings38;
        maskResIds[4] = R.mipmap.drablemaskings39;
        maskResIds[3] = R.mipmap.drablemaskings40;
        maskResIds[2] = R.mipmap.drablemaskings41;
        maskResIds[1] = R.mipmap.drablemaskings42;
        maskResIds[0] = R.mipmap.drablemaskings43;


        maskResIdsAlt[23] = R.mipmap.drablemaskings0;
        maskResIdsAlt[22] = R.mipmap.drablemaskings21;
        maskResIdsAlt[21] = R.mipmap.drablemaskings22;
        maskResIdsAlt[20] = R.mipmap.drablemaskings23;
        maskResIdsAlt[19] = R.mipmap.drablemaskings24;
        maskResIdsAlt[18] = R.mipmap.drablemaskings25;
        maskResIdsAlt[17] = R.mipmap.drablemaskings26;
        maskResIdsAlt[16] = R.mipmap.drablemaskings27;
        maskResIdsAlt[15] = R.mipmap.drablemaskings28;
        maskResIdsAlt[14] = R.mipmap.drablemaskings29;
        maskResIdsAlt[13] = R.mipmap.drablemaskings30;
        maskResIdsAlt[12] = R.mipmap.drablemaskings31;
        maskResIdsAlt[11] = R.mipmap.drablemaskings32;
        maskResIdsAlt[10] = R.mipmap.drablemaskings33;
        maskResIdsAlt[9] = R.mipmap.drablemaskings34;
        maskResIdsAlt[8] = R.mipmap.drablemaskings35;
        maskResIdsAlt[7] = R.mipmap.drablemaskings36;
        maskResIdsAlt[6] = R.mipmap.drablemaskings37;
        maskResIdsAlt[5] = R.mipmap.drablemaskings38;
        maskResIdsAlt[4] = R.mipmap.drablemaskings39;
        maskResIdsAlt[3] = R.mipmap.drablemaskings40;
        maskResIdsAlt[2] = R.mipmap.drablemaskings41;
        maskResIdsAlt[1] = R.mipmap.drablemaskings42;
        maskResIdsAlt[0] = R.mipmap.drablemaskings43;


        notMaskResIds[23] = R.mipmap.drablenotmaskings01;
        notMaskResIds[22] = R.mipmap.drablenotmaskings21;
        notMaskResIds[21] = R.mipmap.drablenotmaskings22;
        notMaskResIds[20] = R.mipmap.drablenotmaskings23;
        notMaskResIds[19] = R.mipmap.drablenotmaskings24;
        notMaskResIds[18] = R.mipmap.drablenotmaskings25;
        notMaskResIds[17] = R.mipmap.drablenotmaskings26;
        notMaskResIds[16] = R.mipmap.drablenotmaskings27;
        notMaskResIds[15] = R.mipmap.drablenotmaskings28;
        notMaskResIds[14] = R.mipmap.drablenotmaskings29;
        notMaskResIds[13] = R.mipmap.drablenotmaskings30;
        notMaskResIds[12] = R.mipmap.drablenotmaskings31;
        notMaskResIds[11] = R.mipmap.drablenotmaskings32;
        notMaskResIds[10] = R.mipmap.drablenotmaskings33;
        notMaskResIds[9] = R.mipmap.drablenotmaskings34;
        notMaskResIds[8] = R.mipmap.drablenotmaskings35;
        notMaskResIds[7] = R.mipmap.drablenotmaskings36;
        notMaskResIds[6] = R.mipmap.drablenotmaskings37;
        notMaskResIds[5] = R.mipmap.drablenotmaskings38;
        notMaskResIds[4] = R.mipmap.drablenotmaskings39;
        notMaskResIds[3] = R.mipmap.drablenotmaskings40;
        notMaskResIds[2] = R.mipmap.drablenotmaskings41;
        notMaskResIds[1] = R.mipmap.drablenotmaskings42;
        notMaskResIds[0] = R.mipmap.drablenotmaskings43;
    }


    /**
     * From M the light-status-bar flag is OR-ed into the view's existing flags, keeping the
     * others, and the bar turns white so dark icons show; below M nothing changes.
     */
    public static void applyLightStatusBar(View view, Activity activity) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            view.setSystemUiVisibility(view.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            activity.getWindow().setStatusBarColor(Color.WHITE);
        }

    }

    @Override
    public void onPause() {
        // The ad pauses before super.onPause, and in onDestroy it is destroyed before
        // super.onDestroy.
        if (adView != null) {adView.pause();}
        super.onPause();
    }


    @Override
    public void onResume() {

        super.onResume();

        // Closes this screen on any resume where AppConstants.pickupDone is true.
        if(AppConstants.pickupDone) finish();

        if (adView != null) {adView.resume();}
    }

    @Override
    public void onDestroy() {
        if (adView != null) {adView.destroy();}
        super.onDestroy();
    }

    /**
     * Resets imageReady, then loads by launchType: 'start' decodes the bundled placeholder into
     * imageTarget; 'home' decodes imagePath into an inline target; any other type loads nothing.
     */
    public void loadStartImage()
    {
        imageReady = false;
        if(launchType.equals("start")) {
            Glide.with(this)
                    .asBitmap()
                    .load(R.drawable.placeholder)
                    .placeholder(R.drawable.placeholder)
                    .into(imageTarget);
        }
        else if(launchType.equals("home"))
        {
            Glide.with(this)
                    .asBitmap()
                    .load(imagePath)
                    .into(new SimpleTarget<Bitmap>(512, 512) {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {

                            // Repeats imageTarget's reset but also sets hasImage, so saveBtn can
                            // proceed once a shape has been placed.
                            hasImage = true;

                            imageView.touchPosition = new PointF(-5000.0F, -5000.0F);
                            sourceBitmap = resource.copy(Bitmap.Config.ARGB_8888, true);

                            // set image width and height
                            imageWidth = resource.getWidth();
                            imageHeight = resource.getHeight();

                            int maxSize = Math.min(imageWidth, imageHeight);
                            if(maxSize < 1024)
                                scaleFactor = maxSize / 1024.0f;

                            // set up image preview
                            displayBitmap = sourceBitmap;
                            imageView.setImageBitmap(displayBitmap);
                            imageView.shapeBitmap = Bitmap.createBitmap(imageWidth, imageHeight, Bitmap.Config.ALPHA_8);
                            imageView.clearMask = false;

                            adapter.notifyDataChanged();
                            imageView.initBitmaps();
                            imageView.shapeIndex = -1;
                            imageView.invalidate();
                        }
                    });
        }
    }

    @Override
    public void onBackPressed() {

        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {

        // Holds the message for a toast after the switch; an empty string means no toast.
        String msg = "";
        switch (v.getId()) {

            case R.id.newBtn:

                showPickerDialog();

                break;

            case R.id.saveBtn:

                // hasImage is checked before imageReady, so an empty screen reports the missing
                // image rather than the missing shape.
                if(!hasImage)
                {
                    msg = getResources().getString(R.string.add_image_first);
                }
                else if(!imageReady)
                {
                    msg = getResources().getString(R.string.add_shape_first);
                }
                else
                {

                    // A single-thread executor runs the export off the main thread; shutdown after
                    // execute still lets the queued task finish before the thread ends.
                    ExecutorService executor = Executors.newSingleThreadExecutor();
                    // Bound to the main looper, so dismissing the dialog and starting the next
                    // activity happen on the UI thread.
                    Handler handler = new Handler(Looper.getMainLooper());
                    final ProgressDialog progressDialog = new ProgressDialog(StickerShapeBlurActivity.this);
                    progressDialog.setMessage(getResources().getString(R.string.please_wait));
                    progressDialog.show();

                    final StickerShapeBlurActivity activity = this;

                    executor.execute(new Runnable() {
                        @Override
                        public void run() {

                            String mediaFolder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).toString();
                            File wAppDir = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
                            // temp.webp lives in the app-specific Downloads directory; deleting it
                            // first keeps a leftover from an earlier export from being taken for
                            // this one.
                            final File outputFile = new File(wAppDir, "temp.webp");
                            if(outputFile.exists()) outputFile.delete();

                            // Pipeline, innermost first: compose the shape with
                            // buildBlurredBitmap, then buildShapeBitmapFromBlur,
                            // prepareStickerBitmap and scaleStickerBitmap from ImageUtils.
                            Bitmap frameBitmap = ImageUtils.scaleStickerBitmap(ImageUtils.prepareStickerBitmap(ImageUtils.buildShapeBitmapFromBlur(buildBlurredBitmap(StickerShapeBlurActivity.this))));
                            // square canvas sized by the bitmap width
                            Bitmap bitmap = Bitmap.createBitmap(frameBitmap.getWidth(), frameBitmap.getWidth(), Bitmap.Config.ARGB_8888);
                            // The target is width by width, so a taller frame is cropped at the
                            // bottom and a shorter one leaves transparent space below.
                            Canvas canvas = new Canvas(bitmap);
                            canvas.drawBitmap(frameBitmap, 0, 0, null);

                            try {
                                FileOutputStream fos = new FileOutputStream(outputFile.toString());
                                // WEBP at quality 100; an IOException is swallowed, and the UI
                                // step below decides from whether the file exists.
                                bitmap.compress(Bitmap.CompressFormat.WEBP, 100, fos);
                                fos.close();

                            } catch (IOException e) {
                            }

                            // The UI step always runs, closing the dialog even when no file was
                            // written.
                            handler.post(new Runnable() {
                                @Override
                                public void run() {

                                    if(progressDialog.isShowing())progressDialog.dismiss();
                                    // AddToWAppActivity opens with empty 'type' and 'stickerID'
                                    // extras only when the file exists; otherwise the dialog
                                    // simply closes.
                                    if(outputFile.exists())
                                    {
                                        Intent in = new Intent(activity, AddToWAppActivity.class);
                                        in.putExtra("type", "");
                                        in.putExtra("stickerID", "");
                                        startActivity(in);
                                    }
                                }
                            });
                        }
                    });
                    executor.shutdown();
                }
                break;

            // Checks only imageReady, not hasImage, so a shape placed on the placeholder can be
            // saved this way.
            case R.id.saveBtn_shape:
                if(!imageReady)
                {
                    msg = getResources().getString(R.string.add_shape_first);
                }
                else
                {
                    new SaveBlurTask().execute();
                }
                break;
        }
        // One toast for whichever branch set msg; successful saves leave it empty.
        if(!msg.equals(""))Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Items are matched by their localized text, not by position, so the three labels must stay
     * distinct in every language.
     */
    public final void showPickerDialog()
    {
        final CharSequence[] items = {getResources().getString(R.string.gallery), getResources().getString(R.string.takephoto), getResources().getString(R.string.websearch)};

        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(StickerShapeBlurActivity.this);
        builder.setTitle(getResources().getString(R.string.select));
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {

                if (items[item].equals(getResources().getString(R.string.takephoto))) {

                    lastAction = "Take Photo";
                    // An empty MediaStore entry is inserted first so the camera writes its
                    // full-size output to that Uri; cameraImageUri is kept for onActivityResult
                    // and for LoadImageTask's EXIF read.
                    ContentValues values = new ContentValues();
                    values.put("title", "New Picture");
                    values.put("description", "From your Camera");
                    cameraImageUri = getContentResolver().insert(
                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);

                    Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

                    intent.putExtra(MediaStore.EXTRA_OUTPUT, cameraImageUri);
                    startActivityForResult(intent, cameraRequestCode);

                } else if (items[item].equals(getResources().getString(R.string.gallery))) {

                    lastAction = "Choose from Gallery";
                    requestGalleryPick();

                } else if (items[item].equals(getResources().getString(R.string.websearch))) {

                    // The browse screen answers with request code 15, handled in onActivityResult;
                    // launchType changes to 'start' at the same time.
                    launchType = "start";
                    lastAction = "Web Search";
                    Intent in = new Intent(StickerShapeBlurActivity.this, WebStickerBrowseActivity.class);
                    in.putExtra("type", "web");
                    startActivityForResult(in, 15);
                }

            }
        });
        builder.show();
    }

    /**
     * All three loaders go through LoadImageTask; an empty path tells the task to use the bitmap
     * it was given and to read EXIF from cameraImageUri instead.
     */
    public final void loadImageFile(String path)
    {
        new LoadImageTask(this, path, null).execute();
    }

    public final void loadImageFromPath(String path)
    {
        new LoadImageTask(this, path, null).execute();
    }
    public final void loadBitmap(Bitmap bitmap)
    {
        new LoadImageTask(this, "", bitmap).execute();
    }

    /**
     * Gallery and web results need the returned data; the camera branch does not, because the
     * output was written to cameraImageUri. Each successful load resets imageReady and sets
     * hasImage.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, final Intent data) {

        super.onActivityResult(requestCode, resultCode, data);

        String path = "";
        if (null != data) {

            if (requestCode == pickRequestCode) {

                // A Uri that FileUtils cannot turn into a path yields null, and nothing is loaded.
                path = FileUtils.getPath(this, data.getData());
                if (path != null) {

                    imageReady = false;
                    loadImageFile(path);
                    hasImage = true;

                }
            }
            if(requestCode == 15)
            {
                imageReady = false;

                // The browse screen returns a file path in MESSAGE; an empty string skips loading.
                path = data.getStringExtra("MESSAGE");
                if(!path.equals("")) {

                    loadImageFromPath(path);
                    hasImage = true;
                }
            }
        }

        // Checked whether or not data came back, since camera apps may return no Intent when
        // EXTRA_OUTPUT is used.
        if (requestCode == cameraRequestCode) {

            if (resultCode == RESULT_OK) {

                Bitmap thumbnail = null;
                try {
                    // Reads the full-size photo from the MediaStore entry; a failure is logged and
                    // nothing loads, leaving the flags unchanged.
                    thumbnail = MediaStore.Images.Media.getBitmap(getContentResolver(), cameraImageUri);
                    imageReady = false;

                    loadBitmap(thumbnail);
                    hasImage = true;

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }
    }


    /**
     * Works off the main thread: decodes the file or takes the given bitmap, applies EXIF rotation
     * and writes a JPEG copy to the external cache. onPostExecute then loads that copy into
     * imageTarget, or falls back to the original bitmap or path when no copy was written.
     */
    public class LoadImageTask extends AsyncTask<Void, Integer, String> {

        public Context context;
        public ProgressDialog progressDialog;
        public String imagePath;
        public Bitmap bitmap;
        /**
         * Stays empty unless the JPEG copy was written, which is what onPostExecute checks to pick
         * its source.
         */
        public String savedPath = "";

        public LoadImageTask(Context context, String path, Bitmap srcBitmap)
        {
            super();
            this.context = context;
            imagePath = path;
            bitmap = srcBitmap;
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();

            // The dialog cannot be cancelled by back or by touch, so the user waits until
            // onPostExecute dismisses it.
            progressDialog = new ProgressDialog(context);
            progressDialog.setMessage(getResources().getString(R.string.please_wait));
            progressDialog.setCancelable(false);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.show();

            progressDialog.show();

        }

        @Override
        public String doInBackground(Void... param) {

            // IO and runtime failures are all caught and logged, so any error leaves savedPath
            // empty and onPostExecute falls back to the unrotated source.
            try {

                Bitmap rotatedBitmap = null;
                int orientation;
                // A non-empty path reads pixels and EXIF from the file; otherwise the camera
                // bitmap is used with EXIF read from the file behind cameraImageUri.
                if(!imagePath.equals(""))
                {
                    rotatedBitmap = BitmapFactory.decodeFile(String.valueOf(imagePath));
                    ExifInterface exif = new ExifInterface(String.valueOf(imagePath));
                    orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED);
                }
                else
                {
                    rotatedBitmap = bitmap;
                    ExifInterface exif = new ExifInterface(FileUtils.getPath(context, cameraImageUri));
                    orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED);
                }

                // EXIF orientation 6, 3 and 8 mean rotate 90, 180 and 270 degrees clockwise; any
                // other value, including undefined, leaves the bitmap as decoded.
                switch (orientation) {
                    case 6:
                        rotatedBitmap = ImageUtils.rotateBitmap(rotatedBitmap, 90);
                        break;
                    case 3:
                        rotatedBitmap = ImageUtils.rotateBitmap(rotatedBitmap, 180);
                        break;
                    case 8:
                        rotatedBitmap = ImageUtils.rotateBitmap(rotatedBitmap, 270);
                        break;
                }

                if (rotatedBitmap != null) {

                    // Each load writes a new randomly numbered temp file; JPEG at quality 100
                    // carries no alpha channel.
                    File f = new File(getExternalCacheDir() + "/temp" + ImageUtils.randomInt(100, 10000) + ".jpg");
                    OutputStream fOut = new FileOutputStream(f);
                    rotatedBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fOut);
                    fOut.flush();
                    fOut.close();
                    savedPath = f.toString();
                }

            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
            return "";
        }


        @Override
        public void onPostExecute(String result) {
            super.onPostExecute(result);

            if(progressDialog.isShowing())progressDialog.dismiss();

            // Fallback order: the rotated copy, then the in-memory camera bitmap when no path was
            // given, then the original path.
            if(!savedPath.equals(""))
            {
                Glide.with(StickerShapeBlurActivity.this)
                        .asBitmap()
                        .load(savedPath)
                        .into(imageTarget);
            }
            else if(imagePath.equals(""))
            {
                Glide.with(StickerShapeBlurActivity.this)
                        .asBitmap()
                        .load(bitmap)
                        .into(imageTarget);
            }
            else
            {
                Glide.with(StickerShapeBlurActivity.this)
                        .asBitmap()
                        .load(imagePath)
                        .into(imageTarget);
            }
        }
    }


    /**
     * With full access it opens the gallery picker; with partial access on Android 14+ it shows
     * LimitedFilePickerFragment; otherwise it opens app settings once AdManager has counted two or
     * more denials, or else asks for permission.
     */
    public final void requestGalleryPick() {
        PermissionHelper helper = new PermissionHelper();

        if (helper.hasFullAccess(this)) {
            // Permission granted, proceed with the image picker
            startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), pickRequestCode);

        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE && helper.hasPartialAccess(this)) {
            // Show the limited photo picker for Android 14+
            FragmentManager fm = getSupportFragmentManager();
            LimitedFilePickerFragment dialogFragment = new LimitedFilePickerFragment();
            dialogFragment.setOnImageSelectedListener(new LimitedFilePickerFragment.OnImageSelectedListener() {
                @Override
                public void onImageSelected(String filePath) {
                    imageReady = false;
                    loadImageFile(filePath);
                    hasImage = true;
                }
            });
            dialogFragment.show(fm, "fragment_search_dialog");

        } else {
            AdManager adManager = new AdManager(this);
            if (adManager.getDenialCount() >= 2) {
                // Redirect to app settings after multiple denials
                Intent in = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                in.setData(Uri.fromParts("package", getPackageName(), null));
                startActivity(in);
            } else {
                // Request permission
                helper.requestPermission(this);
            }
        }
    }

    // Handle permission result
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Only request code 200 is handled; the same three outcomes as requestGalleryPick apply,
        // except that a denial is counted instead of opening settings.
        if (requestCode == 200) {
            PermissionHelper helper = new PermissionHelper();

            if (helper.hasFullAccess(this)) {
                // Permission granted, proceed with the image picker
                startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), pickRequestCode);

            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE && helper.hasPartialAccess(this)) {
                // Show limited access dialog for Android 14+
                FragmentManager fm = getSupportFragmentManager();
                LimitedFilePickerFragment dialogFragment = new LimitedFilePickerFragment();
                dialogFragment.setOnImageSelectedListener(new LimitedFilePickerFragment.OnImageSelectedListener() {
                    @Override
                    public void onImageSelected(String filePath) {
                        imageReady = false;
                        loadImageFile(filePath);
                        hasImage = true;
                    }
                });
                dialogFragment.show(fm, "fragment_search_dialog");

            } else {
                // Increment denial count if permission was denied
                AdManager adManager = new AdManager(this);
                // The stored count feeds requestGalleryPick, which sends the user to app settings
                // from the second counted denial on.
                adManager.setDenialCount(adManager.getDenialCount() + 1);
            }
        }
    }

    /**
     * Builds the shape bitmap and saves it as bgtempshape.png in AppConstants.workDir. On success it
     * returns the path as "MESSAGE" with result code 10 and finishes.
     */
    public class SaveBlurTask extends AsyncTask<String, Void, Boolean> {
        /**
         * Created in onPreExecute and dismissed in onPostExecute; outputFile is assigned in
         * doInBackground and read in onPostExecute to decide whether to finish.
         */
        public ProgressDialog progressDialog;
        public File outputFile;

        @Override
        public Boolean doInBackground(String... params) {

            try {

                Bitmap resultBitmap = buildBlurredBitmap(StickerShapeBlurActivity.this);
                resultBitmap = ImageUtils.buildShapeBitmapFromBlur(resultBitmap);

                // Any old file is deleted first, so a stale file cannot look like a fresh result.
                outputFile = new File(AppConstants.workDir + "/bgtempshape.png");
                if(outputFile.exists()) outputFile.delete();

                FileOutputStream fos = new FileOutputStream(outputFile);
                resultBitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
                fos.close();

                return true;
            } catch (Exception e) {
                return false;
            }
        }

        @Override
        public void onPreExecute() {

            // The window ignores touches while saving; onPostExecute clears the flag whether or
            // not the save worked.
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            progressDialog = new ProgressDialog(StickerShapeBlurActivity.this);
            progressDialog.setMessage(getResources().getString(R.string.please_wait));
            progressDialog.show();
        }

        @Override
        public void onPostExecute(Boolean result) {

            if(progressDialog.isShowing()) progressDialog.dismiss();
            // Success is judged by the file existing, not by the Boolean result.
            if(outputFile.exists()) {
                Intent in = new Intent();
                in.putExtra("MESSAGE", outputFile.toString());
                // The caller receives result code 10 with the PNG path in MESSAGE, and finish
                // closes this screen.
                setResult(10, in);
                finish();
            }
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        }
    }

}
