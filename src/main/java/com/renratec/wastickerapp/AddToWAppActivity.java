/*
 * Shows a sticker image loaded from a temporary file, lets the user add a white outline and a drop
 * shadow, and saves the result as a WebP sticker into a pack in the local database; it can also
 * share or download the image as PNG. onCreate wires the views and starts LoadTempBitmapTask,
 * which fills sourceBitmap, stickerBitmap and underlineWidth; updatePreview then rebuilds
 * stickerBitmap from sourceBitmap whenever a switch changes. addStickerToWhatsApp picks the target
 * pack from the pick-mode fields in AppConstants, from currentPackId or through the bottom sheet,
 * then applies the ad-count gate and runs SaveStickerTask. SaveStickerTask writes the file,
 * inserts the database row, bumps the counters in adPrefs and resets currentPackId to -1.
 */
package com.renratec.wastickerapp;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.media.MediaScannerConnection;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.text.InputFilter;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import unnamed.ActivityAddToWappBinding;
import unnamed.AdLoadError;
import unnamed.AdManager;
import com.google.android.gms.ads.AdRequest;
import unnamed.AdState;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import unnamed.AppConstants;
import unnamed.BitmapProcessor;
import unnamed.DialogNoInternertBinding;
import unnamed.DialogTextInsertEditBinding;
import unnamed.DialogVideoAdsBinding;
import unnamed.AppLog;
import unnamed.FullScreenCallback;
import unnamed.MediaScanClient;
import unnamed.NetworkUtils;
import unnamed.RewardCallback;
import unnamed.SettingsBinding;
import unnamed.StickerDatabaseHelper;
import unnamed.Sticker;
import unnamed.StickerPack;
import unnamed.StickerPackAdapter;
import unnamed.StickerUtils;
import unnamed.StoragePermissionHelper;
import unnamed.WhatsAppPackages;
import unnamed.DataBindingUtil;
import androidx.core.content.ContextCompat;
import unnamed.RewardItem;
import unnamed.RewardedAd;
import unnamed.AdError;
import unnamed.RewardedAdLoadCallback;

public class AddToWAppActivity extends AppCompatActivity implements View.OnClickListener {

    public ActivityAddToWappBinding binding;
    public LinearLayout whatsAppButtonLayout;
    /**
     * Keeps the ad count and click count. SaveStickerTask raises the ad count after each
     * successful save, and addStickerToWhatsApp shows the video-ad dialog when the count equals 5.
     */
    public AdManager adPrefs;
    public TextView actionButton;
    public String watchAdsText = "";
    public ProgressDialog progressDialog;
    public StickerDatabaseHelper packRepository;
    public ImageView previewImage;
    /**
     * sourceBitmap is the base image that effects are applied to; stickerBitmap is the image that
     * is previewed, shared, downloaded and passed to SaveStickerTask. Both stay null until
     * LoadTempBitmapTask finishes successfully.
     */
    public Bitmap stickerBitmap, sourceBitmap;
    public LinearLayout roundCornerLayout;
    public RewardedAd rewardedAd;
    /**
     * These mirror the two switches and are read only by updatePreview.
     */
    public boolean underlineEnabled = false, shadowEnabled = false;
    public SwitchCompat outlineSwitch, shadowSwitch;
    /**
     * Both default to "" and are replaced only when the intent carries the matching extra;
     * packType "search" makes the report menu item visible.
     */
    public String packType = "", stickerId = "";
    public BottomSheetBehavior sheetBehavior;
    public View overlayView, sheetView;
    public TextView newPackButton;
    public ArrayList<StickerPack> packs = new ArrayList<>();
    public StickerPackAdapter packAdapter;
    /**
     * -1 means no pack has been chosen yet. It is set by tapping a pack in the sheet or by
     * creating the default pack, read by SaveStickerTask, and reset to -1 after every save
     * attempt.
     */
    public int currentPackId = -1;
    public MenuItem reportMenuItem;
    public String logTag = "AddToWAppActivity.class";
    /**
     * Computed by setOutlineWidth from the loaded image. It is used both as the outline border in
     * pixels and as the shadow blur radius.
     */
    public int underlineWidth = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before anything below reads AppConstants, such as pickMode and pickPackId in
        // addStickerToWhatsApp.
        AppConstants.init(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_to_wapp);
        Toolbar toolbar = binding.toolbar;
        setSupportActionBar(toolbar);
        // The navigation listener set here reads overlayView and sheetBehavior, which are assigned
        // later in this method. It only fires on a click, so both are set by then.
        this.setupToolbar();

        watchAdsText = getResources().getString(R.string.watch_ads_text);
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getResources().getString(R.string.please_wait));
        progressDialog.setCanceledOnTouchOutside(false);
        // When an extra is absent, the field keeps its "" default, so the equals check in
        // onCreateOptionsMenu still works.
        if (getIntent().getExtras() != null && getIntent().getExtras().containsKey("type")) {
            packType = getIntent().getExtras().getString("type");
        }
        if (getIntent().getExtras() != null && getIntent().getExtras().containsKey("stickerID")) {
            stickerId = getIntent().getExtras().getString("stickerID");
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            getWindow().setNavigationBarColor(getResources().getColor(R.color.bottom_navigation));
            toolbar.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
            setLightStatusBar(toolbar, this);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.colorPrimaryDark));
        }
        final SettingsBinding settingsBinding = binding.settingsLayout;
        whatsAppButtonLayout = settingsBinding.sectionFive;
        adPrefs = new AdManager(this);
        previewImage = settingsBinding.icon;
        roundCornerLayout = settingsBinding.sectionFour;
        roundCornerLayout.setOnClickListener(this);
        actionButton = settingsBinding.titleText;
        actionButton.setOnClickListener(this);

        // Opens the app's launcher activity. This layout is revealed by showWhatsAppButton once
        // request 200 returns RESULT_OK.
        whatsAppButtonLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent launchIntent = getPackageManager().getLaunchIntentForPackage("com.whatsapp");
                launchIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(launchIntent);
            }
        });

        boolean whatsAppInstalled = WhatsAppPackages.isPackageInstalled(this, WhatsAppPackages.whatsAppPackage);
        boolean businessInstalled = WhatsAppPackages.isPackageInstalled(this, WhatsAppPackages.whatsAppBusinessPackage);
        // Only the background changes when neither app is installed; the click listener stays
        // active, and addStickerToWhatsApp checks again and shows a toast.
        if (whatsAppInstalled || businessInstalled) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                roundCornerLayout.setBackgroundDrawable(ContextCompat.getDrawable(this, R.drawable.round_corner));
            } else {
                roundCornerLayout.setBackground(ContextCompat.getDrawable(this, R.drawable.round_corner));
            }
        } else {
            roundCornerLayout.setBackgroundColor(getResources().getColor(R.color.darkdisabel));
        }
        try {
            // Loading runs off the main thread and the preview fills in from onPostExecute. Any
            // exception thrown while starting the task is ignored, leaving both bitmaps null.
            new LoadTempBitmapTask().execute(new String[0]);
        } catch (Exception e) {
        }
        NetworkUtils.initAds(AddToWAppActivity.this);
        outlineSwitch = settingsBinding.switchMaterial;
        shadowSwitch = settingsBinding.switchCompat;
        // Each toggle rebuilds the preview from sourceBitmap. Before the load task finishes,
        // updatePreview returns without doing anything, but the flag is still recorded.
        outlineSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                underlineEnabled = isChecked;
                updatePreview();
            }
        });
        shadowSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                shadowEnabled = isChecked;
                updatePreview();
            }
        });
        overlayView = binding.overlay;
        sheetView = binding.bottomSheet;
        sheetBehavior = BottomSheetBehavior.from(sheetView);
        newPackButton = binding.packsLayout.newPackText;
        sheetBehavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onSlide(View view, float slideOffset) {
                // Не реализовано
            }

            @Override
            public void onStateChanged(View view, int newState) {
                // Collapsing by drag or by code hides the dimming overlay as well.
                if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                    overlayView.setVisibility(View.GONE);
                }
            }
        });

        overlayView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                overlayView.setVisibility(View.GONE);
                sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                sheetView.setVisibility(View.GONE);
            }
        });

        RecyclerView recyclerView = binding.packsLayout.recyclerView;
        packAdapter = new StickerPackAdapter(this, packs);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(packAdapter);
        recyclerView.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            // Returns true only for single-tap-up, so only a completed tap selects a pack; drags
            // pass through.
            public GestureDetector gestureDetector = new GestureDetector(getApplicationContext(), new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onSingleTapUp(MotionEvent e) {
                    return true;
                }
            });

            @Override
            public void onTouchEvent(RecyclerView rv, MotionEvent e) {

            }

            @Override
            public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                View childView = rv.findChildViewUnder(e.getX(), e.getY());
                // Always returns false, so the RecyclerView still receives the touch and can
                // scroll even after a tap is handled.
                if (childView != null && gestureDetector.onTouchEvent(e)) {
                    int pos = rv.getChildAdapterPosition(childView);
                    StickerPack pack = packs.get(pos);
                    // A pack with 30 stickers is refused with a toast, while one with 29 proceeds.
                    // Choosing a pack sets currentPackId and calls addStickerToWhatsApp again,
                    // which now takes the branch where a pack is known.
                    if (packRepository.getStickerCount(pack.getId()) >= 30) {
                        Toast.makeText(AddToWAppActivity.this, getResources().getString(R.string.error_to_add_whatsapp), Toast.LENGTH_SHORT).show();
                    } else {
                        sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                        currentPackId = pack.getId();
                        addStickerToWhatsApp();
                    }
                }
                return false;
            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
                // Не реализовано
            }
        });

        newPackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showPackNameDialog();
            }
        });
        // Creates packRepository. It must run before any path reaches addStickerToWhatsApp, which
        // calls packRepository.getPackCount.
        this.reloadPacks();
    }

    // --- Утилиты сохранения изображения ---
    public static void saveBitmap(String filePath, Bitmap bitmap) {
        // Works in memory: the scaled image is compressed into a byte buffer, and only the final
        // buffer is written to the file.
        try (FileOutputStream fileOutputStream = new FileOutputStream(filePath)) {
            // The file is opened before compressing; if a later step throws, it is closed and
            // deleted. Exceptions here are caught and not rethrown.
            // Every saved sticker is scaled to exactly 512 x 512, which stretches non-square
            // images.
            Bitmap resized = Bitmap.createScaledBitmap(bitmap, 512, 512, true);
            // The size is seeded at 100000, so the loop runs at least once, starting at quality
            // 100. It keeps going while the output is at least 100,000 bytes and lowers quality by
            // 10 after each pass. For example, 150,000 bytes at quality 100 leads to a pass at 90;
            // if that gives 80,000 bytes, the loop stops and writes the quality-90 bytes.
            int quality = 100;
            int size = 100000;
            ByteArrayOutputStream bos = null;
            while (size / 1000 >= 100) {
                bos = new ByteArrayOutputStream();
                resized.compress(Bitmap.CompressFormat.WEBP, quality, bos);
                quality = quality - 10;
                size = bos.toByteArray().length;
            }
            if (bos == null) {
                bos = new ByteArrayOutputStream();
                resized.compress(Bitmap.CompressFormat.WEBP, quality, bos);
                size = bos.toByteArray().length;
            }
            // bos holds the output of the last compression pass, which is the first one under the
            // size limit.
            fileOutputStream.write(bos.toByteArray());
            fileOutputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
            new File(filePath).delete();
        } catch (Exception e) {
            new File(filePath).delete();
        }
    }

    /**
     * Below API 23 nothing happens. Otherwise the flag is ORed into the view's existing flags, so
     * flags set earlier, such as the light navigation bar, are kept.
     */
    public static void setLightStatusBar(View view, Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            view.setSystemUiVisibility(view.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            activity.getWindow().setStatusBarColor(Color.WHITE);
        }
    }

    // --- Reward Ad ---
    public final void showRewardedAd() {
        // A non-cancelable dialog covers the screen while the ad loads; each callback below
        // dismisses it.
        final ProgressDialog loadingDialog = new ProgressDialog(this);
        loadingDialog.setMessage(getResources().getString(R.string.load_video_ads_title));
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.setCancelable(false);
        loadingDialog.show();
        AdRequest adRequest = new AdRequest.Builder().build();
        RewardedAd.load(
                this,
                getResources().getString(R.string.admob_rewardedvideoads),
                adRequest,
                new RewardedAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(AdLoadError loadAdError) {
                        // If loading fails, the ad count is reset to 0, so the user's next add
                        // attempt saves without an ad.
                        rewardedAd = null;
                        loadingDialog.dismiss();
                        adPrefs.setAdCount(0);
                        Toast.makeText(AddToWAppActivity.this, getResources().getString(R.string.continos_add_sticker), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onAdLoaded(RewardedAd rewardedAdLoaded) {
                        rewardedAd = rewardedAdLoaded;
                        // The full-screen callback is attached before show so that dismissal and
                        // show failures are handled.
                        showLoadedRewardedAd();
                        loadingDialog.dismiss();
                        if (rewardedAd != null) {
                            rewardedAd.show(AddToWAppActivity.this, new RewardCallback() {
                                @Override
                                public void onUserEarnedReward(RewardItem rewardItem) {
                                    // Earning the reward resets the count to 0. The save does not
                                    // start here; the user's next add tap passes the gate.
                                    adPrefs.setAdCount(0);
                                    rewardItem.getType();
                                    rewardItem.getAmount();
                                }
                            });
                        } else {
                            adPrefs.setAdCount(0);
                        }
                        loadingDialog.dismiss();
                    }
                });
    }

    public void showWhatsAppButton() {
        whatsAppButtonLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Builds a new repository, then refills the same list the adapter was given in onCreate, so
     * the adapter needs only a refresh and not a new list. It must run after packAdapter is
     * created.
     */
    public void reloadPacks() {
        packs.clear();
        packRepository = new StickerDatabaseHelper(this);
        packs.addAll(packRepository.getAllPacks());
        packAdapter.refresh();
    }

    // --- Вспомогательные методы для колбэков и logic ---
    public void showLoadedRewardedAd() {
        // Does nothing if no ad is loaded.
        if (rewardedAd == null) {
            return;
        }
        rewardedAd.setFullScreenContentCallback(
                new FullScreenCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // Drops the reference once the ad closes, so a shown ad is not reused.
                        rewardedAd = null;
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        progressDialog.dismiss();
                        // A failure to show resets the ad count just as a load failure does, so
                        // the user is not blocked.
                        adPrefs.setAdCount(0);
                        Toast.makeText(AddToWAppActivity.this, getResources().getString(R.string.continos_add_sticker), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        // Не требуется действия
                    }
                });
    }

    /**
     * Draws the image stretched to the larger canvas, turns every opaque pixel white with SRC_ATOP
     * to make a white silhouette, then draws the original unscaled on top at (border, border). At
     * the bitmap's outer edges the white rim is borderWidthPx wide. For example, a 100x50 image
     * with border 8 gives a 116x66 output with scales 1.16 and 1.32. Any exception returns the
     * input unchanged.
     */
    public final Bitmap addOutline(Bitmap originalBitmap) {
        try {
            int borderWidthPx = underlineWidth;  // Устанавливаем ширину рамки в пикселях (регулируемая)
            Bitmap outputBitmap = Bitmap.createBitmap(originalBitmap.getWidth() + borderWidthPx * 2, originalBitmap.getHeight() + borderWidthPx * 2, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(outputBitmap);
            float scaleX = (float) (originalBitmap.getWidth() + borderWidthPx * 2) / (float) originalBitmap.getWidth();  // Масштабирование по ширине
            float scaleY = (float) (originalBitmap.getHeight() + borderWidthPx * 2) / (float) originalBitmap.getHeight();  // Масштабирование по высоте
            Matrix matrix = new Matrix();
            matrix.setScale(scaleX, scaleY);
            canvas.drawBitmap(originalBitmap, matrix, null);
            canvas.drawColor(Color.WHITE, PorterDuff.Mode.SRC_ATOP);
            canvas.drawBitmap(originalBitmap, borderWidthPx, borderWidthPx, null);
            return outputBitmap;
        } catch (Exception e) {
            return originalBitmap;
        }
    }

    /**
     * outlineColor is used as the output height, imageColor as the width and outlineWdth as the
     * blur radius; updatePreview passes height and width in that order. The image is fitted,
     * centred, into a rect 96% of that size; for 512 x 512 this is (512*96)/100 = 491 by integer
     * division. Any exception returns the input unchanged.
     */
    public Bitmap addShadow(Bitmap originalBitmap, int outlineColor, int imageColor, int shadowColor, int outlineWdth, float shadowX, float shadowY) {
        try {
            BlurMaskFilter blurMaskFilter;
            Bitmap shadowBitmap;
            Bitmap bmp2 = Bitmap.createBitmap(imageColor, outlineColor, Bitmap.Config.ALPHA_8);
            Matrix scaleToFit = new Matrix();
            RectF src = new RectF(0, 0, originalBitmap.getWidth(), originalBitmap.getHeight());
            RectF dst = new RectF(0, 0, (imageColor * 96) / 100, (outlineColor * 96) / 100);
            scaleToFit.setRectToRect(src, dst, Matrix.ScaleToFit.CENTER);
            Matrix dropShadow = new Matrix(scaleToFit);
            dropShadow.postTranslate(shadowX, shadowY);
            Canvas bmpAlpha = new Canvas(bmp2);
            Paint pain = new Paint(Paint.ANTI_ALIAS_FLAG);
            // The mask first gets the fitted image. The copy shifted by (shadowX, shadowY) is then
            // drawn with SRC_OUT, which keeps only the shifted pixels not covered by the original,
            // leaving the shadow sliver.
            bmpAlpha.drawBitmap(originalBitmap, scaleToFit, pain);
            pain.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OUT));
            bmpAlpha.drawBitmap(originalBitmap, dropShadow, pain);
            blurMaskFilter = new BlurMaskFilter(outlineWdth, BlurMaskFilter.Blur.NORMAL);
            pain.reset();
            pain.setAntiAlias(true);
            // Drawing the ALPHA_8 mask with this paint fills it in shadowColor, blurred by the
            // mask filter. The unshifted image is then drawn over it.
            pain.setColor(shadowColor);
            pain.setMaskFilter(blurMaskFilter);
            pain.setFilterBitmap(true);
            shadowBitmap = Bitmap.createBitmap(imageColor, outlineColor, Bitmap.Config.ARGB_8888);
            Canvas c2 = new Canvas(shadowBitmap);
            c2.drawBitmap(bmp2, 0, 0, pain);
            c2.drawBitmap(originalBitmap, scaleToFit, null);
            bmp2.recycle();
            return shadowBitmap;
        } catch (Exception e) {
            return originalBitmap;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results for request code 200 are handled. A cancel that carries data logs any
        // validation_error without a toast; a cancel with no data shows the error toast; RESULT_OK
        // reveals the open-app button.
        if (requestCode == 200) {
            if (resultCode == Activity.RESULT_CANCELED) {
                if (data != null) {
                    String validationError = data.getStringExtra("validation_error");
                    if (validationError != null) {
                        AppLog.log("Validation failed", "Validation failed:" + validationError);
                    }
                } else {
                    Toast.makeText(this, getResources().getString(R.string.erro_whatsapp), Toast.LENGTH_SHORT).show();
                }
            } else if (resultCode == Activity.RESULT_OK) {
                showWhatsAppButton();
            }
        }
    }

    @Override
    public void onClick(View v) {
        // onCreate registers this listener on roundCornerLayout and actionButton. Only these two
        // ids start the add flow; other ids are ignored.
        switch (v.getId()) {
            case R.id.ll_wa_buttom:
            case R.id.ll_txt_buttom:
                addStickerToWhatsApp();
                break;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.how_to_used, menu);
        reportMenuItem = menu.findItem(R.id.action_report);
        // The report item is only visible for stickers opened with packType "search".
        if (packType.equals("search")) {
            reportMenuItem.setVisible(true);
        } else {
            reportMenuItem.setVisible(false);
        }
        return true;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The overlay is hidden first in both branches.
            overlayView.setVisibility(View.GONE);
            // Only a state equal to STATE_EXPANDED collapses the sheet. Any other state, including
            // the half-expanded one set by addStickerToWhatsApp, finishes the activity.
            if (sheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            } else {
                finish();
            }
        }
        // Back is always consumed here; other keys go to the default handling.
        return keyCode == KeyEvent.KEYCODE_BACK || super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // On API 24 and up, this reflective StrictMode call runs on every menu selection, before
        // any item is handled. Failures are only printed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            try {
                StrictMode.class.getMethod("disableDeathOnFileUriExposure").invoke(null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (item.getItemId() == R.id.action_pp) {
            startActivity(new Intent(this, HowtoUsedActivity.class));
            return true;
        }
        if (item.getItemId() == R.id.action_share) {
            try {
                // Sharing uses one fixed file name in the external cache, deleting any previous
                // copy first. The directory is created even when there is no bitmap to share.
                String path = getExternalCacheDir() + "/Sticker Maker/";
                File dir = new File(path);
                if (!dir.exists()) dir.mkdirs();
                File file = new File(path, "sticker_maker.png");
                if (file.exists()) file.delete();
                if (stickerBitmap == null) {
                    Toast.makeText(this, getResources().getString(R.string.no_share), Toast.LENGTH_SHORT).show();
                    return true;
                }
                OutputStream fos = new FileOutputStream(file);
                stickerBitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
                fos.flush();
                fos.close();
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                // The authority is the package name plus ".provider", which must match the
                // FileProvider declared for the app, or getUriForFile throws and the exception is
                // only printed.
                shareIntent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".provider", file));
                shareIntent.setType("image/*");
                startActivity(Intent.createChooser(shareIntent, "Share image via..."));
            } catch (Exception e) {
                e.printStackTrace();
            }
            return true;
        }
        if (item.getItemId() == R.id.menu_downloaded) {
            // On API 30 and up, no permission check is made. Below that, a missing permission
            // makes the tap do nothing apart from returning true.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R || StoragePermissionHelper.hasPermission(this)) {
                try {
                    String path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).toString() + "/Sticker Maker/";
                    File dir = new File(path);
                    if (!dir.exists()) {
                        dir.mkdirs();
                    }
                    String currentTimeStamp = new SimpleDateFormat("ddMMyyyyhhmmss").format(new Date());
                    // Each download gets a new file named Sticker_ followed by a timestamp down to
                    // the second, so earlier downloads are kept.
                    File file = new File(path, "Sticker_" + currentTimeStamp + ".png");
                    if (stickerBitmap == null) {
                        Toast.makeText(this, getResources().getString(R.string.error_finis), Toast.LENGTH_SHORT).show();
                        return true;
                    }
                    OutputStream fos = new FileOutputStream(file);
                    stickerBitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
                    fos.flush();
                    fos.close();
                    if (file.exists()) {
                        // The media scan is started only for a file that exists, so it is
                        // registered with the media store.
                        MediaScanClient mediaCallback = new MediaScanClient(file.toString());
                        MediaScannerConnection mediaScannerConnection = new MediaScannerConnection(this, mediaCallback);
                        mediaCallback.setConnection(mediaScannerConnection);
                        mediaScannerConnection.connect();
                    }
                    Toast.makeText(this, getResources().getString(R.string.download_image), Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            return true;
        }
        if (item.getItemId() == R.id.action_report) {
            // This branch does not return true and continues to the default handling.
            StickerUtils.showReportDialog(this, stickerId);
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume hides the sheet and overlay, including returns from WStickerList, the
        // premium screen or an ad.
        sheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        overlayView.setVisibility(View.GONE);
    }

    public final void addStickerToWhatsApp() {
        // flag becomes true once a target pack is known: the pick-mode pack, the newly created
        // default pack, or a pack already chosen.
        Boolean flag = false;
        // In pick mode with a non-zero pickPackId, the sheet is skipped and SaveStickerTask stores
        // into that pack.
        if (AppConstants.pickMode.equals("PICKUP") && AppConstants.pickPackId != 0) {
            flag = true;
        } else {
            // When the database has no packs, a "My Stickers" pack is created and its id, cast
            // from long, becomes the target, so the first sticker never shows the sheet.
            if (packRepository.getPackCount() == 0) {
                StickerPack newPack = new StickerPack();
                newPack.setName("My Stickers");
                if (packRepository != null) {
                    currentPackId = (int) packRepository.insertPack(newPack);
                }
            }
            if (currentPackId == -1) {
                // With no pack chosen, the sheet opens half-expanded. Tapping a pack there calls
                // this method again with currentPackId set.
                overlayView.setVisibility(View.VISIBLE);
                sheetBehavior.setState(BottomSheetBehavior.STATE_HALF_EXPANDED);
                sheetView.setVisibility(View.VISIBLE);
            } else {
                flag = true;
            }
        }
        if (flag) {
            boolean whatsAppInstalled = WhatsAppPackages.isPackageInstalled(AddToWAppActivity.this, WhatsAppPackages.whatsAppPackage);
            boolean businessInstalled = WhatsAppPackages.isPackageInstalled(AddToWAppActivity.this, WhatsAppPackages.whatsAppBusinessPackage);
            if (!whatsAppInstalled && !businessInstalled) {
                Toast.makeText(this, getResources().getString(R.string.no_install_whatsapp), Toast.LENGTH_SHORT).show();
            } else if (adPrefs.getAdCount() == 5) {
                if (AppConstants.isPremium) {
                    new SaveStickerTask(stickerBitmap).execute(new String[0]);
                } else {
                    showVideoAdsDialog();
                }
            } else {
                // The task is given the current stickerBitmap, so effects toggled after this point
                // do not change what is saved.
                new SaveStickerTask(stickerBitmap).execute(new String[0]);
            }
        }
    }

    public void showPackNameDialog() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        alertDialogBuilder.setTitle(getResources().getString(R.string.enter_a_pack_name));
        DialogTextInsertEditBinding diaBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.dialog_text_insert_edit, null, false);
        alertDialogBuilder.setView(diaBinding.getRoot());
        final EditText input = diaBinding.editText;
        input.setText("");
        // Names are capped at 20 characters. An empty entry becomes "My Stickers".
        input.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
        alertDialogBuilder.setPositiveButton(getResources().getString(R.string.ok), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                String packName = input.getText().toString().length() == 0 ? "My Stickers" : input.getText().toString();
                StickerPack newPack = new StickerPack();
                newPack.setName(packName);

                if (packRepository != null) {
                    // The new pack is inserted and the list reloaded, but it is not selected; the
                    // user still taps it in the sheet.
                    packRepository.insertPack(newPack);
                }

                reloadPacks();
            }
        });
        alertDialogBuilder.setNegativeButton(getResources().getString(R.string.cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                dialog.dismiss();
            }
        });

        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();
    }

    public final void setupToolbar() {
        Toolbar toolbar = binding.toolbar;
        setSupportActionBar(toolbar);
        ActionBar supportActionBar = getSupportActionBar();
        supportActionBar.setTitle(getResources().getString(R.string.sticker_preview));
        supportActionBar.setDisplayHomeAsUpEnabled(true);
        // Mirrors the back key: an expanded sheet collapses, otherwise the activity finishes.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                overlayView.setVisibility(View.GONE);
                if (sheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                    sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                } else {
                    finish();
                }
            }
        });
    }

    public final void showNoInternetDialog() {
        MaterialAlertDialogBuilder alertDialogBuilder = new MaterialAlertDialogBuilder(this);
        DialogNoInternertBinding dialogBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.dialog_no_internert, null, false);
        alertDialogBuilder.setView(dialogBinding.getRoot());
        final AlertDialog dialog = alertDialogBuilder.create();
        final TextView closeButton = dialogBinding.closeButton;
        TextView textView = dialogBinding.messageText;
        textView.setText("You are not connected to the Internet.\n\n PLEASE TURN ON");
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View viewDialog) {
                dialog.dismiss();
            }
        });
        // Back presses and outside taps do not cancel the dialog; the key listener handles back
        // itself.
        dialog.setCancelable(false);
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Key code 4 is KEYCODE_BACK. Only a non-repeated back event dismisses the dialog;
                // every other key is left to default handling.
                if (keyCode != 4 || event.getRepeatCount() != 0) {
                    return false;
                }
                dialog.dismiss();
                return true;
            }
        });
        dialog.show();
    }

    public final void showVideoAdsDialog() {
        MaterialAlertDialogBuilder alertDialogBuilder = new MaterialAlertDialogBuilder(this);
        DialogVideoAdsBinding dialogBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.dialog_video_ads, null, false);
        alertDialogBuilder.setView(dialogBinding.getRoot());
        final AlertDialog dialog = alertDialogBuilder.create();
        TextView closeButton = dialogBinding.closeButton;
        TextView videoAdsButton = dialogBinding.watchAdsButton;
        TextView messageText = dialogBinding.messageText;
        TextView premiumLink = dialogBinding.premiumLink;
        // Flag 8 is Paint.UNDERLINE_TEXT_FLAG, so the premium link is drawn underlined.
        premiumLink.setPaintFlags(premiumLink.getPaintFlags() | 8);
        messageText.setText("" + watchAdsText);
        videoAdsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // The dialog is dismissed first. With no connection, the no-internet dialog
                // appears instead of loading the ad.
                if (!NetworkUtils.isConnected(AddToWAppActivity.this)) {
                    showNoInternetDialog();
                } else {
                    showRewardedAd();
                }
            }
        });
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing does not save the sticker; the ad count stays at 5, so the next add
                // attempt shows this dialog again.
                dialog.dismiss();
            }
        });
        premiumLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                Intent intent = new Intent(AddToWAppActivity.this, GetPremiumActivity.class);
                // The extra tells GetPremiumActivity which screen opened it.
                intent.putExtra("backactivity", "addtowapp");
                startActivity(intent);
            }
        });
        dialog.setCancelable(false);
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode != 4 || event.getRepeatCount() != 0) {
                    return false;
                }
                dialog.dismiss();
                return true;
            }
        });
        dialog.show();
    }

    public void updatePreview() {
        // The preview is always rebuilt from sourceBitmap, so switching an effect off removes it.
        // The outline is applied before the shadow, so the shadow follows the outlined shape. The
        // shadow is offset 3 px right and down and blurred by underlineWidth.
        if (sourceBitmap == null) return;
        stickerBitmap = null;
        stickerBitmap = sourceBitmap;
        if (underlineEnabled) stickerBitmap = addOutline(stickerBitmap);
        if (shadowEnabled) stickerBitmap = addShadow(stickerBitmap, stickerBitmap.getHeight(), stickerBitmap.getWidth(), Color.BLACK, underlineWidth, 3.0f, 3.0f);
        previewImage.setImageBitmap(stickerBitmap);
    }

    public final void setOutlineWidth(Bitmap image) {
        int height = image.getHeight();
        int width = image.getWidth();
        // The width is 2% of the longer side, rounded up. A 512x300 image gives ceil(1024/100.0) =
        // 11; a 150x100 image gives 3. Any longer side of 151 or more gives at least 4.
        underlineWidth = (int) Math.ceil(Math.ceil(height > width ? height * 2 : width * 2) / 100.0);
    }

    /**
     * Decodes temp.webp from the app's external Downloads directory on a background thread, runs
     * BitmapProcessor.process on it, and then on the main thread sets the activity's bitmaps and
     * outline width and refreshes the preview.
     */
    public class LoadTempBitmapTask extends AsyncTask<String, Void, String> {
        public ProgressDialog dialog;
        private Bitmap loadedBitmap, processedBitmap;

        @Override
        public void onPreExecute() {
            dialog = new ProgressDialog(AddToWAppActivity.this);
            dialog.setMessage(getResources().getString(R.string.please_wait));
            dialog.show();
            // stickerBitmap is still null on the first load, so this clears the preview while the
            // dialog shows.
            previewImage.setImageBitmap(stickerBitmap);
        }

        @Override
        public String doInBackground(String... params) {
            File temp = new File(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "temp.webp");
            // The bitmaps are kept in the task here and handed to the activity's fields in
            // onPostExecute on the main thread.
            loadedBitmap = BitmapFactory.decodeFile(temp.getAbsolutePath());
            if (loadedBitmap == null) {
                // A missing or undecodable file returns "Error" and leaves both task bitmaps null.
                return "Error";
            } else {
                processedBitmap = BitmapProcessor.process(loadedBitmap);
            }
            return "Executed";
        }

        @Override
        public void onPostExecute(String result) {
            if (dialog.isShowing()) dialog.dismiss();
            // On the error path both fields become null, so updatePreview returns early. Share,
            // download and save then report that there is no image.
            stickerBitmap = loadedBitmap;
            sourceBitmap = loadedBitmap;
            if (result.equals("Executed")) {
                setOutlineWidth(processedBitmap);
                // Small images keep the original bitmap and use a fixed outline width
                if (underlineWidth >= 4) {
                    sourceBitmap = processedBitmap;
                } else {
                    underlineWidth = 8;
                }
            }
            updatePreview();
            // This also covers the error path, where updatePreview returned before setting the
            // image.
            previewImage.setImageBitmap(stickerBitmap);
        }

        @Override
        public void onProgressUpdate(Void... values) {
            // Не используется
        }
    }

    /**
     * Writes the given bitmap as a WebP sticker file in the background, then on the main thread
     * inserts the sticker row, updates the counters and moves on to the sticker list or finishes
     * in pick mode.
     */
    public class SaveStickerTask extends AsyncTask<String, Void, String> {

        public ProgressDialog dialog;
        public Bitmap bitmap = null;
        public StickerDatabaseHelper repository;
        public String fileName = "";

        public SaveStickerTask(Bitmap bitmap) {
            this.bitmap = bitmap;
            // The task uses its own repository instance, separate from the activity's
            // packRepository.
            repository = new StickerDatabaseHelper(AddToWAppActivity.this);
        }

        @Override
        public void onPreExecute() {
            dialog = new ProgressDialog(AddToWAppActivity.this);
            dialog.setMessage(getResources().getString(R.string.please_wait));
            dialog.show();
        }

        @Override
        public String doInBackground(String... params) {
            // A null bitmap, meaning nothing was loaded, returns "Error" without touching the
            // disk.
            if (bitmap != null) {
                if (!StoragePermissionHelper.hasPermission(AddToWAppActivity.this)) {
                    StoragePermissionHelper.requestPermission(AddToWAppActivity.this);
                }
                getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
                // Any existing file with the generated name is deleted first, so saveBitmap writes
                // a fresh file.
                String newFileName = AdState.generateName() + ".webp";
                File imageFile = new File(AppConstants.stickerDirectory, newFileName);
                if (imageFile.exists()) imageFile.delete();

                saveBitmap(imageFile.toString(), bitmap);
                // saveBitmap catches its own errors and deletes the file on failure, so whether
                // the file exists is the only success signal.
                if (!imageFile.exists()) {
                    return "Error";
                }
                // fileName is set only on success; the post step inserts a row only when it is
                // non-empty.
                fileName = newFileName;
                return "Executed";
            } else {
                return "Error";
            }
        }

        @Override
        public void onPostExecute(String result) {
            if (dialog.isShowing()) dialog.dismiss();
            // The click count rises on every attempt, including failed ones; the ad count rises
            // only on success.
            adPrefs.setClickCount(adPrefs.getClickCount() + 1);
            if (result.equals("Executed")) {
                if (!fileName.equals("")) {
                    Sticker sticker = new Sticker();
                    sticker.setFileName(fileName);
                    sticker.setPath("Sticker Maker");
                    // Pick-mode stickers are stored with status 2 in pickPackId; others are stored
                    // with status 1 in currentPackId.
                    if (AppConstants.pickMode.equals("PICKUP") && AppConstants.pickPackId != 0) {
                        sticker.setStatus(2);
                        sticker.setPackId(AppConstants.pickPackId);
                        repository.insertSticker(AppConstants.pickPackId, sticker);
                    } else {
                        sticker.setStatus(1);
                        sticker.setPackId(currentPackId);
                        repository.insertSticker(currentPackId, sticker);
                    }
                }
                adPrefs.setAdCount(adPrefs.getAdCount() + 1);
                // Pick mode marks pickupDone and closes this screen. Otherwise the sticker list
                // opens for the pack just used.
                if (AppConstants.pickMode.equals("PICKUP") && AppConstants.pickPackId != 0) {
                    AppConstants.pickupDone = true;
                    finish();
                } else {
                    Intent intent = new Intent(AddToWAppActivity.this, WStickerList.class);
                    intent.putExtra("stickerPackId", currentPackId);
                    startActivity(intent);
                }
            } else {
                Toast.makeText(AddToWAppActivity.this, getResources().getString(R.string.error_finis), Toast.LENGTH_SHORT).show();
            }
            // The reset comes after the intent extra is read, so the list gets the correct pack.
            // The next add starts again with no pack chosen.
            currentPackId = -1;
            reloadPacks();
        }

        @Override
        public void onProgressUpdate(Void... values) {
            // Не используется
        }
    }
}
