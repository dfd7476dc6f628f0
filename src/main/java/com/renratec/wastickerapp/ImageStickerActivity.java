/*
 * Lets the user bring in one image from the gallery, the camera or a web browse screen, turns it
 * upright by its EXIF orientation, pads it to a transparent square and hands it to the freehand
 * crop view. Every source ends in LoadImageTask, which fills the shared sourceBitmap field off the
 * main thread and then pushes the squared bitmap to cropView. RotateBitmapTask later turns that
 * same field by quarter turns. The crop view stays disabled until a bitmap arrives, and once
 * sourceBitmap is non-null, leaving the screen goes through a confirmation dialog. Gallery access
 * depends on the photo permission state, with a stored denial count deciding between asking again
 * and opening the app settings.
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
import android.graphics.PorterDuff;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;

import com.google.android.gms.ads.AdView;
import com.renratec.wastickerapp.freehandcrop.SomeViewNew;

import java.io.IOException;

import unnamed.ActivityImageStickerBinding;
import unnamed.AdManager;
import unnamed.AppConstants;
import unnamed.DialogStickerBackWarningBinding;
import unnamed.ContentImageStickerBinding;
import unnamed.LimitedFilePickerFragment;
import unnamed.NetworkUtils;
import unnamed.PermissionHelper;
import unnamed.FileUtils;
import unnamed.DataBindingUtil;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import androidx.core.content.ContextCompat;

public class ImageStickerActivity extends AppCompatActivity implements View.OnClickListener {

    public ActivityImageStickerBinding binding;
    public ImageView galleryButton;
    public ImageView rotateButton;
    public ImageView moveButton;
    public AlertDialog backWarningDialog;
    /**
     * Request code for the camera capture; onActivityResult matches it alongside the fixed codes 0
     * (gallery pick) and 15 (web browse).
     */
    public int cameraRequestCode = 2;
    public AdView adView;
    public SomeViewNew cropView;
    /**
     * MediaStore entry created before the camera is launched; the camera writes into it, and both
     * onActivityResult and LoadImageTask read it back.
     */
    public Uri cameraImageUri;
    /**
     * Current working image, written by both tasks and read by the back-press and rotate checks;
     * null means nothing has been loaded yet.
     */
    public Bitmap sourceBitmap;
    /**
     * Holds the opposite of the value last passed to cropView.setImageMove: true means moving is
     * currently off in the crop view.
     */
    public boolean imageMoveEnabled = false;


    /**
     * Returns a new bitmap turned clockwise by angle, with filtering; for 90 or 270 the width and
     * height swap, so 400x300 becomes 300x400.
     */
    public static Bitmap rotateBitmap(Bitmap source, float angle) {
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        return Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
    }

    /**
     * Same transform as rotateBitmap; LoadImageTask uses this one to apply the EXIF orientation.
     */
    public static Bitmap rotateImageBitmap(Bitmap source, float angle) {
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        return Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
    }

    /**
     * On API 23 and up, adds the light-status-bar flag so the status icons are drawn dark, and
     * paints the status bar white; older versions are left unchanged.
     */
    public static void setLightStatusBar(View view, Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int flags = view.getSystemUiVisibility();
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            view.setSystemUiVisibility(flags);
            activity.getWindow().setStatusBarColor(Color.WHITE);
        }
    }

    /**
     * Keeps the aspect ratio while fixing the width: an 800x600 image at width 400 gets height
     * round(600/800*400) = 300.
     */
    public Bitmap scaleToWidth(Bitmap image, int width) {
        int resultHeight = Math.round(image.getHeight() / (float) image.getWidth() * width);
        return Bitmap.createScaledBitmap(image, width, resultHeight, true);
    }


    /**
     * Height counterpart of scaleToWidth: a 600x800 image at height 400 gets width
     * round(600/800*400) = 300.
     */
    public Bitmap scaleToHeight(Bitmap image, int height) {
        int resultWidth = Math.round(image.getWidth() / (float) image.getHeight() * height);
        return Bitmap.createScaledBitmap(image, resultWidth, height, true);
    }

    /**
     * Switches between two states, each setting the button colours, the crop view's move flag and
     * the field. onCreate calls it once, so the screen starts with a white button, moving off and
     * imageMoveEnabled true, and the first tap turns moving on.
     */
    public void toggleMoveMode() {
        if (imageMoveEnabled) {
            moveButton.setBackgroundColor(Color.parseColor("#638349"));
            moveButton.setColorFilter(ContextCompat.getColor(ImageStickerActivity.this, R.color.colorWhite), PorterDuff.Mode.SRC_IN);
            cropView.setImageMove(Boolean.TRUE);
            imageMoveEnabled = false;
        } else {
            moveButton.setBackgroundColor(Color.parseColor("#FFFFFF"));
            moveButton.setColorFilter(ContextCompat.getColor(ImageStickerActivity.this, R.color.colorblack), PorterDuff.Mode.SRC_IN);
            cropView.setImageMove(Boolean.FALSE);
            imageMoveEnabled = true;
        }
    }

    /**
     * Routes the three sources into LoadImageTask. A gallery pick (code 0) resolves the returned
     * URI to a file path, and web browse (code 15) passes the path from the MESSAGE extra. The
     * camera code decodes the image the camera wrote to cameraImageUri and passes it as a bitmap
     * with an empty path.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 0 && resultCode == RESULT_OK && null != data) {
            String filePath = FileUtils.getPath(ImageStickerActivity.this, data.getData());
            // A URI that FileUtils cannot map to a path is dropped without any message.
            if (filePath != null) {
                new LoadImageTask(ImageStickerActivity.this, filePath, null).execute();

            }
        }

        if (requestCode == 15 && data != null) {
            String filePath = data.getStringExtra("MESSAGE");
            // An empty MESSAGE extra starts no load.
            if (!filePath.equals("")) {
                new LoadImageTask(ImageStickerActivity.this, filePath, null).execute();
            }
        }

        if (requestCode == cameraRequestCode && resultCode == RESULT_OK) {
            try {
                // Failures while reading the camera image are only logged, and the screen stays as
                // it was.
                Bitmap bm = MediaStore.Images.Media.getBitmap(getContentResolver(), cameraImageUri);
                new LoadImageTask(ImageStickerActivity.this, "", bm).execute();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


    }

    /**
     * Once an image is loaded, back opens the warning dialog instead of leaving; the toolbar's up
     * arrow also goes through here.
     */
    @Override
    public void onBackPressed() {
        if (sourceBitmap == null)
            super.onBackPressed();
        else
            showBackWarningDialog();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imggallery: {
                final CharSequence[] items = {getResources().getString(R.string.gallery),
                        getResources().getString(R.string.takephoto), getResources().getString(R.string.websearch)};
                MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(ImageStickerActivity.this);
                builder.setTitle(getResources().getString(R.string.select));
                builder.setItems(items, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int item) {
                        Intent intent;
                        // Choices are told apart by comparing the tapped label with the same
                        // string resources used to build the list.
                        if (items[item].equals(getResources().getString(R.string.takephoto))) {
                            ContentValues values = new ContentValues();
                            values.put(MediaStore.Images.Media.TITLE, "New Picture");
                            values.put(MediaStore.Images.Media.DESCRIPTION, "From your Camera");
                            // An empty MediaStore row gives the camera a destination URI; the
                            // field keeps it for the result callback.
                            cameraImageUri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                            intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                            intent.putExtra(MediaStore.EXTRA_OUTPUT, cameraImageUri);
                            startActivityForResult(intent, cameraRequestCode);
                        } else if (items[item].equals(getResources().getString(R.string.gallery))) {
                            PermissionHelper permissionHelper = new PermissionHelper();
                            // With full photo access the system picker opens directly; otherwise
                            // the path depends on the Android version and on whether the user
                            // granted only selected photos.
                            if (permissionHelper.hasFullAccess(ImageStickerActivity.this)) {
                                intent = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                                startActivityForResult(intent, 0);
                            } else {
                                // Below Android 14, or without partial access, the app can only
                                // ask again or send the user to settings. On Android 14 and up
                                // with partial access, it shows its own picker over the allowed
                                // photos.
                                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE || !permissionHelper.hasPartialAccess(ImageStickerActivity.this)) {
                                    AdManager adManager = new AdManager(ImageStickerActivity.this);
                                    // After repeated denials the app settings screen is the only way left to grant access
                                    if (adManager.getDenialCount() >= 2) {
                                        intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                        Uri uri = Uri.fromParts("package", getPackageName(), null);
                                        intent.setData(uri);
                                        startActivity(intent);
                                    } else {
                                        // A denial reported back under request code 200 raises the
                                        // count checked above.
                                        permissionHelper.requestPermission(ImageStickerActivity.this);
                                    }
                                } else {
                                    FragmentManager fm = getSupportFragmentManager();
                                    LimitedFilePickerFragment fragment = new LimitedFilePickerFragment();
                                    fragment.setOnImageSelectedListener(new LimitedFilePickerFragment.OnImageSelectedListener() {
                                        @Override
                                        public void onImageSelected(String selectedPath) {
                                            new LoadImageTask(ImageStickerActivity.this, selectedPath, null).execute();
                                        }
                                    });
                                    fragment.show(fm, "fragment_search_dialog");
                                }
                            }
                        } else if (items[item].equals(getResources().getString(R.string.websearch))) {
                            intent = new Intent(ImageStickerActivity.this,
                                    WebStickerBrowseActivity.class);
                            intent.putExtra("type", "web");
                            startActivityForResult(intent, 15);
                        }
                        dialog.dismiss();
                    }
                });
                builder.show();
                break;
            }
            case R.id.imgrotate: {
                // Rotation needs a loaded image, so an empty screen only shows a hint.
                if (sourceBitmap == null) {
                    Toast.makeText(ImageStickerActivity.this, getResources().getString(R.string.add_image_first), Toast.LENGTH_SHORT).show();
                    break;
                } else {
                    new RotateBitmapTask().execute();
                    break;
                }
            }

            case R.id.imgMove: {
                toggleMoveMode();
                break;
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The binding must exist before the buttons and crop view are looked up below.
        super.onCreate(savedInstanceState);
        AppConstants.init(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_image_sticker);
        Toolbar toolbar = binding.toolbar;
        setSupportActionBar(toolbar);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            getWindow().setNavigationBarColor(getResources().getColor(R.color.bottom_navigation));
            toolbar.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
            setLightStatusBar(toolbar, this);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.colorPrimaryDark));
        }
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setTitle(getResources().getString(R.string.image_sticker));
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                onBackPressed();
            }
        });
        galleryButton = binding.imggallery;
        rotateButton = binding.imgrotate;
        moveButton = binding.imgMove;
        galleryButton.setOnClickListener(this);
        rotateButton.setOnClickListener(this);
        moveButton.setOnClickListener(this);

        cropView = binding.content.cropView;
        // The crop view stays inert until a task hands it a bitmap and enables it again.
        cropView.setClickable(false);
        cropView.setEnabled(false);

        NetworkUtils.initAds(this);
        ContentImageStickerBinding content = binding.content;
        adView = NetworkUtils.loadBanner(ImageStickerActivity.this, content.adViewContainer, content.adButton);
        // This single call sets the starting move-off state described at toggleMoveMode.
        toggleMoveMode();
    }

    @Override
    public void onDestroy() {
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 200) {
            PermissionHelper permissionHelper = new PermissionHelper();
            if (permissionHelper.hasFullAccess(ImageStickerActivity.this)) {
                startActivityForResult(new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI), 0);
            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE && permissionHelper.hasPartialAccess(ImageStickerActivity.this)) {
                    FragmentManager fm = getSupportFragmentManager();
                    LimitedFilePickerFragment fragment = new LimitedFilePickerFragment();
                    fragment.setOnImageSelectedListener(new LimitedFilePickerFragment.OnImageSelectedListener() {
                        @Override
                        public void onImageSelected(String selectedPath) {
                            new LoadImageTask(ImageStickerActivity.this, selectedPath, null).execute();
                        }
                    });
                    fragment.show(fm, "fragment_search_dialog");
                } else {
                    AdManager adManager = new AdManager(ImageStickerActivity.this);
                    int denialCount = adManager.getDenialCount();
                    adManager.setDenialCount(denialCount + 1);
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Finishes this screen on return whenever AppConstants.pickupDone is set.
        if (AppConstants.pickupDone) {
            finish();
        }
        if (adView != null) {
            adView.resume();
        }
    }

    /**
     * Builds a new dialog on each back press while an image is loaded.
     */
    public void showBackWarningDialog() {
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(ImageStickerActivity.this);
        LayoutInflater inflater = LayoutInflater.from(ImageStickerActivity.this);
        DialogStickerBackWarningBinding dialogBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_sticker_back_warning, null, false);
        builder.setView(dialogBinding.getRoot());
        Button buttonNo = dialogBinding.btnExit;
        Button buttonYes = dialogBinding.btnCreateSticker;
        backWarningDialog = builder.create();
        buttonYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Calls the superclass directly, because this class's onBackPressed would just
                // reopen the dialog while sourceBitmap is set.
                ImageStickerActivity.super.onBackPressed();
                backWarningDialog.dismiss();
            }
        });

        buttonNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This button only closes the dialog and keeps the image.
                backWarningDialog.dismiss();
            }
        });

        backWarningDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
            }
        });

        backWarningDialog.show();
    }

    // Shrinks the bitmap to fit if needed and draws it centred on a transparent square
    public final Bitmap drawCenteredOnSquare(Bitmap originalBitmap, int squareSize) {
        Bitmap bitmap = Bitmap.createBitmap(squareSize, squareSize, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Width is fitted first and then height, so both sides end within squareSize while the
        // aspect ratio is kept.
        if (originalBitmap.getWidth() > squareSize)
            originalBitmap = scaleToWidth(originalBitmap, squareSize);
        if (originalBitmap.getHeight() > squareSize)
            originalBitmap = scaleToHeight(originalBitmap, squareSize);
        // The offsets use integer division, so an odd gap puts the extra pixel on the right or
        // bottom. For example, a 300x500 image in a 500 square is drawn at (100, 0).
        canvas.drawBitmap(originalBitmap, (squareSize - originalBitmap.getWidth()) / 2, (squareSize - originalBitmap.getHeight()) / 2, null);
        return bitmap;
    }

    /**
     * Loads one image, either from a file path or from a bitmap already decoded from the camera,
     * and corrects its orientation. The context serves the progress dialog, the error toast and
     * resolving the camera URI.
     */
    public class LoadImageTask extends AsyncTask<Void, Integer, String> {

        public Context context;
        public ProgressDialog progressDialog;
        public Bitmap bitmap = null;
        public String path;

        public LoadImageTask(Context context, String path, Bitmap bitmap) {
            this.context = context;
            this.path = path;
            this.bitmap = bitmap;
        }

        @Override
        public String doInBackground(Void... strings) {
            int orientation;

            if (bitmap == null)
                sourceBitmap = BitmapFactory.decodeFile(path);

            try {
                ExifInterface exif;

                if (bitmap == null) {
                    exif = new ExifInterface(path);
                } else {
                    sourceBitmap = bitmap;
                    // For camera images the orientation tag is read from the file behind
                    // cameraImageUri, because a decoded bitmap carries no EXIF data.
                    exif = new ExifInterface(FileUtils.getPath(context, cameraImageUri));
                }

                // Only the three pure rotations are handled; any other tag, including the mirrored
                // ones, keeps the image as decoded.
                orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED);

                switch (orientation) {
                    case ExifInterface.ORIENTATION_ROTATE_90:
                        bitmap = rotateImageBitmap(sourceBitmap, 90);
                        break;

                    case ExifInterface.ORIENTATION_ROTATE_180:
                        bitmap = rotateImageBitmap(sourceBitmap, 180);
                        break;

                    case ExifInterface.ORIENTATION_ROTATE_270:
                        bitmap = rotateImageBitmap(sourceBitmap, 270);
                        break;

                    default:
                        bitmap = sourceBitmap;

                }

            } catch (IOException e) {
                e.printStackTrace();
            }

            return "";
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            progressDialog = new ProgressDialog(context);
            progressDialog.setMessage(getResources().getString(R.string.please_wait));
            progressDialog.setCancelable(false);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.show();
        }

        @Override
        public void onPostExecute(String results) {
            super.onPostExecute(results);
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            try {
                cropView.invalidate();
                sourceBitmap = bitmap;
                int w = sourceBitmap.getWidth();
                int h = sourceBitmap.getHeight();

                int largerDimension = w;
                if (w <= h)
                    largerDimension = h;

                sourceBitmap = drawCenteredOnSquare(sourceBitmap, largerDimension);
                cropView.setBitmap(sourceBitmap);

                cropView.setClickable(true);
                cropView.setEnabled(true);
            } catch (NullPointerException nu) {
                Toast.makeText(context, getResources().getString(R.string.error_file_selection), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Turns the shared sourceBitmap a quarter turn clockwise off the main thread, then gives it
     * back to the crop view.
     */
    public class RotateBitmapTask extends AsyncTask<Void, Integer, String> {

        public ProgressDialog progressDialog;

        @Override
        public String doInBackground(Void... voids) {
            // After LoadImageTask the bitmap is square, so the turn keeps its size.
            sourceBitmap = rotateBitmap(sourceBitmap, 90);
            return "You are at PostExecute";
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();

            progressDialog = new ProgressDialog(ImageStickerActivity.this);
            progressDialog.setMessage(getResources().getString(R.string.please_wait));
            progressDialog.show();
        }

        @Override
        public void onPostExecute(String result) {
            super.onPostExecute(result);
            cropView.invalidate();
            cropView.setBitmap(sourceBitmap);
            cropView.setClickable(true);
            cropView.setEnabled(true);
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        }
    }
}
