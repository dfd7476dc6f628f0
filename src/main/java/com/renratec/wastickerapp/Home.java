/*
 * Runs a sticker editor on a canvas view whose children are image stickers (StickerView) and text
 * items (ClipartTextView), numbered from the shared nextId counter as they are added. selectedId
 * names the child that the text controls and image tools act on, and it is found by walking the
 * canvas children; selectedSticker tracks the one image sticker in edit mode. Image tools start
 * other activities with the sticker's file path. onActivityResult, keyed by request code, either
 * swaps the selected sticker's bitmap or adds a new sticker. Saving renders the canvas to a 512 by
 * 512 WEBP file, then AddToWAppActivity opens.
 */
package com.renratec.wastickerapp;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.ExifInterface;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.AdView;
import com.google.android.material.tabs.TabLayout;
import com.renratec.wastickerapp.helpers.view.SquareRelativeLayout;
import com.yalantis.ucrop.UCrop;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Locale;
import java.util.Random;

import unnamed.ActivityHomeBinding;
import androidx.core.app.ActivityCompat;
import unnamed.AdManager;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import unnamed.AppConstants;
import unnamed.DataBindingUtil;
import unnamed.ClipartFragment;
import unnamed.ClipartImageView;
import unnamed.ClipartSelectionListener;
import unnamed.ClipartTextView;
import unnamed.DialogStickerBackWarningBinding;
import unnamed.DialogTextInsertEditBinding;
import unnamed.FileUtils;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.FragmentPagerAdapter;
import unnamed.ItemTextColourViewBinding;
import unnamed.ItemTextFontViewBinding;
import unnamed.LayerAdapter;
import unnamed.LayerTouchCallback;
import unnamed.LimitedFilePickerFragment;
import unnamed.AppLog;
import unnamed.NetworkUtils;
import unnamed.OnStartDragListener;
import androidx.core.content.ContextCompat;
import unnamed.PermissionHelper;
import unnamed.StickerView;

/**
 * Acts as the click listener for the buttons wired in bindViews, and onClick branches on the view
 * id. As OnStartDragListener it hands a layer row to touchHelper when a drag starts.
 */
public class Home extends AppCompatActivity implements View.OnClickListener, OnStartDragListener {

    /**
     * Created in onCreate by DataBindingUtil.setContentView. Every view field below is read from
     * binding.content or its nested bindings, so none of them can be used before bindViews runs.
     */
    public ActivityHomeBinding binding;
    /**
     * Parent of every sticker and text item added here. The layer list, the save step and every
     * selectedId lookup walk its children in index order.
     */
    public SquareRelativeLayout canvas;
    /**
     * textHeader is shown together with textPanel. emptyHint takes the layer list's place when the
     * canvas has no children.
     */
    public TextView textHeader, emptyHint;
    /**
     * fontList and colourList are horizontal pickers filled by setupFontList and setupColourList.
     * layerRecycler shows stickerLayers and takes drag gestures through touchHelper.
     */
    public RecyclerView fontList, colourList, layerRecycler;
    /**
     * loadingOverlay is made visible before an image is decoded or added, and when an image
     * sticker is touched. hideEditControls hides it again.
     */
    public RelativeLayout rootLayout, textPanel, loadingOverlay;
    /**
     * Buttons and tool rows bound in bindViews. The ones given this as their listener are routed
     * through onClick by view id.
     */
    public LinearLayout
            saveButton,
            stickerToolsRow,
            textToolsRow,
            colourToolsRow,
            fontToolsRow,
            addImageButton,
            addStickerButton,
            addTextButton,
            colourButton,
            fontButton,
            alignButton,
            shapeButton,
            bgRemoveButton,
            freehandCropButton,
            squareCropButton,
            addSquareButton,
            editPanel,
            layerPanel,
            layerToggle,
            layerButton,
            alignPanel;
    /**
     * bindViews assigns backButton and moreEmojiButton the same view, so the visibility rule set
     * there applies to both fields.
     */
    public ImageView backButton, moreEmojiButton, imagePanelIcon, layerToggleIcon;
    /**
     * Builds the nine clipart tabs; onCreate attaches it to viewPager and tabLayout.
     */
    public TabPagerAdapter pagerAdapter;
    public ViewPager viewPager;
    public TabLayout tabLayout;
    /**
     * Passed to NetworkUtils.loadBanner together with the ad container when the banner is set up.
     */
    public TextView pageLabel;

    /**
     * There is one list per source. Each sticker is in exactly one of them, the one whose add
     * method created it, and its delete callback removes it from that list and from canvas.
     * onBringToFront reorders only within the list; canvas order is untouched.
     */
    public ArrayList<View> emojiStickers, galleryStickers, pickedStickers, fileStickers;
    /**
     * The image sticker in edit mode. It is set by selectSticker and by the touch callbacks, and
     * it is not reset to null in this class, so after a delete it still refers to the removed view
     * until another sticker is selected.
     */
    public StickerView selectedSticker;
    /**
     * Stays null if loadBanner returns null, which is why the lifecycle methods check it before
     * resume, pause and destroy.
     */
    public AdView adView;

    /**
     * Rebuilt in place by collectLayers. This same list object is the one handed to LayerAdapter
     * in setupLayerList.
     */
    public ArrayList<Object> stickerLayers;
    public LayerAdapter layerAdapter;
    /**
     * Attached to layerRecycler in setupLayerList. onStartDrag uses it, so drags need that setup
     * to have run.
     */
    public ItemTouchHelper touchHelper;

    /**
     * Held in a field so that the button listeners built in onBackPressed can dismiss the dialog
     * they belong to.
     */
    public AlertDialog backWarningDialog;

    /**
     * Its progress equals the selected text's size minus 30, both when syncTextSizeBar sets it and
     * when the listener in bindViews reads it back.
     */
    public SeekBar textSizeBar;

    /**
     * Ids are handed out as 1000, 1001, 1002 and so on. The selectedId initializer runs after
     * nextId is set to 1000, so selectedId starts at 1001, the id the second added item will get.
     */
    public int nextId = 1000, selectedId = nextId + 1;

    /**
     * One icon per clipart tab, in tab order. onCreate indexes this array by tab position, so it
     * must hold at least TabPagerAdapter.getCount() entries, which is 9.
     */
    public int[] tabIcons = {
            R.mipmap.ic_tab_emoji,
            R.mipmap.ic_tab_msg,
            R.mipmap.ic_tab_love,
            R.mipmap.ic_tab_birthday,
            R.mipmap.ic_tab_mask,
            R.mipmap.ic_tab_gogals,
            R.mipmap.ic_tab_woman_hair,
            R.mipmap.ic_tab_cap,
            R.mipmap.ic_tab_nacklace
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before anything else because later steps read AppConstants values, such as workDir,
        // modeStatus in bindViews and launchMode.
        AppConstants.init(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_home);
        setSupportActionBar(binding.toolbar);

        // The lists must exist before loadIncomingImage, which can add a picked sticker during
        // onCreate.
        emojiStickers = new ArrayList<>();
        galleryStickers = new ArrayList<>();
        pickedStickers = new ArrayList<>();
        fileStickers = new ArrayList<>();

        // Started from the launcher or through a shared image
        AppConstants.launchMode = getIntent().getAction().indexOf("android.intent.action.MAIN") != -1
                ? "START"
                : "PICK";

        // Must precede the pager and the setup methods, which use canvas, the panels and the
        // picker lists that bindViews assigns.
        bindViews();

        pagerAdapter = new TabPagerAdapter(getSupportFragmentManager());
        viewPager = binding.content.stickerBottomSheet.viewPager;
        viewPager.setAdapter(pagerAdapter);
        tabLayout = binding.content.stickerBottomSheet.tabLayout;
        tabLayout.setSelectedTabIndicatorColor(getResources().getColor(R.color.color1100));
        // setupWithViewPager creates one tab per pager page, so the loop below runs over the
        // adapter's nine pages.
        tabLayout.setupWithViewPager(viewPager);

        // Gives each tab a custom view from customtab that shows the icon at the same index in
        // tabIcons.
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            View customTabView = getLayoutInflater().inflate(R.layout.customtab, null);
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            ImageView icon = customTabView.findViewById(R.id.icon);
            icon.setImageResource(tabIcons[i]);

            // getTabAt can return null for an index out of range; such a tab is skipped.
            if (tab != null) {
                tab.setCustomView(customTabView);
            }
        }

        pageLabel = binding.content.pageLabel;


        // setupLayerList hands canvas to LayerAdapter, so canvas must already be bound. The colour
        // and font setups both end with hideEditControls.
        setupLayerList();
        setupColourList();
        setupFontList();

        // Tapping empty canvas clears every selection: clipart controls, the open tool panels and
        // the image sticker's edit state.
        canvas.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                refreshStickers();
                hideEditControls();
                if (selectedSticker != null) {
                    selectedSticker.setInEdit(false);
                }
            }
        });

        // Same clearing as the canvas tap, for taps on the layout around the canvas.
        rootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                refreshStickers();
                hideEditControls();
                if (selectedSticker != null) {
                    selectedSticker.setInEdit(false);
                }
            }
        });

        // Leaves every tool panel hidden when the screen first appears.
        hideEditControls();

        NetworkUtils.initAds(this);
        // The banner goes into adContainer. adView may come back null, which the lifecycle methods
        // allow for.
        adView = NetworkUtils.loadBanner(this, binding.content.pageLabel, binding.content.adContainer);

        // Called last because it can add a sticker and show loadingOverlay, both of which need the
        // views and lists set up above.
        loadIncomingImage();

        int sdk = Build.VERSION.SDK_INT;
        if (sdk >= Build.VERSION_CODES.O) {
            // SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR exists from API 26, which is why it sits in the
            // O branch.
            getWindow().setNavigationBarColor(getResources().getColor(R.color.bottom_navigation));
            binding.toolbar.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
            // Also turns on light status bar icons over a white status bar; see setLightStatusBar.
            setLightStatusBar(rootLayout, this);
        } else if (sdk >= Build.VERSION_CODES.LOLLIPOP) {
            // On API 21 to 25 the window must be flagged to draw system bar backgrounds before
            // setStatusBarColor has any effect.
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.colorPrimaryDark));
        }

    }

    /**
     * Adds one image handed in at launch. In START mode the path comes from the "directaddimage"
     * extra; in PICK mode it is the shared stream, which is read only once media permission is
     * held.
     */
    public final void loadIncomingImage() {
        try {
            // launchMode was set in onCreate from the intent action, before this method is first
            // called.
            if (AppConstants.launchMode.equals("START")) {
                Bundle bundle = getIntent().getExtras();
                if (bundle != null) {
                    // A missing or empty extra adds nothing and leaves loadingOverlay hidden.
                    String imagePath = bundle.getString("directaddimage");
                    if (!TextUtils.isEmpty(imagePath)) {
                        loadingOverlay.setVisibility(View.VISIBLE);
                        // Decoded at full size, with no EXIF rotation, unlike images that go
                        // through ImageLoadTask.
                        Bitmap bitmap = BitmapFactory.decodeFile(imagePath);
                        ByteArrayOutputStream bs = new ByteArrayOutputStream();
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bs);
                        // addPickedSticker puts the sticker on top, makes it selectedId and puts
                        // it in edit mode.
                        addPickedSticker(bitmap, imagePath);
                    }
                }
            } else {
                // checkSelfPermission returns 0, PERMISSION_GRANTED, when the permission is held.
                // The SDK level decides which of the two requests applies. After asking, the
                // method returns, and it runs again from onRequestPermissionsResult once the grant
                // arrives.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                        && ContextCompat.checkSelfPermission(this, "android.permission.READ_MEDIA_IMAGES") != 0) {
                    ActivityCompat.requestPermissions(
                            this,
                            new String[]{"android.permission.READ_MEDIA_IMAGES"},
                            500
                    );
                } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU
                        && ContextCompat.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE") != 0) {
                    ActivityCompat.requestPermissions(
                            this,
                            new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"},
                            3
                    );
                } else {
                    // Reached only with the media permission already held.
                    Intent intent = getIntent();
                    // A wildcard MIME type is refused with a toast, and nothing is added.
                    if (intent.getType().equals("*/*")) {
                        Toast.makeText(
                                this,
                                getResources().getString(R.string.no_support_file),
                                Toast.LENGTH_SHORT
                        ).show();
                    } else {
                        // The shared content comes as the EXTRA_STREAM Uri of a send intent.
                        Uri attachedFileUri = intent.getParcelableExtra("android.intent.extra.STREAM");
                        // The Uri's own path is used only for the emptiness check. Decoding reads
                        // the File that FileUtils.getFile resolves from the Uri.
                        String filePath = attachedFileUri.getPath();
                        File file = FileUtils.getFile(this, attachedFileUri);
                        if (!TextUtils.isEmpty(filePath)) {
                            loadingOverlay.setVisibility(View.VISIBLE);
                            Bitmap bitmap = BitmapFactory.decodeFile(file.getPath());
                            ByteArrayOutputStream bs = new ByteArrayOutputStream();
                            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bs);
                            new BitmapDrawable(getResources(), bitmap);
                            // The decoded file's path is stored on the sticker so that the image
                            // tools can reopen it later.
                            addPickedSticker(bitmap, file.getPath());
                        }
                    }
                }
            }

        } catch (Exception ignored) {
        }
    }

    /**
     * Emoji stickers come from a drawable resource, fill the canvas (MATCH_PARENT) and become the
     * edit target. selectedId is left as it was; it moves to an emoji only when that sticker is
     * tapped (onStickerTouched).
     */
    public final void addEmojiSticker(Integer resId) {
        // Id taken from nextId and then advanced, so items added here never share an id.
        StickerView sticker = new StickerView(this);
        sticker.setId(nextId);
        nextId++;
        sticker.setImageResource(resId);
        // The picture tools open a sticker's file, so a clipart gets one as well.
        File clipartFile = new File(AppConstants.workDir, "clipart_" + resId + ".png");
        // The file name depends only on the resource id, so adding the same clipart twice rewrites
        // one file and both stickers share its path.
        try {
            OutputStream stream = new FileOutputStream(clipartFile);
            sticker.stickerBitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
            stream.close();
            // Reached only if the write succeeds; on IOException the trace is printed and
            // setImagePath is not called for this sticker.
            sticker.setImagePath(clipartFile.getPath());
        } catch (IOException e) {
            e.printStackTrace();
        }

        // Closes the clipart sheet once an item has been chosen.
        editPanel.setVisibility(View.GONE);


        sticker.setOperationListener(new StickerView.OperationListener() {

            @Override
            public void onDeleteClicked() {
                // Removes the sticker from its list and from canvas. selectedSticker and
                // selectedId are left as they were.
                emojiStickers.remove(sticker);
                canvas.removeView(sticker);
            }

            @Override
            public void onStickerTouched(StickerView stickerView) {
                // selectedSticker is already set here, because every add method ends with
                // selectSticker and no code in this class sets it back to null.
                selectedSticker.setInEdit(false);
                selectedSticker = stickerView;
                selectedSticker.setInEdit(true);

                fontList.setVisibility(View.GONE);
                colourList.setVisibility(View.GONE);
                fontList.setVisibility(View.GONE);
                textPanel.setVisibility(View.GONE);
                editPanel.setVisibility(View.GONE);
                imagePanelIcon.setVisibility(View.GONE);
                loadingOverlay.setVisibility(View.GONE);


                // From here on, image tools and result handlers that look up selectedId act on the
                // touched emoji.
                selectedId = stickerView.getId();

                // The touched sticker is normally still in emojiStickers, so the else branch runs:
                // panels close and clipart items are deselected through refreshStickers.
                if (emojiStickers.size() == 0) {
                    hideEditControls();
                    if (selectedSticker != null) {
                        selectedSticker.setInEdit(false);
                    }
                } else {
                    fontList.setVisibility(View.GONE);
                    colourList.setVisibility(View.GONE);
                    fontList.setVisibility(View.GONE);
                    textPanel.setVisibility(View.GONE);
                    editPanel.setVisibility(View.GONE);
                    imagePanelIcon.setVisibility(View.GONE);
                    loadingOverlay.setVisibility(View.GONE);
                    refreshStickers();
                }

            }

            @Override
            public void onBringToFront(StickerView stickerView) {
                // Moves the sticker to the end of its list. For example, in [A, B, C], bringing A
                // forward gives position 0, not the last index 2, so A is removed and appended,
                // giving [B, C, A]. A sticker already last returns at once.
                int position = emojiStickers.indexOf(stickerView);
                if (position == emojiStickers.size() - 1) {
                    return;
                }
                StickerView sticker = (StickerView) emojiStickers.remove(position);
                emojiStickers.add(emojiStickers.size(), sticker);
            }
        });

        // Each image sticker view spans the whole canvas.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT
        );
        // addView with no index appends, so the new sticker becomes the last child and the first
        // row of the layer list.
        canvas.addView(sticker, params);
        emojiStickers.add(sticker);


        // Turns off edit mode on the previous sticker and puts this one in edit mode.
        selectSticker(sticker);
    }

    /**
     * Adds an image from the gallery or the limited picker, after ImageLoadTask has decoded it.
     * Unlike addEmojiSticker, this method points selectedId at the new sticker at once, so the
     * image tools act on it straight away.
     */
    public final void addGallerySticker(Bitmap bitmap, String path) {
        StickerView sticker = new StickerView(this);
        sticker.setId(nextId);
        nextId++;

        // Set before the sticker is added, so a result handler running afterwards finds this
        // sticker as the target.
        selectedId = sticker.getId();

        sticker.setBitmap(bitmap);
        // Stores the path passed in, which the image tools send to their activities as the file to
        // open.
        sticker.setImagePath(path);

        sticker.setOperationListener(new StickerView.OperationListener() {
            @Override
            public void onDeleteClicked() {
                // Removes the sticker only from galleryStickers and canvas.
                galleryStickers.remove(sticker);
                canvas.removeView(sticker);
            }

            @Override
            public void onStickerTouched(StickerView stickerView) {
                // Hands edit mode from the previous sticker to the touched one.
                selectedSticker.setInEdit(false);
                selectedSticker = stickerView;
                selectedSticker.setInEdit(true);
                selectedId = stickerView.getId();
                refreshStickers();
                // selectedId now holds this image sticker's id, which no text view shares, so
                // syncTextSizeBar finds no match and the bar keeps its value.
                syncTextSizeBar();
                // Must come before the overlay line below, because hideEditControls also hides
                // loadingOverlay and would undo that line if run after it.
                hideEditControls();

                // Shows loadingOverlay while galleryStickers still holds a sticker, and hides it
                // when the list is empty.
                if (galleryStickers.size() == 0)
                    loadingOverlay.setVisibility(View.GONE);
                else
                    loadingOverlay.setVisibility(View.VISIBLE);
            }

            @Override
            public void onBringToFront(StickerView stickerView) {
                // Same reordering as the emoji callback: the sticker moves to the end of
                // galleryStickers unless it is already last.
                int position = galleryStickers.indexOf(stickerView);
                if (position == galleryStickers.size() - 1) {
                    return;
                }
                StickerView sticker = (StickerView) galleryStickers.remove(position);
                galleryStickers.add(galleryStickers.size(), sticker);
            }
        });

        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT
        );
        canvas.addView(sticker, params);
        // Recorded in the list after it is on canvas, then selected.
        galleryStickers.add(sticker);
        selectSticker(sticker);
    }

    /**
     * Adds an image passed at launch or chosen with result code 6. It has the same steps as
     * addGallerySticker, but the sticker is kept in pickedStickers.
     */
    public final void addPickedSticker(Bitmap bitmap, String path) {
        StickerView sticker = new StickerView(this);
        sticker.setId(nextId);
        nextId++;

        // Makes the new sticker the target of the image tools straight away.
        selectedId = sticker.getId();

        sticker.setBitmap(bitmap);
        sticker.setImagePath(path);

        sticker.setOperationListener(new StickerView.OperationListener() {
            @Override
            public void onDeleteClicked() {
                // Removes the sticker only from pickedStickers and canvas.
                pickedStickers.remove(sticker);
                canvas.removeView(sticker);
            }

            @Override
            public void onStickerTouched(StickerView stickerView) {
                // Hands edit mode from the previous sticker to the touched one.
                selectedSticker.setInEdit(false);
                selectedSticker = stickerView;
                selectedSticker.setInEdit(true);
                selectedId = stickerView.getId();
                refreshStickers();
                syncTextSizeBar();
                // Runs before the overlay line below; the reverse order would leave loadingOverlay
                // hidden.
                hideEditControls();

                if (pickedStickers.size() == 0)
                    loadingOverlay.setVisibility(View.GONE);
                else
                    loadingOverlay.setVisibility(View.VISIBLE);
            }

            @Override
            public void onBringToFront(StickerView stickerView) {
                // Moves the sticker to the end of pickedStickers unless it is already last.
                int position = pickedStickers.indexOf(stickerView);
                if (position == pickedStickers.size() - 1) {
                    return;
                }
                StickerView sticker = (StickerView) pickedStickers.remove(position);
                pickedStickers.add(pickedStickers.size(), sticker);
            }
        });

        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT
        );
        canvas.addView(sticker, params);
        pickedStickers.add(sticker);
        selectSticker(sticker);
    }

    /**
     * Adds an image read from a file that another screen returns, under result codes 3, 15 and
     * 201. The sticker is kept in fileStickers and becomes selectedId at once.
     */
    public final void addFileSticker(Bitmap bitmap, String path) {
        StickerView sticker = new StickerView(this);
        sticker.setId(nextId);
        nextId++;

        selectedId = sticker.getId();

        sticker.setBitmap(bitmap);
        sticker.setImagePath(path);

        sticker.setOperationListener(new StickerView.OperationListener() {
            @Override
            public void onDeleteClicked() {
                // Removes the sticker only from fileStickers and canvas.
                fileStickers.remove(sticker);
                canvas.removeView(sticker);
            }

            @Override
            public void onStickerTouched(StickerView stickerView) {
                // Hands edit mode from the previous sticker to the touched one.
                selectedSticker.setInEdit(false);
                selectedSticker = stickerView;
                selectedSticker.setInEdit(true);
                selectedId = stickerView.getId();
                refreshStickers();
                syncTextSizeBar();

                hideEditControls();

                // With stickers still in the list, the text and edit panels are hidden again and
                // loadingOverlay is shown after hideEditControls has cleared it.
                if (fileStickers.size() == 0)
                    loadingOverlay.setVisibility(View.GONE);
                else {
                    fontList.setVisibility(View.GONE);
                    colourList.setVisibility(View.GONE);
                    fontList.setVisibility(View.GONE);
                    textPanel.setVisibility(View.GONE);
                    editPanel.setVisibility(View.GONE);
                    imagePanelIcon.setVisibility(View.GONE);
                    loadingOverlay.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onBringToFront(StickerView stickerView) {
                // Moves the sticker to the end of fileStickers unless it is already last.
                int position = fileStickers.indexOf(stickerView);
                if (position == fileStickers.size() - 1) {
                    return;
                }
                StickerView sticker = (StickerView) fileStickers.remove(position);
                fileStickers.add(fileStickers.size(), sticker);
            }
        });

        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT
        );
        canvas.addView(sticker, params);
        fileStickers.add(sticker);
        selectSticker(sticker);
    }

    /**
     * Closes the layer panel and clears the selection look of clipart children. StickerView edit
     * mode is not touched here, so callers turn off selectedSticker themselves.
     */
    public void refreshStickers() {
        hideLayerPanel();

        for (int i = 0; i < canvas.getChildCount(); i++) {
            // Clipart image children are deselected, and clipart text children have their controls
            // hidden. Other children are skipped.
            if (canvas.getChildAt(i) instanceof ClipartImageView) {
                ((ClipartImageView) canvas.getChildAt(i)).deselect();
            }
            if (canvas.getChildAt(i) instanceof ClipartTextView) {
                ((ClipartTextView) canvas.getChildAt(i)).hideControls();
            }
        }

    }

    /**
     * Opens a dialog to change the selected text. The field is prefilled with the text whose id is
     * selectedId, or left empty when selectedId names no text view.
     */
    public void showEditTextDialog() {
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(this);
        builder.setTitle(getResources().getString(R.string.dialog_title));
        DialogTextInsertEditBinding dialogBinding =
                DataBindingUtil.inflate(
                        LayoutInflater.from(this),
                        R.layout.dialog_text_insert_edit,
                        null,
                        false
                );
        builder.setView(dialogBinding.getRoot());
        EditText editText = dialogBinding.editText;
        editText.setText(getSelectedText());
        builder.setPositiveButton(
                getResources().getString(R.string.ok),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Empty input is replaced by the app name. As a result this dialog never
                        // calls setTextContent with "", which would remove the text view.
                        if (editText.getText().toString().length() == 0) {
                            setTextContent(getResources().getString(R.string.app_name));
                        } else {
                            setTextContent(editText.getText().toString());
                        }

                        // Takes the image sticker out of edit mode when any sticker list holds a
                        // sticker.
                        if (!(emojiStickers.isEmpty()) || !(galleryStickers.isEmpty()) || !(pickedStickers.isEmpty()) || !(fileStickers.isEmpty())) {
                            if (selectedSticker != null) {
                                selectedSticker.setInEdit(false);
                            }
                        }

                        dialog.dismiss();
                    }
                }
        );
        builder.setNegativeButton(getResources().getString(R.string.cancel), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.dismiss();
            }
        });
        // show does not wait for the user, so the two calls after it run straight away, while the
        // dialog is still open.
        Dialog dialog = builder.create();
        dialog.show();

        // The text panel is opened behind the dialog, so that its tools are ready once the dialog
        // closes.
        hideEditControls();
        showTextPanel();
    }

    /**
     * Opens a dialog for new text. Only on OK does a ClipartTextView get created, placed on
     * canvas, given the next id and made selectedId.
     */
    public void showAddTextDialog() {
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(this);
        builder.setTitle(getResources().getString(R.string.dialog_title));
        DialogTextInsertEditBinding dialogBinding =
                DataBindingUtil.inflate(
                        LayoutInflater.from(this),
                        R.layout.dialog_text_insert_edit,
                        null,
                        false
                );
        builder.setView(dialogBinding.getRoot());
        EditText editText = dialogBinding.editText;
        builder.setPositiveButton(
                getResources().getString(R.string.ok),
                new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        ClipartTextView clipartTextView = new ClipartTextView(Home.this);
                        // Empty input becomes the app name, so a new text item is never blank.
                        if (editText.getText().toString().length() == 0) {
                            clipartTextView.setText(getResources().getString(R.string.app_name));
                        } else {
                            clipartTextView.setText(editText.getText().toString());
                        }

                        if (!(emojiStickers.isEmpty()) || !(galleryStickers.isEmpty()) || !(pickedStickers.isEmpty()) || !(fileStickers.isEmpty())) {
                            if (selectedSticker != null) {
                                selectedSticker.setInEdit(false);
                            }
                        }

                        // Clears the clipart selection before the new item is added, so that the
                        // new item is the only one not deselected.
                        refreshStickers();

                        // Added without layout params, unlike image stickers, which get
                        // MATCH_PARENT.
                        canvas.addView(clipartTextView);

                        // Given its id after addView, from the same counter as the image stickers,
                        // so ids stay unique across both kinds.
                        clipartTextView.setId(nextId);
                        nextId++;
                        selectedId = clipartTextView.getId();
                        // Tapping the text makes it the target of the text tools and opens the
                        // text panel.
                        clipartTextView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                refreshStickers();
                                selectedId = v.getId();
                                // Run after selectedId changes, so that the bar reads this text's
                                // size.
                                syncTextSizeBar();
                                fontList.setVisibility(View.GONE);
                                colourList.setVisibility(View.GONE);
                                fontList.setVisibility(View.GONE);
                                // The text panel shows, while the picker lists and the image
                                // panels are closed.
                                textPanel.setVisibility(View.VISIBLE);
                                editPanel.setVisibility(View.GONE);
                                imagePanelIcon.setVisibility(View.GONE);
                                textHeader.setVisibility(View.VISIBLE);
                                loadingOverlay.setVisibility(View.GONE);

                                if (!(emojiStickers.isEmpty()) || !(galleryStickers.isEmpty()) || !(pickedStickers.isEmpty()) || !(fileStickers.isEmpty())) {
                                    if (selectedSticker != null) {
                                        selectedSticker.setInEdit(false);
                                    }
                                }
                            }
                        });
                        dialog.dismiss();
                    }
                }
        );

        // Cancel adds nothing; with the field still empty it also closes the text panel that was
        // opened behind the dialog.
        builder.setNegativeButton(
                getResources().getString(R.string.cancel),
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                        if (editText.getText().toString().length() == 0) {
                            hideEditControls();
                        }
                    }
                }
        );

        Dialog dialog = builder.create();
        // Back or a tap outside the dialog cancels without a button press, and this closes the
        // panels too.
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            public void onCancel(DialogInterface dialog) {
                hideEditControls();
            }
        });
        dialog.show();

        // Runs while the dialog is open; the cancel paths above hide the panel again.
        hideEditControls();
        showTextPanel();
    }

    /**
     * Inclusive at both ends. For randomInt(100, 1000), nextInt(901) gives 0 to 900, and adding
     * 100 gives 100 to 1000.
     */
    public final int randomInt(int min, int max) {
        return new Random().nextInt((max - min) + 1) + min;
    }

    /**
     * Returns the text of the ClipartTextView whose id is selectedId, or "" when no text view has
     * that id, such as when an image sticker is selected.
     */
    public String getSelectedText() {
        String s = "";
        for (int i = 0; i < canvas.getChildCount(); i++) {
            if (canvas.getChildAt(i) instanceof ClipartTextView) {
                if (canvas.getChildAt(i) instanceof ClipartTextView) {
                    if (canvas.getChildAt(i).getId() == selectedId) {
                        return ((ClipartTextView) canvas.getChildAt(i)).getText();
                    }
                }
            }
        }
        return s;
    }

    /**
     * Sets the text of the ClipartTextView whose id is selectedId. An empty string removes that
     * view from canvas instead; result 201 relies on this.
     */
    public void setTextContent(String s) {
        for (int i = 0; i < canvas.getChildCount(); i++) {
            if (canvas.getChildAt(i) instanceof ClipartTextView) {
                if (canvas.getChildAt(i).getId() == selectedId) {
                    ClipartTextView textView = (ClipartTextView) canvas.getChildAt(i);
                    textView.setText(s);
                    // Removing while looping shifts later children down by one index, but ids are
                    // unique, so no second match is missed.
                    if (s.equals("")) {
                        canvas.removeView(textView);
                    }
                }
            }
        }
    }

    /**
     * Maps "center", "left" or "right" to a Gravity value for the selected text view. "left"
     * becomes CENTER_VERTICAL | LEFT.
     */
    public void setTextAlignment(String s) {
        for (int i = 0; i < canvas.getChildCount(); i++) {
            if (canvas.getChildAt(i) instanceof ClipartTextView) {
                if (canvas.getChildAt(i).getId() == selectedId) {
                    ClipartTextView textView = (ClipartTextView) canvas.getChildAt(i);
                    int align;
                    if (s.equals("center")) {
                        align = Gravity.CENTER;
                    } else if (s.equals("left")) {
                        align = Gravity.CENTER_VERTICAL | Gravity.LEFT;
                    } else if (s.equals("right")) {
                        align = Gravity.CENTER_VERTICAL | Gravity.RIGHT;
                    } else {
                        // Any other string leaves the text view unchanged.
                        continue;
                    }
                    textView.setAligmentRight(align);
                }
            }
        }
    }

    /**
     * Applies a colour string to the text view whose id is selectedId. ColourPickerAdapter passes
     * it as "#RRGGBB", without alpha.
     */
    public void applyTextColour(String colour) {
        for (int i = 0; i < canvas.getChildCount(); i++) {
            boolean a = canvas.getChildAt(i) instanceof ClipartImageView;
            boolean b = canvas.getChildAt(i) instanceof ClipartTextView;
            if (canvas.getChildAt(i) instanceof ClipartTextView) {
                if (canvas.getChildAt(i).getId() == selectedId) {
                    ClipartTextView clipartTextView = (ClipartTextView) canvas.getChildAt(i);
                    clipartTextView.setTextColour(colour);
                }
            }
        }
    }

    /**
     * Applies the typeface to the text view whose id is selectedId. When selectedId names an image
     * sticker, nothing changes.
     */
    public void applyTextFont(Typeface typeface) {
        for (int i = 0; i < canvas.getChildCount(); i++) {
            if (canvas.getChildAt(i) instanceof ClipartTextView) {
                if (canvas.getChildAt(i).getId() == selectedId) {
                    ClipartTextView clipartTextView = (ClipartTextView) canvas.getChildAt(i);
                    clipartTextView.setTextFont(typeface);
                }
            }
        }
    }

    /**
     * Moves textSizeBar to the selected text's size. For example, a getSeekProgress of 50 sets the
     * bar to 20, and the bindViews listener turns bar 20 back into size 50.
     */
    public void syncTextSizeBar() {
        int i = 0;
        while (i < canvas.getChildCount()) {
            if (canvas.getChildAt(i) instanceof ClipartTextView) {
                if (canvas.getChildAt(i) instanceof ClipartTextView) {
                    if (canvas.getChildAt(i).getId() == selectedId) {
                        ClipartTextView clipartTextView = (ClipartTextView) canvas.getChildAt(i);
                        textSizeBar.setProgress(clipartTextView.getSeekProgress() - 30);
                    }
                }
            }
            i++;
        }
    }

    @Override
    public void onStartDrag(RecyclerView.ViewHolder viewHolder) {
        // Starts the ItemTouchHelper drag for the pressed layer row.
        touchHelper.startDrag(viewHolder);
    }

    /**
     * Opens the bottom sheet panel that holds the clipart tabs.
     */
    public void showEditPanel() {
        editPanel.setVisibility(View.VISIBLE);
    }

    public void showTextPanel() {
        // textHeader is shown with textPanel and hidden with it in hideEditControls.
        textPanel.setVisibility(View.VISIBLE);
        textHeader.setVisibility(View.VISIBLE);
    }

    /**
     * Hides the pickers, the text and edit panels, the align panel and loadingOverlay. textSizeBar
     * is not touched; onClick sets its visibility.
     */
    public void hideEditControls() {
        fontList.setVisibility(View.GONE);
        colourList.setVisibility(View.GONE);
        fontList.setVisibility(View.GONE);
        textPanel.setVisibility(View.GONE);
        editPanel.setVisibility(View.GONE);
        imagePanelIcon.setVisibility(View.GONE);
        textHeader.setVisibility(View.GONE);
        alignPanel.setVisibility(View.GONE);
        loadingOverlay.setVisibility(View.GONE);
    }

    public void hideLayerPanel() {
        // Leaves the panel as it is when it is already hidden.
        if (layerPanel.getVisibility() == View.VISIBLE) {
            layerPanel.setVisibility(View.GONE);
        }
    }

    /**
     * True when the system reports an active network. This does not check whether that network
     * reaches the internet.
     */
    public boolean isNetworkAvailable() {

        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm.getActiveNetworkInfo() != null;
    }

    @Override
    public void onActivityResult(int requestCode, int responseCode, Intent data) {
        super.onActivityResult(requestCode, responseCode, data);

        try {

            // Returning from any screen first closes the layer panel and clears clipart selection.
            refreshStickers();

            Uri imageUri;
            String tempImagePath;

            // Code 0 is the system gallery picker; only RESULT_OK with data goes on.
            if (requestCode == 0 && responseCode == RESULT_OK) {
                if (data != null) {
                    imageUri = data.getData();
                    // A Uri that FileUtils cannot turn into a path adds nothing.
                    tempImagePath = FileUtils.getPath(this, imageUri);
                    if (tempImagePath != null) {
                        // The image is decoded and rotated off the UI thread; onPostExecute then
                        // adds it as a gallery sticker.
                        loadingOverlay.setVisibility(View.VISIBLE);
                        (new ImageLoadTask(this, tempImagePath)).execute();
                    }
                }
            }

            // 69 is UCrop's request code; uCrop.start in onClick returns here.
            if (requestCode == 69) {
                try {
                    StickerView sticker = null;
                    // Finds the first StickerView child whose id is selectedId. A text view with
                    // that id does not match.
                    for (int i = 0; i < canvas.getChildCount(); i++) {
                        if (canvas.getChildAt(i) instanceof StickerView) {
                            if (canvas.getChildAt(i).getId() == selectedId) {
                                sticker = (StickerView) canvas.getChildAt(i);
                                break;
                            }
                        }
                    }

                    // No matching sticker means the crop result is dropped without a message.
                    if (sticker == null) {
                    } else {
                        if (data != null) {
                            // The Uri of the cropped file, which is the output Uri given in
                            // onClick.
                            final Uri resultUri = UCrop.getOutput(data);
                            imageUri = resultUri;
                            Bitmap resultBitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), imageUri);
                            if (resultBitmap != null) {
                                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                                resultBitmap.compress(Bitmap.CompressFormat.PNG, 100, bytes);

                                // The sticker's bitmap is replaced in place; its position on
                                // canvas and its lists stay as they were.
                                sticker.setBitmap(resultBitmap);

                            }
                        }
                    }
                } catch (NullPointerException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            } else if (responseCode == UCrop.RESULT_ERROR) {
                final Throwable cropError = UCrop.getError(data);

            } else if (requestCode == 2) {
                try {
                    StickerView sticker = null;
                    for (int i = 0; i < canvas.getChildCount(); i++) {
                        if (canvas.getChildAt(i) instanceof StickerView) {
                            if (canvas.getChildAt(i).getId() == selectedId) {
                                sticker = (StickerView) canvas.getChildAt(i);
                                break;
                            }
                        }
                    }

                    if (sticker == null) {
                    } else {
                        if (data != null) {
                            // getDir gives an app-private directory, and the result is read from
                            // profile.jpg there.
                            String imagepath = getDir("imageDir", MODE_PRIVATE).getPath();
                            File f = new File(imagepath, "profile.jpg");

                            FileInputStream in = new FileInputStream(f);
                            Bitmap resultBitmap = BitmapFactory
                                    .decodeStream(in);
                            in.close();
                            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                            resultBitmap.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
                            Drawable d = new BitmapDrawable(getResources(), resultBitmap);
                            sticker.setBitmap(resultBitmap);
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            } else if (requestCode == 6) {
                String tempString = data.getStringExtra("IMAGES");
                String type = data.getStringExtra("type");
                if (!TextUtils.isEmpty(tempString) && type.equals("done")) {
                    tempImagePath = tempString;
                    loadingOverlay.setVisibility(View.VISIBLE);
                    // Decoded at full size without EXIF rotation, then added as a picked sticker
                    // that becomes selectedId.
                    Bitmap resultBitmap = BitmapFactory.decodeFile(tempImagePath);
                    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                    resultBitmap.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
                    Drawable d = new BitmapDrawable(getResources(), resultBitmap);
                    addPickedSticker(resultBitmap, tempImagePath);
                }
            }

            // A result of 0, RESULT_CANCELED, under code 200 shows any "validation_error" text as
            // a toast.
            if (
                    requestCode == 200
                            && responseCode == 0
                            && data != null
            ) {
                String error = data.getStringExtra("validation_error");
                if (error != null) {
                    Toast.makeText(
                            this,
                            String.valueOf("") + "Validation failed:" + error,
                            Toast.LENGTH_SHORT
                    ).show();
                }
            }

            // 3 is the downloads screen. It returns a file name, and the file is that name plus
            // ".png" in AppConstants.downloadPath. The panels are closed even when nothing is added.
            if (requestCode == 3) {

                // The text and image panels close whether or not a file name comes back.
                fontList.setVisibility(View.GONE);
                colourList.setVisibility(View.GONE);
                fontList.setVisibility(View.GONE);
                textPanel.setVisibility(View.GONE);
                editPanel.setVisibility(View.GONE);
                imagePanelIcon.setVisibility(View.GONE);

                try {
                    // A missing "imgname" extra makes equals throw a NullPointerException, which
                    // the outer catch drops.
                    tempImagePath = data.getStringExtra("imgname");
                    // An empty name adds nothing and leaves loadingOverlay hidden.
                    if (tempImagePath.equals("")) {
                    } else {
                        loadingOverlay.setVisibility(View.VISIBLE);

                        // For example, a returned name "cat" reads "cat.png" in downloadPath.
                        File f = new File(AppConstants.downloadPath,
                                tempImagePath + ".png");

                        FileInputStream in = new FileInputStream(f);
                        Bitmap resultBitmap = BitmapFactory
                                .decodeStream(in);
                        in.close();
                        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                        resultBitmap.compress(Bitmap.CompressFormat.PNG, 100, bytes);
                        Drawable d = new BitmapDrawable(getResources(), resultBitmap);
                        // The file's path is stored on the sticker so that the image tools can
                        // reopen the download.
                        addFileSticker(resultBitmap, f.getPath());
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            // Code 5 comes from BGRemoveActivity. The new image's path arrives under "MESSAGE" and
            // replaces the selected sticker's bitmap.
            if (requestCode == 5) {
                if (data != null) {
                    try {
                        StickerView sticker = null;
                        // Looks up the target the same way as the crop branch: the first
                        // StickerView whose id is selectedId.
                        for (int i = 0; i < canvas.getChildCount(); i++) {
                            if (canvas.getChildAt(i) instanceof StickerView) {
                                if (canvas.getChildAt(i).getId() == selectedId) {
                                    sticker = (StickerView) canvas.getChildAt(i);
                                    break;
                                }
                            }
                        }

                        // With no matching sticker, the returned image is not used.
                        if (sticker == null) {
                        } else {
                            tempImagePath = data.getStringExtra("MESSAGE");
                            File f = new File(tempImagePath);

                            FileInputStream in = new FileInputStream(f);
                            Bitmap resultBitmap = BitmapFactory
                                    .decodeStream(in);
                            in.close();
                            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                            resultBitmap.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
                            Drawable d = new BitmapDrawable(getResources(), resultBitmap);
                            sticker.setBitmap(resultBitmap);
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            // Code 10 comes from StickerShapeBlurActivity. It has the same steps as code 5:
            // "MESSAGE" holds a file whose bitmap replaces the selected sticker's.
            if (requestCode == 10) {
                if (data != null) {
                    try {
                        StickerView sticker = null;
                        for (int i = 0; i < canvas.getChildCount(); i++) {
                            if (canvas.getChildAt(i) instanceof StickerView) {
                                if (canvas.getChildAt(i).getId() == selectedId) {
                                    sticker = (StickerView) canvas.getChildAt(i);
                                    break;
                                }
                            }
                        }

                        if (sticker == null) {
                        } else {
                            tempImagePath = data.getStringExtra("MESSAGE");
                            File f = new File(tempImagePath);

                            FileInputStream in = new FileInputStream(f);
                            Bitmap resultBitmap = BitmapFactory
                                    .decodeStream(in);
                            in.close();
                            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                            resultBitmap.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
                            Drawable d = new BitmapDrawable(getResources(), resultBitmap);
                            sticker.setBitmap(resultBitmap);
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            // Code 15 comes from WebStickerBrowseActivity. The "MESSAGE" path is added as a new
            // file sticker rather than replacing one.
            if (requestCode == 15 && data != null) {

                fontList.setVisibility(View.GONE);
                colourList.setVisibility(View.GONE);
                fontList.setVisibility(View.GONE);
                textPanel.setVisibility(View.GONE);
                editPanel.setVisibility(View.GONE);
                imagePanelIcon.setVisibility(View.GONE);
                if (data != null) {
                    try {
                        String tempString = data.getStringExtra("MESSAGE");
                        // An empty path adds nothing.
                        if (tempString.equals("")) {
                        } else {
                            loadingOverlay.setVisibility(View.VISIBLE);
                            File f = new File(tempString);
                            FileInputStream in = new FileInputStream(f);
                            Bitmap resultBitmap = BitmapFactory
                                    .decodeStream(in);
                            in.close();
                            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                            resultBitmap.compress(Bitmap.CompressFormat.PNG, 100, bytes);
                            Drawable d = new BitmapDrawable(getResources(), resultBitmap);
                            // addFileSticker makes the new sticker selectedId and puts it in edit
                            // mode.
                            addFileSticker(resultBitmap, f.getPath());
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            // Code 201 comes from TextStickerActivity and converts the selected text into an
            // image. The text view is removed, and the returned image is added in its place.
            if (requestCode == 201 && data != null) {
                fontList.setVisibility(View.GONE);
                colourList.setVisibility(View.GONE);
                fontList.setVisibility(View.GONE);
                textPanel.setVisibility(View.GONE);
                editPanel.setVisibility(View.GONE);
                imagePanelIcon.setVisibility(View.GONE);
                if (data != null) {
                    try {
                        String tempString = data.getStringExtra("imgpath");
                        if (tempString.equals("")) {
                        } else {
                            // Must run before addFileSticker, because selectedId still names the
                            // text view here and addFileSticker moves it to the new sticker.
                            setTextContent("");
                            loadingOverlay.setVisibility(View.VISIBLE);
                            textPanel.setVisibility(View.GONE);
                            File f = new File(tempString);
                            FileInputStream in = new FileInputStream(f);
                            Bitmap resultBitmap = BitmapFactory
                                    .decodeStream(in);
                            in.close();
                            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                            resultBitmap.compress(Bitmap.CompressFormat.PNG, 100, bytes);
                            Drawable d = new BitmapDrawable(getResources(), resultBitmap);
                            // The new file sticker goes on top of the canvas, not at the removed
                            // text's layer.
                            addFileSticker(resultBitmap, f.getPath());
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

        } catch (Exception ex) {
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        if (AppConstants.pickupDone) {
            finish();
        }
        if (adView != null) {
            // The banner resumes and pauses with the activity.
            adView.resume();
        }
    }

    @Override
    public void onPause() {
        // Paused before super.onPause, and destroyed before super.onDestroy below.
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

    /**
     * For request code 200, full access opens the system picker, partial access
     * on API 34+ opens the limited picker over the granted images, and anything else counts as one
     * more refusal.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 500 and 3 are asked for by loadIncomingImage, which can add the shared image once granted.
        if ((requestCode == 500 || requestCode == 3) && grantResults.length > 0 && grantResults[0] == 0) {
            // Repeats the whole load; with the permission now held it reaches the shared-stream
            // branch.
            loadIncomingImage();
        }
        // Code 200 is the media permission asked for from the gallery option in onClick.
        if (requestCode == 200) {
            PermissionHelper permissionHelper = new PermissionHelper();
            if (permissionHelper.hasFullAccess(this)) {
                // Full access opens the system picker, whose result arrives as code 0 in
                // onActivityResult.
                startActivityForResult(
                        new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI),
                        0
                );
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE && permissionHelper.hasPartialAccess(this)) {
                // Partial access shows the limited picker over the granted images, and a chosen
                // image goes through ImageLoadTask.
                FragmentManager fm = getSupportFragmentManager();
                LimitedFilePickerFragment searchDialog = new LimitedFilePickerFragment();
                searchDialog.setOnImageSelectedListener(
                        new LimitedFilePickerFragment.OnImageSelectedListener() {
                            @Override
                            public void onImageSelected(String imagePath) {
                                loadingOverlay.setVisibility(View.VISIBLE);
                                (new ImageLoadTask(Home.this, imagePath)).execute();
                            }
                        }
                );
                searchDialog.show(fm, "fragment_search_dialog");
            } else {
                // Count refusals; after enough of them the app settings are opened instead
                AdManager adManager = new AdManager(this);
                // For example, the count goes from 0 to 1 on the first refusal and to 2 on the
                // second. From 2 upward the gallery option opens the app settings screen instead
                // of asking again.
                adManager.setDenialCount(adManager.getDenialCount() + 1);
            }
        }
    }

    /**
     * Binds the layer panel, wires its toggle and attaches the drag helper to the layer list. It
     * needs canvas already bound, because LayerAdapter is given canvas.
     */
    public final void setupLayerList() {
        layerToggleIcon = binding.content.layerToggleIcon;
        stickerLayers = new ArrayList<>();

        emptyHint = binding.content.emptyHint;
        layerRecycler = binding.content.layerRecycler;

        layerPanel = binding.content.layerPanel;
        layerToggle = binding.content.layerToggle;

        // The layer panel starts hidden.
        hideLayerPanel();

        layerToggle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Chooses between the list and the empty hint by canvas child count, before the
                // panel opens or closes.
                if (canvas.getChildCount() > 0) {
                    layerRecycler.setVisibility(View.VISIBLE);
                    emptyHint.setVisibility(View.GONE);
                } else {
                    layerRecycler.setVisibility(View.GONE);
                    emptyHint.setVisibility(View.VISIBLE);
                }

                // A tap closes an open panel; otherwise it clears selection, rebuilds
                // stickerLayers and opens the panel. The icon changes with the state.
                if (layerPanel.getVisibility() == View.VISIBLE) {
                    layerPanel.setVisibility(View.GONE);
                    layerToggleIcon.setImageResource(R.mipmap.ic_bring_down_selected);
                } else {
                    // Runs while the panel is still hidden, so the hideLayerPanel inside
                    // refreshStickers does nothing here.
                    refreshStickers();
                    hideEditControls();
                    collectLayers();
                    layerPanel.setVisibility(View.VISIBLE);
                    layerToggleIcon.setImageResource(R.mipmap.ic_bring_up);
                }
            }
        });

        layerAdapter = new LayerAdapter(stickerLayers, this, canvas);
        // The callback is built from the adapter so that row drags made through touchHelper reach
        // it.
        LayerTouchCallback callback = new LayerTouchCallback(layerAdapter);
        touchHelper = new ItemTouchHelper(callback);
        touchHelper.attachToRecyclerView(layerRecycler);

        layerRecycler.setAdapter(layerAdapter);
    }

    /**
     * Fills stickerLayers with the canvas's StickerView and ClipartTextView children, with the
     * last child first. For example, children [S1, T1, S2] give [S2, T1, S1]. Other child types
     * are left out.
     */
    public void collectLayers() {
        // Cleared and refilled rather than replaced, because the same list object was handed to
        // LayerAdapter.
        stickerLayers.clear();

        for (int i = 0; i < canvas.getChildCount(); i++) {
            if (canvas.getChildAt(i) instanceof StickerView) {
                stickerLayers.add((StickerView) canvas.getChildAt(i));
            }
            if (canvas.getChildAt(i) instanceof ClipartTextView) {
                stickerLayers.add((ClipartTextView) canvas.getChildAt(i));
            }
        }

        Collections.reverse(stickerLayers);
        // Refreshes the whole list, since its order can change completely.
        layerAdapter.notifyDataSetChanged();
    }

    /**
     * Fills the colour picker with fixed "#AARRGGBB" strings, all with ff alpha. The list order is
     * the left to right order of the horizontal picker.
     */
    public final void setupColourList() {
        ArrayList<String> colourArrayList = new ArrayList<String>();

        colourArrayList.add("#ffe74c3c");
        colourArrayList.add("#ff939393");
        colourArrayList.add("#ff000000");
        colourArrayList.add("#ff0e6ac7");
        colourArrayList.add("#ff007aff");
        colourArrayList.add("#fffb5c75");
        colourArrayList.add("#ff053d63");
        colourArrayList.add("#ffefd0b3");
        colourArrayList.add("#ffa44e54");
        colourArrayList.add("#ffc7114e");
        colourArrayList.add("#ffffd700");
        colourArrayList.add("#ffffff00");
        colourArrayList.add("#ffffb6c1");
        colourArrayList.add("#ffffc0cb");
        colourArrayList.add("#ffff69b4");
        colourArrayList.add("#ffff4500");
        colourArrayList.add("#ffff6347");
        colourArrayList.add("#ffff1493");
        colourArrayList.add("#ffff0000");
        colourArrayList.add("#ffff00ff");
        colourArrayList.add("#ffffa500");
        colourArrayList.add("#ffffa07a");
        colourArrayList.add("#ffff7f50");
        colourArrayList.add("#ffff8c00");
        colourArrayList.add("#fffa8072");
        colourArrayList.add("#fff4a460");
        colourArrayList.add("#fff5deb3");
        colourArrayList.add("#fff0e68c");
        colourArrayList.add("#ffeee8aa");
        colourArrayList.add("#fff08080");
        colourArrayList.add("#ffee82ee");
        colourArrayList.add("#ffe6e6fa");
        colourArrayList.add("#ffe9967a");
        colourArrayList.add("#ffe0ffff");
        colourArrayList.add("#ffdda0dd");
        colourArrayList.add("#ffdeb887");
        colourArrayList.add("#ffdc143c");
        colourArrayList.add("#ffdcdcdc");
        colourArrayList.add("#ffdb7093");
        colourArrayList.add("#ffdaa520");
        colourArrayList.add("#ffda70d6");
        colourArrayList.add("#ffd8bfd8");
        colourArrayList.add("#ffd3d3d3");
        colourArrayList.add("#ffcd853f");
        colourArrayList.add("#ffd2b48c");
        colourArrayList.add("#ffcd5c5c");
        colourArrayList.add("#ffd2691e");
        colourArrayList.add("#ffc71585");
        colourArrayList.add("#ffbdb76b");
        colourArrayList.add("#ffc0c0c0");
        colourArrayList.add("#ffbc8f8f");
        colourArrayList.add("#ffb8860b");
        colourArrayList.add("#ffba55d3");
        colourArrayList.add("#ffb0e0e6");
        colourArrayList.add("#ffb22222");
        colourArrayList.add("#ffafeeee");
        colourArrayList.add("#ffb0c4de");
        colourArrayList.add("#ffadff2f");
        colourArrayList.add("#ffa9a9a9");
        colourArrayList.add("#ffb0c4de");
        colourArrayList.add("#ffa52a2a");
        colourArrayList.add("#ff9acd32");
        colourArrayList.add("#ffa0522d");
        colourArrayList.add("#ff9932cc");
        colourArrayList.add("#ff98fb98");
        colourArrayList.add("#ff9370db");
        colourArrayList.add("#ff9400d3");
        colourArrayList.add("#ff8b4513");
        colourArrayList.add("#ff90ee90");
        colourArrayList.add("#ff8b008b");
        colourArrayList.add("#ff8fbc8f");
        colourArrayList.add("#ff87ceeb");
        colourArrayList.add("#ff8b0000");
        colourArrayList.add("#ff8a2be2");
        colourArrayList.add("#ff808000");
        colourArrayList.add("#ff808080");
        colourArrayList.add("#ff800000");
        colourArrayList.add("#ff7fffd4");
        colourArrayList.add("#ff800080");
        colourArrayList.add("#ff7fff00");
        colourArrayList.add("#ff7b68ee");
        colourArrayList.add("#ff2f4f4f");
        colourArrayList.add("#ff228b22");
        colourArrayList.add("#ff2e8b57");
        colourArrayList.add("#ff1e90ff");
        colourArrayList.add("#ff20b2aa");
        colourArrayList.add("#ff00ffff");
        colourArrayList.add("#ff191970");
        colourArrayList.add("#ff00ff00");
        colourArrayList.add("#ff00bfff");
        colourArrayList.add("#ff008080");
        colourArrayList.add("#ff008000");
        colourArrayList.add("#ff0000ff");
        colourArrayList.add("#ff00ff7f");
        colourArrayList.add("#ff00ced1");
        colourArrayList.add("#ff00fa9a");
        colourArrayList.add("#ff006400");
        colourArrayList.add("#ff00008b");
        colourArrayList.add("#ff008b8b");
        colourArrayList.add("#ff0000cd");

        // The adapter strips alpha before it applies a colour; see ColourPickerAdapter.
        ColourPickerAdapter adapter = new ColourPickerAdapter(this, colourArrayList);
        colourList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        colourList.setAdapter(adapter);

        hideEditControls();
    }

    /**
     * Fills the font picker with font resources; the list order is the picker order.
     */
    public final void setupFontList() {
        ArrayList<Integer> fontIds = new ArrayList<>();

        fontIds.add(R.font.sweetlove);
        fontIds.add(R.font.alloyink);
        fontIds.add(R.font.big_john_woff2);
        fontIds.add(R.font.comic);
        fontIds.add(R.font.concrete);
        fontIds.add(R.font.fonarto_bold);
        fontIds.add(R.font.league_gothic);
        fontIds.add(R.font.poxel);
        fontIds.add(R.font.timothy);
        fontIds.add(R.font.aubrey);
        fontIds.add(R.font.audiowide);
        fontIds.add(R.font.cookie);
        fontIds.add(R.font.gunmetal);
        fontIds.add(R.font.harrypotter);
        fontIds.add(R.font.leckerli_one);
        fontIds.add(R.font.monoton);
        fontIds.add(R.font.quicksandbold);
        fontIds.add(R.font.roboto_bold);
        fontIds.add(R.font.runescapeuf);
        fontIds.add(R.font.seaside);
        fontIds.add(R.font.unlock_1);

        // The adapter loads each typeface through ResourcesCompat.getFont when a row is bound.
        FontPickerAdapter adapter = new FontPickerAdapter(this, fontIds);
        fontList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        fontList.setAdapter(adapter);

        hideEditControls();
    }

    @Override
    public void onBackPressed() {

        if (canvas.getChildCount() == 0) {
            super.onBackPressed();
        } else {
            final MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(this);

            DialogStickerBackWarningBinding dialogBinding = (DialogStickerBackWarningBinding)
                    DataBindingUtil.inflate(
                            LayoutInflater.from(this),
                            R.layout.dialog_sticker_back_warning,
                            null,
                            false
                    );
            builder.setView(dialogBinding.getRoot());
            final Button btnExit = dialogBinding.btnExit;
            final Button btnCreateSticker = dialogBinding.btnCreateSticker;

            // Created before the button listeners are set, because the listeners dismiss it
            // through the backWarningDialog field.
            backWarningDialog = builder.create();
            // This button dismisses the dialog and then leaves. Home.super.onBackPressed skips
            // this override, so the dialog is not shown again.
            btnCreateSticker.setOnClickListener(
                    new View.OnClickListener() {
                        public void onClick(View view) {
                            backWarningDialog.dismiss();
                            Home.super.onBackPressed();
                        }
                    }
            );
            // This button only dismisses the dialog, and the editor stays open.
            btnExit.setOnClickListener(
                    new View.OnClickListener() {
                        public void onClick(View view) {
                            backWarningDialog.dismiss();
                        }
                    }
            );
            backWarningDialog.setOnCancelListener(
                    new DialogInterface.OnCancelListener() {
                        public void onCancel(DialogInterface dialogInterface) {
                            // Cancelling by back or a tap outside only closes the dialog.
                            dialogInterface.dismiss();
                        }
                    }
            );
            backWarningDialog.show();
        }
    }

    public static void setLightStatusBar(View view, Activity activity) {
        // The light status bar flag exists from API 23. OR keeps the view's other system UI flags.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            view.setSystemUiVisibility(view.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            activity.getWindow().setStatusBarColor(Color.WHITE);
        }
    }

    /**
     * Keeps one image sticker in edit mode: the previous one is switched off first, then the given
     * one is switched on.
     */
    public final void selectSticker(StickerView sticker) {
        if (selectedSticker != null) {
            selectedSticker.setInEdit(false);
        }
        selectedSticker = sticker;
        selectedSticker.setInEdit(true);
    }

    /**
     * Copies views from the binding into fields and sets this as the click listener for the tools.
     * It also wires textSizeBar and decides whether the sticker sheet button shows.
     */
    public final void bindViews() {
        textPanel = binding.content.textPanel;
        loadingOverlay = binding.content.loadingOverlay;
        fontList = binding.content.fontList;
        colourList = binding.content.colourList;
        editPanel = binding.content.stickerBottomSheet.editPanel;
        canvas = binding.content.canvas;
        bgRemoveButton = binding.content.homeImageOption.bgRemoveButton;
        bgRemoveButton.setOnClickListener(this);
        freehandCropButton = binding.content.homeImageOption.freehandCropButton;
        freehandCropButton.setOnClickListener(this);
        alignPanel = binding.content.alignPanel;

        alignButton = binding.content.alignButton;
        alignButton.setOnClickListener(this);

        colourButton = binding.content.colourButton;
        colourButton.setOnClickListener(this);

        fontButton = binding.content.fontButton;
        fontButton.setOnClickListener(this);

        shapeButton = binding.content.homeImageOption.shapeButton;
        shapeButton.setOnClickListener(this);

        squareCropButton = binding.content.homeImageOption.squareCropButton;
        squareCropButton.setOnClickListener(this);

        moreEmojiButton = binding.content.stickerBottomSheet.moreEmojiButton;
        moreEmojiButton.setOnClickListener(this);

        textSizeBar = binding.content.textSizeBar;
        // MULTIPLY tints the bar's progress drawable with colorAccent.
        textSizeBar.getProgressDrawable().setColorFilter(getResources().getColor(R.color.colorAccent), PorterDuff.Mode.MULTIPLY);
        // The bar is the selected text's size in pixels minus 30, as syncTextSizeBar sets it.
        textSizeBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The fromUser check lets syncTextSizeBar move the bar without resizing any text.
                for (int i = 0; fromUser && i < canvas.getChildCount(); i++) {
                    // Only the text view whose id is selectedId is resized. For example, progress
                    // 20 becomes text size 50, after auto size is turned off by
                    // setRemoveAutoSize(0).
                    if (canvas.getChildAt(i) instanceof ClipartTextView && canvas.getChildAt(i).getId() == selectedId) {
                        ((ClipartTextView) canvas.getChildAt(i)).setRemoveAutoSize(0);
                        ((ClipartTextView) canvas.getChildAt(i)).setTextSize(progress + 30);
                    }
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        addSquareButton = binding.content.addSquareButton;
        addSquareButton.setOnClickListener(this);

        layerButton = binding.content.layerButton;
        layerButton.setOnClickListener(this);

        imagePanelIcon = binding.content.imagePanelIcon;
        // The same view as moreEmojiButton, which gets the same listener a second time.
        backButton = binding.content.stickerBottomSheet.moreEmojiButton;
        backButton.setOnClickListener(this);

        // Decided once, while the views are bound; a later change in mode or network does not show
        // or hide it.
        if (AppConstants.modeStatus.equals("yes") && isNetworkAvailable()) {
            backButton.setVisibility(View.VISIBLE);
        } else {
            backButton.setVisibility(View.GONE);
        }

        textHeader = binding.content.textHeader;
        textHeader.setVisibility(View.GONE);
        rootLayout = binding.content.rootLayout;
        addImageButton = binding.content.addImageButton;
        addImageButton.setOnClickListener(this);

        addStickerButton = binding.content.addStickerButton;
        addStickerButton.setOnClickListener(this);

        addTextButton = binding.content.addTextButton;
        addTextButton.setOnClickListener(this);

        saveButton = binding.content.saveButton;
        saveButton.setOnClickListener(this);

        stickerToolsRow = binding.content.stickerToolsRow;
        stickerToolsRow.setOnClickListener(this);

        textToolsRow = binding.content.textToolsRow;
        textToolsRow.setOnClickListener(this);

        colourToolsRow = binding.content.colourToolsRow;
        colourToolsRow.setOnClickListener(this);

        fontToolsRow = binding.content.fontToolsRow;
        fontToolsRow.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        int viewId = v.getId();
        // imgtextsize skips every branch below and is handled in the last else, which shows
        // textSizeBar.
        if (viewId != R.id.imgtextsize) {
            if (viewId != R.id.ll_back) {
                if (viewId != R.id.moreemoji) {
                    StickerView sticker = null;
                    switch (viewId) {
                        case R.id.img_bg_remove:
                            // The image tools all start the same way: find the first StickerView
                            // whose id is selectedId, or show a not_found toast when a text item
                            // or nothing is selected.
                            for (int i = 0; i < canvas.getChildCount(); i++) {
                                if (canvas.getChildAt(i) instanceof StickerView) {
                                    if (canvas.getChildAt(i).getId() == selectedId) {
                                        sticker = (StickerView) canvas.getChildAt(i);
                                        break;
                                    }
                                }
                            }
                            if (sticker == null) {
                                Toast.makeText(this, getResources().getString(R.string.not_found), Toast.LENGTH_SHORT).show();
                                return;
                            } else {
                                intent = new Intent(this, BGRemoveActivity.class);
                                // The sticker's file path goes out under "picname"; the result
                                // comes back as code 5.
                                intent.putExtra("picname", sticker.getImagePath());
                                startActivityForResult(intent, 5);
                                return;
                            }
                        case R.id.img_freehand_crop:
                            for (int i2 = 0; i2 < canvas.getChildCount(); i2++) {
                                if (canvas.getChildAt(i2) instanceof StickerView) {
                                    if (canvas.getChildAt(i2).getId() == selectedId) {
                                        sticker = (StickerView) canvas.getChildAt(i2);
                                        break;
                                    }
                                }
                            }
                            if (sticker == null) {
                                Toast.makeText(this, getResources().getString(R.string.not_found), Toast.LENGTH_SHORT).show();
                                return;
                            } else {
                                Intent intent2 = new Intent(this, FreeHandCropActivity.class);
                                // Opens freehand crop on the sticker's file; the result comes back
                                // as code 2.
                                intent2.putExtra("picname", sticker.getImagePath());
                                startActivityForResult(intent2, 2);
                                return;
                            }
                        default:
                            switch (viewId) {
                                case R.id.img_shape_create:
                                    for (int i3 = 0; i3 < canvas.getChildCount(); i3++) {
                                        if (canvas.getChildAt(i3) instanceof StickerView) {
                                            if (canvas.getChildAt(i3).getId() == selectedId) {
                                                sticker = (StickerView) canvas.getChildAt(i3);
                                                break;
                                            }
                                        }
                                    }
                                    if (sticker == null) {
                                        Toast.makeText(this, getResources().getString(R.string.not_found), Toast.LENGTH_SHORT).show();
                                        return;
                                    } else {
                                        selectedId = sticker.getId();
                                        intent = new Intent(this, StickerShapeBlurActivity.class);
                                        // Sends type "home" and the sticker's path; the result
                                        // comes back as code 10.
                                        intent.putExtra("type", "home");
                                        intent.putExtra("path", sticker.getImagePath());
                                        startActivityForResult(intent, 10);
                                        return;
                                    }
                                case R.id.img_square_crop:
                                    for (int i4 = 0; i4 < canvas.getChildCount(); i4++) {
                                        if (canvas.getChildAt(i4) instanceof StickerView) {
                                            if (canvas.getChildAt(i4).getId() == selectedId) {
                                                sticker = (StickerView) canvas.getChildAt(i4);
                                                break;
                                            }
                                        }
                                    }
                                    if (sticker == null) {
                                        Toast.makeText(this, getResources().getString(R.string.not_found), Toast.LENGTH_SHORT).show();
                                        return;
                                    } else {
                                        selectedId = sticker.getId();
                                        Uri inputUri = Uri.fromFile(new File(sticker.getImagePath()));
                                        File oldFile = new File(sticker.getImagePath());
                                        File newFile = oldFile;
                                        oldFile.renameTo(newFile);
                                        // uCrop writes its output to temp.png in workDir, so each
                                        // square crop reuses that one file.
                                        File f = new File(AppConstants.workDir + "/temp.png");
                                        Uri outputUri = Uri.fromFile(f);
                                        UCrop.Options options = new UCrop.Options();
                                        // PNG output keeps the image's transparency, which JPEG
                                        // would drop.
                                        options.setCompressionFormat(Bitmap.CompressFormat.PNG);
                                        UCrop uCrop = UCrop.of(inputUri, outputUri);
                                        uCrop.withOptions(options);
                                        // The result returns to onActivityResult under UCrop's
                                        // request code, 69.
                                        uCrop.start(this);
                                        return;
                                    }
                                default:
                                    switch (viewId) {
                                        case R.id.ll_img_add_image:
                                            hideLayerPanel();
                                            // Lists three sources: gallery, the user's own
                                            // stickers and web search. The selected item is
                                            // matched by comparing its string to the same
                                            // resources.
                                            final CharSequence[] options = {
                                                    getResources().getString(R.string.gallery),
                                                    getResources().getString(R.string.allsticker),
                                                    getResources().getString(R.string.websearch),
                                            };
                                            final MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(this);
                                            builder.setTitle(getResources().getString(R.string.select));
                                            builder.setItems(options, new DialogInterface.OnClickListener() {
                                                public void onClick(DialogInterface dialog, int which) {

                                                    if (options[which].equals(getResources().getString(R.string.allsticker))) {
                                                        dialog.dismiss();
                                                        // The user's stickers come back as code 6 and are
                                                        // added as a picked sticker.
                                                        Intent intent = new Intent(Home.this, PickFromMySticker.class);
                                                        intent.putExtra("type", "home");
                                                        startActivityForResult(intent, 6);
                                                    } else if (options[which].equals(getResources().getString(R.string.gallery))) {
                                                        dialog.dismiss();
                                                        PermissionHelper permissionHelper = new PermissionHelper();
                                                        // Without full access, the app either shows the
                                                        // limited picker on API 34+ with partial access,
                                                        // opens the settings, or asks again, depending on
                                                        // the denial count.
                                                        if (!permissionHelper.hasFullAccess(Home.this)) {
                                                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE
                                                                    && permissionHelper.hasPartialAccess(Home.this)) {
                                                                FragmentManager fm = getSupportFragmentManager();
                                                                LimitedFilePickerFragment searchDialog = new LimitedFilePickerFragment();
                                                                searchDialog.setOnImageSelectedListener(
                                                                        new LimitedFilePickerFragment.OnImageSelectedListener() {
                                                                            @Override
                                                                            public void onImageSelected(String imagePath) {
                                                                                loadingOverlay.setVisibility(View.VISIBLE);
                                                                                (new ImageLoadTask(Home.this, imagePath)).execute();
                                                                            }
                                                                        }
                                                                );
                                                                searchDialog.show(fm, "fragment_search_dialog");
                                                            } else {
                                                                AdManager adManager = new AdManager(Home.this);
                                                                // After two or more refusals, recorded in
                                                                // onRequestPermissionsResult, the app settings
                                                                // screen opens instead of the permission prompt.
                                                                if (adManager.getDenialCount() >= 2) {
                                                                    Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                                                    Uri uri = Uri.fromParts("package",
                                                                            getPackageName(),
                                                                            null
                                                                    );
                                                                    intent.setData(uri);
                                                                    startActivity(intent);
                                                                } else {
                                                                    // The answer arrives in onRequestPermissionsResult,
                                                                    // which counts refusals for code 200.
                                                                    permissionHelper.requestPermission(Home.this);
                                                                }
                                                            }
                                                        } else {
                                                            Intent galleryIntent = new Intent(
                                                                    Intent.ACTION_PICK,
                                                                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                                                            );
                                                            // The system picker returns as code 0, and
                                                            // ImageLoadTask adds the image.
                                                            startActivityForResult(galleryIntent, 0);
                                                        }
                                                    } else if (options[which].equals(
                                                            getResources().getString(R.string.websearch))
                                                    ) {
                                                        dialog.dismiss();
                                                        Intent intent = new Intent(Home.this, WebStickerBrowseActivity.class);
                                                        intent.putExtra("type", "web");
                                                        // Web results come back as code 15 and are added as
                                                        // a file sticker.
                                                        startActivityForResult(intent, 15);
                                                    }
                                                    // Runs whichever item was chosen, after any screen
                                                    // has been started.
                                                    hideEditControls();
                                                }
                                            });

                                            builder.show();
                                            return;
                                        case R.id.ll_img_add_sticker:
                                            hideEditControls();
                                            // Closes the text tools and opens the clipart sheet.
                                            showEditPanel();
                                            hideLayerPanel();
                                            return;
                                        case R.id.ll_img_add_text:
                                            // The text panel opens behind the new text dialog; see
                                            // showAddTextDialog.
                                            showAddTextDialog();
                                            hideLayerPanel();
                                            return;
                                        case R.id.ll_img_alignment_center:
                                            // The three alignment buttons apply to the text view
                                            // whose id is selectedId.
                                            setTextAlignment("center");
                                            return;
                                        case R.id.ll_img_alignment_left:
                                            setTextAlignment("left");
                                            return;
                                        case R.id.ll_img_alignment_right:
                                            setTextAlignment("right");
                                            return;
                                        case R.id.ll_img_change_alignament:
                                            // The size bar, font list, colour list and align panel
                                            // take turns: these three cases and imgtextsize each
                                            // show one and hide the rest.
                                            textSizeBar.setVisibility(View.GONE);
                                            fontList.setVisibility(View.GONE);
                                            colourList.setVisibility(View.GONE);
                                            alignPanel.setVisibility(View.VISIBLE);
                                            return;
                                        case R.id.ll_img_change_colour:
                                            textSizeBar.setVisibility(View.GONE);
                                            fontList.setVisibility(View.GONE);
                                            colourList.setVisibility(View.VISIBLE);
                                            alignPanel.setVisibility(View.GONE);
                                            return;
                                        case R.id.ll_img_change_font:
                                            textSizeBar.setVisibility(View.GONE);
                                            fontList.setVisibility(View.VISIBLE);
                                            colourList.setVisibility(View.GONE);
                                            alignPanel.setVisibility(View.GONE);
                                            return;
                                        case R.id.ll_img_edit_text:
                                            // Opens the edit dialog prefilled with the selected
                                            // text.
                                            showEditTextDialog();
                                            return;
                                        default:
                                            switch (viewId) {
                                                // Saves the canvas as a sticker image. The layer
                                                // panel, clipart controls and edit mode are cleared
                                                // first, so that the canvas is captured with nothing
                                                // selected.
                                                case R.id.ll_img_save_sticker:
                                                    hideLayerPanel();
                                                    refreshStickers();
                                                    hideEditControls();

                                                    if (selectedSticker != null) {
                                                        selectedSticker.setInEdit(false);
                                                    }

                                                    // An empty canvas shows a first_create_sticker toast
                                                    // and saves nothing.
                                                    if (canvas.getChildCount() == 0) {
                                                        Toast.makeText(this, getResources().getString(R.string.first_create_sticker), Toast.LENGTH_SHORT).show();
                                                        return;
                                                    } else {
                                                        try {
                                                            // The drawing cache is a bitmap of the canvas as it
                                                            // is drawn now.
                                                            canvas.buildDrawingCache();
                                                            Bitmap bitmap = canvas.getDrawingCache();
                                                            File tempfile;
                                                            File sticker_file_name =
                                                                    new File(
                                                                            getExternalFilesDir(
                                                                                    Environment.DIRECTORY_DOWNLOADS
                                                                            ),
                                                                            "temp.webp"
                                                                    );

                                                            // Any earlier temp.webp is deleted, so the file
                                                            // exists below only if this save wrote it.
                                                            if (sticker_file_name.exists()) {
                                                                sticker_file_name.delete();
                                                            }
                                                            tempfile = sticker_file_name;

                                                            Bitmap local_bitmap =
                                                                    Bitmap.createBitmap(
                                                                            canvas.getWidth(),
                                                                            canvas.getWidth(),
                                                                            Bitmap.Config.ARGB_8888
                                                                    );
                                                            Canvas canvas1 = new Canvas(local_bitmap);
                                                            canvas1.drawBitmap(bitmap, 0.0f, 0.0f, null);
                                                            try {
                                                                OutputStream stream = new FileOutputStream(tempfile.toString());
                                                                // The capture is scaled to 512 by 512. For a canvas
                                                                // 1080 pixels wide that is a factor of about 0.47 on
                                                                // each side.
                                                                bitmap = Bitmap.createScaledBitmap(bitmap, 512, 512, true);
                                                                // WEBP at quality 100, written to temp.webp under
                                                                // the app's external Downloads directory.
                                                                bitmap.compress(Bitmap.CompressFormat.WEBP, 100, stream);
                                                                stream.close();
                                                            } catch (IOException e) {
                                                            }
                                                            // Releases the cached bitmap once the file has been
                                                            // written.
                                                            canvas.destroyDrawingCache();
                                                            canvas.setDrawingCacheEnabled(false);
                                                            // AddToWAppActivity opens with empty "type" and
                                                            // "stickerID" extras, only when the file was
                                                            // written.
                                                            if (tempfile.exists()) {
                                                                Intent intent2 = new Intent(this, AddToWAppActivity.class);
                                                                intent2.putExtra("type", "");
                                                                intent2.putExtra("stickerID", "");
                                                                startActivity(intent2);
                                                                return;
                                                            }
                                                            return;
                                                        } catch (Exception ex) {
                                                            // Any failure while saving is logged, and the editor
                                                            // stays as it was.
                                                            AppLog.log("Log", "ERROR " + ex.getMessage());
                                                            ex.printStackTrace();
                                                            return;
                                                        }
                                                    }
                                                case R.id.ll_img_text_sticker:
                                                    hideEditControls();
                                                    // Sends the selected text, or "" when none is
                                                    // selected; the image comes back as code 201 and
                                                    // replaces that text.
                                                    intent = new Intent(this, TextStickerActivity.class);
                                                    intent.putExtra("type", "home");
                                                    intent.putExtra("text", "" + getSelectedText());
                                                    startActivityForResult(intent, 201);
                                                    return;
                                                default:
                                                    return;
                                            }
                                    }
                            }
                    }
                } else {
                    // The downloads screen returns a file name under code 3.
                    startActivityForResult(new Intent(this, TagandDownloadActivity.class), 3);
                }
            } else {
                // Goes through the same dialog as the system back key.
                onBackPressed();
            }
        } else {
            // Shows the size bar and hides the other three text tool panels.
            textSizeBar.setVisibility(View.VISIBLE);
            fontList.setVisibility(View.GONE);
            colourList.setVisibility(View.GONE);
            alignPanel.setVisibility(View.GONE);
        }
    }

    /**
     * Returns a new bitmap rotated by angle degrees, with filtering on. A 90 degree turn of a 400
     * by 300 image gives 300 by 400.
     */
    public static Bitmap rotateBitmap(Bitmap bitmap, float angle) {
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        return Bitmap.createBitmap(
                bitmap,
                0,
                0,
                bitmap.getWidth(),
                bitmap.getHeight(),
                matrix,
                true
        );
    }

    /**
     * Decodes an image file off the UI thread, turns it upright from its EXIF orientation and adds
     * it as a gallery sticker. A progress dialog blocks the screen meanwhile.
     */
    public class ImageLoadTask extends AsyncTask<Void, Integer, String> {

        public String imagePath = null;
        public String tag = getClass().getSimpleName();
        public Context context;
        public ProgressDialog progressDialog;
        /**
         * Set in doInBackground and read in onPostExecute, which runs after it on the UI thread.
         */
        public Bitmap rotatedBitmap = null;

        public ImageLoadTask(Context context, String imagePath) {
            this.context = context;
            this.imagePath = imagePath;
        }

        @Override
        public String doInBackground(Void... params) {
            // Decoded at full size. A file that cannot be decoded gives null, and compress below
            // then throws a NullPointerException that the RuntimeException catch takes.
            Bitmap bitmap = BitmapFactory.decodeFile(imagePath);
            try {
                ExifInterface exifInterface = new ExifInterface(imagePath);
                int orientation = exifInterface
                        .getAttributeInt("Orientation", 0);
                Bitmap orientedBitmap = bitmap;
                // EXIF orientation 3 is a half turn, 6 needs 90 degrees clockwise, and 8 needs
                // 270.
                switch (orientation) {
                    case 3:
                        orientedBitmap = rotateBitmap(bitmap, 180);
                        break;
                    case 6:
                        orientedBitmap = rotateBitmap(bitmap, 90);
                        break;
                    case 8:
                        orientedBitmap = rotateBitmap(bitmap, 270);
                        break;
                    default:
                        break;
                }
                // For example, temp457.jpg. Two loads that draw the same number write the same
                // file.
                File tempFile = new File(AppConstants.workDir + "/temp"
                        + randomInt(100, 1000) + ".jpg");
                OutputStream outputStream = new FileOutputStream(tempFile);
                try {
                    rotatedBitmap = orientedBitmap;
                    rotatedBitmap.compress(Bitmap.CompressFormat.JPEG, 100,
                            outputStream);
                    outputStream.flush();
                } finally {
                    // The stream is closed in finally, even when compress or flush throws.
                    outputStream.close();
                }
                return "";
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e2) {
                e2.printStackTrace();
            } catch (RuntimeException e3) {
                e3.printStackTrace();
            }
            // On any failure the image is used as decoded, without rotation
            rotatedBitmap = bitmap;
            // The result string is not read; onPostExecute uses rotatedBitmap.
            return "";
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            progressDialog = new ProgressDialog(context);
            progressDialog.setMessage(getResources().getString(R.string.please_wait));
            // The dialog cannot be dismissed by back or a tap outside, so the user waits for
            // onPostExecute to close it.
            progressDialog.setCancelable(false);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.show();
            progressDialog.show();
        }

        @Override
        public void onPostExecute(String res) {
            super.onPostExecute(res);
            if (progressDialog.isShowing())
                progressDialog.dismiss();
            try {
                // The sticker records the source path passed to the task, together with the
                // upright bitmap.
                addGallerySticker(rotatedBitmap, imagePath);
            } catch (Exception ex) {
                ex.printStackTrace();
            }


        }
    }

    /**
     * Supplies nine clipart pages. Each page is a ClipartFragment told its tab through the "tab"
     * argument, and its chosen item becomes an emoji sticker.
     */
    public class TabPagerAdapter extends FragmentPagerAdapter {
        public TabPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // A new fragment and bundle are built for each position the pager asks for.
            ClipartFragment frag = new ClipartFragment();
            Bundle bundle = new Bundle();
            ClipartSelectionListener listener = null;
            switch (position) {
                case 0:
                    // Position 0 gets "tab1", and the following cases go up to position 8, which
                    // gets "tab9".
                    bundle.putString("tab", "tab1");
                    frag.setArguments(bundle);
                    // A chosen item clears the clipart selection, then is added as an emoji
                    // sticker.
                    listener = new ClipartSelectionListener() {
                        @Override
                        public void onItemSelected(int resId) {
                            refreshStickers();
                            addEmojiSticker(resId);
                        }
                    };
                    break;
                case 1:
                    bundle.putString("tab", "tab2");
                    frag.setArguments(bundle);
                    listener = new ClipartSelectionListener() {
                        @Override
                        public void onItemSelected(int resId) {
                            refreshStickers();
                            addEmojiSticker(resId);
                        }
                    };
                    break;
                case 2:
                    bundle.putString("tab", "tab3");
                    frag.setArguments(bundle);
                    listener = new ClipartSelectionListener() {
                        @Override
                        public void onItemSelected(int resId) {
                            refreshStickers();
                            addEmojiSticker(resId);
                        }
                    };
                    break;
                case 3:
                    bundle.putString("tab", "tab4");
                    frag.setArguments(bundle);
                    listener = new ClipartSelectionListener() {
                        @Override
                        public void onItemSelected(int resId) {
                            refreshStickers();
                            addEmojiSticker(resId);
                        }
                    };
                    break;
                case 4:
                    bundle.putString("tab", "tab5");
                    frag.setArguments(bundle);
                    listener = new ClipartSelectionListener() {
                        @Override
                        public void onItemSelected(int resId) {
                            refreshStickers();
                            addEmojiSticker(resId);
                        }
                    };
                    break;
                case 5:
                    bundle.putString("tab", "tab6");
                    frag.setArguments(bundle);
                    listener = new ClipartSelectionListener() {
                        @Override
                        public void onItemSelected(int resId) {
                            refreshStickers();
                            addEmojiSticker(resId);
                        }
                    };
                    break;
                case 6:
                    bundle.putString("tab", "tab7");
                    frag.setArguments(bundle);
                    listener = new ClipartSelectionListener() {
                        @Override
                        public void onItemSelected(int resId) {
                            refreshStickers();
                            addEmojiSticker(resId);
                        }
                    };
                    break;
                case 7:
                    bundle.putString("tab", "tab8");
                    frag.setArguments(bundle);
                    listener = new ClipartSelectionListener() {
                        @Override
                        public void onItemSelected(int resId) {
                            refreshStickers();
                            addEmojiSticker(resId);
                        }
                    };
                    break;
                case 8:
                    bundle.putString("tab", "tab9");
                    frag.setArguments(bundle);
                    listener = new ClipartSelectionListener() {
                        @Override
                        public void onItemSelected(int resId) {
                            refreshStickers();
                            addEmojiSticker(resId);
                        }
                    };
                    break;
                default:
                    // Positions past 8 get no fragment; getCount keeps the pager inside 0 to 8.
                    return null;
            }
            // Hands the position's listener to the fragment so that taps on items reach
            // addEmojiSticker.
            frag.setListener(listener);
            return frag;
        }

        @Override
        public int getItemPosition(Object object) {
            // Defers to FragmentPagerAdapter, so existing pages are kept when the data set
            // changes.
            return super.getItemPosition(object);
        }

        @Override
        public int getCount() {
            // Must match the length of tabIcons, which onCreate indexes by tab position.
            return 9;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            Locale locale = Locale.getDefault();
            switch (position) {
                case 0:
                    return "";
                case 1:
                    return "";
                case 2:
                    return "";
                default:
                    return null;
            }
        }
    }

    /**
     * Shows one colour circle per string, applies a tapped colour to the selected text and rings
     * the last tapped circle.
     */
    public class ColourPickerAdapter extends RecyclerView.Adapter<ColourPickerAdapter.ColourViewHolder> {
        public ArrayList<String> colours;
        public Context context;
        /**
         * Position of the last tapped colour; -1 means none has been tapped yet.
         */
        public int selectedIndex = -1;

        public ColourPickerAdapter(Context ctx, ArrayList<String> colours) {
            this.colours = colours;
            this.context = ctx;
        }

        @Override
        public void onBindViewHolder(ColourViewHolder holder, final int position) {
            // Alpha is masked off before formatting. For example, "#ffe74c3c" parses to
            // 0xFFE74C3C, the mask leaves 0xE74C3C, and the string becomes "#E74C3C".
            int colorCode = Color.parseColor(colours.get(position));
            String hexaColour = String.format("#%06X", (0xFFFFFF & colorCode));

            holder.binding.colourCircle.setCircleColor(colorCode);
            holder.binding.colourCircle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    applyTextColour(hexaColour);
                    // The position is captured at bind time; notifyDataSetChanged rebinds every
                    // row, which keeps the positions current.
                    selectedIndex = position;
                    notifyDataSetChanged();
                }
            });

            // Only the row at selectedIndex gets the circle_img background; the others are cleared
            // to transparent, since recycled rows may still hold it.
            if (selectedIndex == position) {
                holder.binding.colourFrame.setBackgroundResource(R.drawable.circle_img);
            } else {
                holder.binding.colourFrame.setBackgroundColor(Color.TRANSPARENT);
            }

        }

        @Override
        public ColourViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            ItemTextColourViewBinding binding =
                    DataBindingUtil.inflate(
                            LayoutInflater.from(viewGroup.getContext()),
                            R.layout.item_text_colour_view,
                            viewGroup,
                            false
                    );
            return new ColourViewHolder(binding);
        }

        @Override
        public int getItemCount() {
            return colours.size();
        }

        public class ColourViewHolder extends RecyclerView.ViewHolder {

            public ItemTextColourViewBinding binding;

            public ColourViewHolder(ItemTextColourViewBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }

    /**
     * Shows a sample in each font, applies a tapped font to the selected text and marks the last
     * tapped row.
     */
    public class FontPickerAdapter extends RecyclerView.Adapter<FontPickerAdapter.FontViewHolder> {
        public ArrayList<Integer> fontIds;
        public Context context;
        /**
         * Position of the last tapped font; -1 means none has been tapped yet.
         */
        public int selectedIndex = -1;

        public FontPickerAdapter(Context ctx, ArrayList<Integer> fontIds) {
            this.fontIds = fontIds;
            this.context = ctx;
        }

        @Override
        public void onBindViewHolder(FontViewHolder holder, final int position) {
            // Loads the typeface from its font resource each time a row is bound.
            Typeface currentTypeface =
                    ResourcesCompat.getFont(context, (Integer) fontIds.get(position));
            holder.binding.fontText.setTypeface(currentTypeface);

            holder.binding.fontText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Loads the typeface again on tap rather than reusing the one loaded at bind
                    // time.
                    Typeface currentTypeface =
                            ResourcesCompat.getFont(context, (Integer) fontIds.get(position));
                    applyTextFont(currentTypeface);
                    // Moves the highlight; the full rebind redraws both the old and the new row.
                    selectedIndex = position;
                    notifyDataSetChanged();
                }
            });

            // The tapped row and the other rows get different background drawables, set for every
            // row because rows are recycled.
            if (selectedIndex == position) {
                holder.binding.fontFrame.setBackgroundResource(R.drawable.my_custom_background);
            } else {
                holder.binding.fontFrame.setBackgroundResource(R.drawable.my_custom_background_fill);
            }

        }

        @Override
        public FontViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            ItemTextFontViewBinding binding =
                    DataBindingUtil.inflate(
                            LayoutInflater.from(viewGroup.getContext()),
                            R.layout.item_text_font_view,
                            viewGroup,
                            false
                    );
            return new FontViewHolder(binding);

        }

        @Override
        public int getItemCount() {
            return fontIds.size();
        }

        public class FontViewHolder extends RecyclerView.ViewHolder {

            public ItemTextFontViewBinding binding;

            public FontViewHolder(ItemTextFontViewBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
