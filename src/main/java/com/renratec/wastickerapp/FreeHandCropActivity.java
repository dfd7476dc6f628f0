/*
 * Hosts a freehand crop screen that loads an image, pads it into a square and hands it to the crop
 * view, which receives the same square on every later change. The first bitmap comes from a file
 * path in the launching intent; later ones come from the gallery picker result or from a 90 degree
 * rotation run in a background task. The bitmap field is shared by onCreate, onActivityResult and
 * that task, and each of them pushes the new value into the crop view with setBitmap. Four cards
 * route taps through onClick to move mode, rotate, gallery and back, and the banner ad follows the
 * activity's pause, resume and destroy calls.
 */
package com.renratec.wastickerapp;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.google.android.gms.ads.AdView;
import com.renratec.wastickerapp.freehandcrop.SomeView;

import java.io.IOException;

import androidx.core.app.ActivityCompat;
import unnamed.ActivityFreeHandCropBinding;
import unnamed.AppConstants;
import unnamed.DataBindingUtil;
import unnamed.NetworkUtils;
import androidx.core.content.ContextCompat;

/**
 * The crop view is disabled until a bitmap has been set on it, so it ignores touches while no
 * image is loaded.
 */
public class FreeHandCropActivity extends AppCompatActivity implements View.OnClickListener {

    public CardView moveCard, backCard, galleryCard, rotateCard;
    public ActivityFreeHandCropBinding binding;
    public AdView adView;
    /**
     * Holds the inverse of the current move state: it is true while move mode is off, because
     * toggleMoveMode applies the opposite state and then flips this flag.
     */
    public boolean imageMoveEnabled = false;
    public TextView titleText;
    public ImageView iconView;

    public Bitmap bitmap;

    public SomeView cropView;


    /**
     * Rotates the whole bitmap with filtering. The images passed in here are already square, so a
     * 90 degree turn keeps the same width and height.
     */
    public static Bitmap rotateBitmap(Bitmap source, float angle) {
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        return Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(),
                matrix, true);
    }

    /**
     * ORs the light status bar flag into the view's existing flags instead of replacing them, and
     * on API 23 and above also paints the status bar white so the dark icons stay readable.
     */
    public static void setLightStatusBar(View view, Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int flags = view.getSystemUiVisibility();
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            view.setSystemUiVisibility(flags);
            activity.getWindow().setStatusBarColor(Color.WHITE);
        }
    }

    public String imagePath;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 0 matches the gallery intent started in onClick, and a null intent means
        // the picker returned nothing.
        if (requestCode == 0 && resultCode == RESULT_OK && null != data) {
            Uri selectedImage = data.getData();
            // Asks the media provider for its file path column. If the column is missing or the
            // cursor is empty, imagePath keeps its old value.
            String[] filePathColumn = {"_data"};

            Cursor cursor = getContentResolver()
                    .query(selectedImage, filePathColumn, null, null, null);
            if (cursor != null) {
                int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                if (columnIndex >= 0 && cursor.moveToFirst()) {
                    imagePath = cursor.getString(columnIndex);
                }
                cursor.close();
            }

            try {
                bitmap = MediaStore.Images.Media
                        .getBitmap(getContentResolver(), selectedImage);

                // Uses the larger side as the square size, so the picked image always fits without
                // shrinking. For example, 400x300 gives a 400 square with the image drawn 50 px
                // down.
                int targetSize = bitmap.getWidth();
                int height = bitmap.getHeight();
                if (targetSize <= height) {
                    targetSize = height;
                }
                bitmap = makeSquare(bitmap, targetSize);
                cropView.setBitmap(bitmap);
                cropView.setClickable(true);
                cropView.setEnabled(true);
            } catch (IOException e) {
                // If decoding fails, bitmap keeps its previous value and the crop view is not
                // updated.
                e.printStackTrace();
            }
        }
    }

    /**
     * Keeps the aspect ratio by multiplying the height-to-width ratio by the new width, in float.
     * For example, 400x300 scaled to width 300 gives height round(0.75 * 300) = 225.
     */
    public Bitmap scaleToWidth(Bitmap original, int targetWidth) {
        int targetHeight = Math.round((float) original.getHeight() / original.getWidth() * targetWidth);
        return Bitmap.createScaledBitmap(original, targetWidth, targetHeight, true);
    }

    public Bitmap scaleToHeight(Bitmap original, int targetHeight) {
        int targetWidth = Math.round((float) original.getWidth() / original.getHeight() * targetHeight);
        return Bitmap.createScaledBitmap(original, targetWidth, targetHeight, true);
    }

    // Draws the bitmap centered on a transparent square canvas, shrinking it to fit if needed
    public final Bitmap makeSquare(Bitmap bitmap1, int targetSize) {
        Bitmap squareBitmap = Bitmap.createBitmap(targetSize,targetSize, Bitmap.Config.ARGB_8888);
        Canvas canvas1 = new Canvas(squareBitmap);
        // Scaling by width first and then by height makes sure both sides end up no larger than
        // targetSize, whichever side was too big.
        if (bitmap1.getWidth() > targetSize) {
            bitmap1 = scaleToWidth(bitmap1, targetSize);
        }
        if (bitmap1.getHeight() > targetSize) {
            bitmap1 = scaleToHeight(bitmap1, targetSize);
        }
        // Centering uses integer division, so an odd gap leaves one more transparent pixel on the
        // right or bottom. For example, 300x225 in a 300 square is drawn at (0, 37).
        canvas1.drawBitmap(bitmap1, (targetSize - bitmap1.getWidth()) / 2,
                (targetSize - bitmap1.getHeight()) / 2, null);
        return squareBitmap;
    }

    //    Back Click
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cardMove:
                toggleMoveMode();
                break;
            case R.id.cardRotate:
                // A rotation with no bitmap would pass null into createBitmap, so the user is
                // asked to pick an image first.
                if (bitmap == null){
                    Toast.makeText(this, getResources().getString(R.string.add_image_first), Toast.LENGTH_SHORT).show();
                }else {
                    new RotateImageTask().execute();
                }
                break;
            case R.id.cardGallery:
                // API 33 and above needs READ_MEDIA_IMAGES and older versions check
                // WRITE_EXTERNAL_STORAGE. When permission is missing, only the request is made and
                // the picker is not opened on this tap.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                        && ContextCompat.checkSelfPermission(FreeHandCropActivity.this, Manifest.permission.READ_MEDIA_IMAGES) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_MEDIA_IMAGES}, 500);
                } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU
                        && ContextCompat.checkSelfPermission(FreeHandCropActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 3);
                } else {
                    Intent photoPickerIntent = new Intent(Intent.ACTION_PICK,
                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    startActivityForResult(photoPickerIntent, 0);
                }
                break;
            case R.id.cardBack:
                onBackPressed();
                break;
            default:
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppConstants.init(FreeHandCropActivity.this);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_free_hand_crop);
        setSupportActionBar(binding.toolbar);

        titleText = binding.content.moveText;
        iconView = binding.content.moveIcon;

        moveCard = binding.content.cardMove;
        moveCard.setOnClickListener(this);
        backCard = binding.content.cardBack;
        backCard.setOnClickListener(this);
        galleryCard = binding.content.cardGallery;
        galleryCard.setOnClickListener(this);
        rotateCard = binding.content.cardRotate;
        rotateCard.setOnClickListener(this);

        cropView = binding.content.cropView;
        cropView.setClickable(false);
        cropView.setEnabled(false);

        // Called once while the flag is false, so the activity starts with move mode off and a
        // white card, and the flag becomes true.
        toggleMoveMode();

        Intent intent = getIntent();
        String imgPath = intent.getStringExtra("picname");

        bitmap = BitmapFactory.decodeFile(imgPath);

        // decodeFile returns null for a missing or unreadable path, so the crop view then stays
        // disabled.
        if (bitmap != null) {
            int targetSize = bitmap.getWidth();
            int height = bitmap.getHeight();
            // Here the smaller side is the square size, so makeSquare shrinks the image to fit.
            // For example, 400x300 becomes a 300 square holding a 300x225 image.
            if (targetSize > height) {
                targetSize = height;
            }
            bitmap = makeSquare(bitmap, targetSize);
            cropView.setBitmap(bitmap);
            cropView.setClickable(true);
            cropView.setEnabled(true);
        }

        NetworkUtils.initAds(FreeHandCropActivity.this);
        adView = NetworkUtils.loadBanner(this, binding.content.adContainer, binding.content.adPlaceholder);

        // setBitmap runs again here even when bitmap is null. Any RuntimeException from it or from
        // the system bar styling is swallowed so the screen still opens.
        try {
            cropView.setBitmap(bitmap);
            // API 26 and above gets a light navigation bar and a white status bar; API 21 to 25
            // gets a colored status bar; older versions keep the theme's bars.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                getWindow().setNavigationBarColor(getResources().getColor(R.color.bottom_navigation));
                binding.toolbar.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
                setLightStatusBar(cropView, FreeHandCropActivity.this);
            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    Window window = getWindow();
                    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                    window.setStatusBarColor(getResources().getColor(R.color.colorPrimaryDark));
                }
            }

        } catch (RuntimeException ignored) {
        }
    }

    @Override
    public void onPause() {
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    @Override
    public void onDestroy() {
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }

    public void toggleMoveMode() {
        if (imageMoveEnabled) {
            // Green card with white text and icon marks move mode as active.
            moveCard.setBackgroundColor(Color.parseColor("#638349"));
            titleText.setTextColor(Color.parseColor("#FFFFFF"));
            iconView.setColorFilter(ContextCompat.getColor(this, R.color.colorWhite), PorterDuff.Mode.SRC_IN);
            cropView.setImageMove(true);
            imageMoveEnabled = false;

        } else {
            moveCard.setBackgroundColor(Color.parseColor("#FFFFFF"));
            titleText.setTextColor(Color.parseColor("#000000"));
            iconView.setColorFilter(ContextCompat.getColor(this, R.color.colorblack), PorterDuff.Mode.SRC_IN);
            cropView.setImageMove(false);
            imageMoveEnabled = true;
        }
    }

    // async task to rotate the media image
    public class RotateImageTask extends AsyncTask<Void, Integer, String> {
        public ProgressDialog mProgressDialog;

        @Override
        public String doInBackground(Void... voids) {

            // Runs off the main thread and reassigns the shared bitmap field. If memory runs out,
            // the field keeps the unrotated image and onPostExecute shows it again.
            try {
                bitmap = rotateBitmap(bitmap, 90);
            } catch (OutOfMemoryError ignored) {
            }

            return "You are at PostExecute";
        }

        @Override
        public void onPostExecute(String result) {
            super.onPostExecute(result);
            // Runs on the main thread after the background step, so the crop view is updated with
            // the new bitmap there rather than from the worker thread.
            cropView.invalidate();
            cropView.setBitmap(bitmap);
            cropView.setClickable(true);
            cropView.setEnabled(true);
            if (mProgressDialog.isShowing())
                mProgressDialog.dismiss();
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            // Created before the background step starts, so the dialog already exists when
            // onPostExecute checks it.
            mProgressDialog = new ProgressDialog(FreeHandCropActivity.this);
            mProgressDialog.setMessage(getResources().getString(R.string.please_wait));
            mProgressDialog.show();
        }
    }

}
