/*
 * Screen for editing one sticker pack, chosen by the "stickerPackId" intent extra. It loads the
 * pack's active stickers from StickerDatabaseHelper into a three-column grid and adds an add tile
 * while the pack has fewer than 30 stickers. The modified flag is set by name edits, confirmed
 * deletes and add-source choices. Back and up navigation read it to ask before leaving. Before a
 * source screen starts, an add choice stores the target pack and "PICKUP" mode in AppConstants;
 * onResume reloads the grid and clears that state once pickupDone is set. setupToolbar must run
 * before initViews, because populateTitle uses toolbar and actionBar.
 */
package com.renratec.wastickerapp;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdView;

import java.io.File;
import java.util.ArrayList;

import unnamed.ActivityWStickerListEditBinding;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import unnamed.AppConstants;
import unnamed.DataBindingUtil;
import unnamed.DialogStickerMakingModeSelectionBinding;
import unnamed.ItemWStickerListEditBinding;
import unnamed.NetworkUtils;
import unnamed.StoragePermissionHelper;
import unnamed.StickerDatabaseHelper;
import unnamed.Sticker;
import unnamed.ContentWStickerListEditBinding;
import unnamed.StickerPack;

public class WStickerListEdit extends AppCompatActivity implements View.OnClickListener {

    public ActivityWStickerListEditBinding binding;
    public AdView adView;
    public ActionBar actionBar;
    /**
     * Set to true by typing in the name field, confirming a delete or choosing an add source. Back
     * and up navigation read it to choose between the unsaved dialog and finishing directly.
     */
    public boolean modified = false;

    /**
     * Holds a StickerAdapter that shares the same list object as stickers, so changes to that list
     * show up after a notify call.
     */
    public RecyclerView.Adapter stickerAdapter;
    public RecyclerView stickerRecycler;
    public EditText nameEditText;
    public Toolbar toolbar;
    public Button saveButton;

    public StickerDatabaseHelper stickerPackManager;
    public ArrayList<Sticker> stickers;

    /**
     * The value -1 means the extra was missing. In populateTitle, -2 gets the "New Sticker Pack"
     * title, and only positive ids load a stored name.
     */
    public int packId = -1;

    /**
     * The light-status flag is ORed onto the view's current flags so that flags set earlier stay.
     * It applies from API 23 on, with a white bar behind the dark icons.
     */
    public static void setLightStatusBar(View view, Activity activity) { //  light  status bar
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            view.setSystemUiVisibility(view.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            activity.getWindow().setStatusBarColor(Color.WHITE);
        }
    }

    /**
     * Static entry used by the toolbar's up listener; it shows the same unsaved-changes dialog as
     * the back key.
     */
    public static void handleBackNavigation(WStickerListEdit activity) {
        activity.showUnsavedDialog();
    }

    @Override
    public void onBackPressed() {
        if (modified) {
            showUnsavedDialog();
        } else {
            finish();
        }
    }


    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btnSave) {
            // With no database helper, Save does nothing and the screen stays open.
            if (stickerPackManager != null) {
                // Runs before the rename and before finish, so pending stickers are dealt with on
                // every save, even when the name field is empty.
                stickerPackManager.retryPendingStickers();
                // An empty field keeps the stored name; clearing the name and pressing Save still
                // closes the screen.
                if (nameEditText.getText().toString().length() > 0) {
                    StickerPack pack = stickerPackManager.getPack(packId);
                    pack.setName(nameEditText.getText().toString());
                    stickerPackManager.updatePack(pack);
                }
                finish();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Runs before any view setup; the adapter later reads AppConstants.stickerDirectory to
        // build image paths.
        unnamed.AppConstants.init(this);

        binding = (ActivityWStickerListEditBinding) unnamed.DataBindingUtil.setContentView(this, R.layout.activity_w_sticker_list_edit);

        // This order is required: initViews calls populateTitle, which writes to toolbar and
        // actionBar. Both are null until setupToolbar has run.
        setupToolbar();
        initViews();

        // Setup goes on without waiting for the permission result.
        if (!StoragePermissionHelper.hasPermission(WStickerListEdit.this)) {
            StoragePermissionHelper.requestPermission(WStickerListEdit.this);
        }

        // The watcher is attached after initViews, so populateTitle's setText of the stored name
        // does not mark the screen as modified.
        nameEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any edit counts, including deleting characters or restoring the original text.
                modified = true;
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    public final void initViews() {
        stickerPackManager = new StickerDatabaseHelper(WStickerListEdit.this);
        Intent intent = getIntent();
        // A missing extra yields -1.
        packId = intent.getIntExtra("stickerPackId", -1);
        if (packId == -1) {
            finish();
        }

        ContentWStickerListEditBinding str = binding.content;
        nameEditText = str.packNameInput;
        saveButton = str.saveButton;
        stickerRecycler = str.stickerList;

        saveButton.setOnClickListener(WStickerListEdit.this);

        stickerRecycler.setHasFixedSize(true);
        // Three columns mean a full pack of 30 tiles fills 10 rows; 29 stickers plus the add tile
        // also make 30 tiles.
        stickerRecycler.setLayoutManager(new GridLayoutManager(WStickerListEdit.this, 3)); // Fixed 3 columns
        stickers = new ArrayList<>();
        // The adapter gets this same list reference, which reloadStickers refills in place.
        stickerAdapter = new StickerAdapter(stickers);
        stickerRecycler.setAdapter(stickerAdapter);
        reloadStickers();
        populateTitle();

        NetworkUtils.initAds(WStickerListEdit.this);

        ContentWStickerListEditBinding str1 = binding.content;
        // Kept so onPause, onResume and onDestroy can forward lifecycle calls to the banner.
        adView = unnamed.NetworkUtils.loadBanner(WStickerListEdit.this, str1.bannerContainer, str1.bannerLayout);
    }

    /**
     * Rebuilds the list in place from the database, with active stickers first and the add tile
     * (if any) last, then redraws the whole grid. It runs from initViews and again from onResume,
     * so a first start loads twice.
     */
    public final void reloadStickers() {
        stickers.clear();
        stickers.addAll(stickerPackManager.getActiveStickersInPack(packId));
        addEmptyStickerIfNeeded();
        stickerAdapter.notifyDataSetChanged();
    }

    /**
     * Replaces the generic title set in setupToolbar. Both the toolbar and the action bar get the
     * same text.
     */
    public final void populateTitle() {
        String title;
        if (packId == -2) {
            title = "New Sticker Pack";
            toolbar.setTitle(title);
            actionBar.setTitle(title);
        } else {
            title = "Edit Sticker Pack";
            toolbar.setTitle(title);
            actionBar.setTitle(title);
        }
        // Ids of 0 or below, including -2, leave the name field empty.
        if (packId > 0) {
            StickerPack stickerPack = stickerPackManager.getPack(packId);
            nameEditText.setText(stickerPack.getName());
        }
    }

    /**
     * "Yes" removes failed stickers and closes without applying the name field. "Cancel" only
     * closes the dialog and stays on this screen.
     */
    public final void showUnsavedDialog() {
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(WStickerListEdit.this);
        builder.setMessage(getResources().getString(R.string.unsaved));
        builder.setPositiveButton(getResources().getString(R.string.yes), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                if (stickerPackManager != null) {
                    stickerPackManager.removeFailedStickers();
                }
                dialog.cancel();
                finish();
            }
        });

        builder.setNegativeButton(getResources().getString(R.string.cancel), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });

        builder.show();
    }

    /**
     * The up arrow follows the same rule as onBackPressed: it asks first when modified is set and
     * otherwise finishes.
     */
    public final void setupToolbar() {
        toolbar = binding.toolbar;
        setSupportActionBar(toolbar);
        setSupportActionBar(toolbar);
        actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        String title = getResources().getString(R.string.sticker_pack);
        toolbar.setTitle(title);
        actionBar.setTitle(title);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (modified) {
                    handleBackNavigation(WStickerListEdit.this);
                } else {
                    finish();
                }
            }
        });
        // On API 26 and up, the nav bar is colored and gets light-bar icons. On API 21–25, the
        // status bar takes colorPrimaryDark instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            getWindow().setNavigationBarColor(getResources().getColor(R.color.bottom_navigation));
            // This call replaces all flags with the light-nav flag. setLightStatusBar then ORs the
            // light-status flag on top, so both survive only in this order.
            toolbar.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
            setLightStatusBar(toolbar, this);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.colorPrimaryDark));
        }
    }


    /**
     * Counts stored stickers in the database, pending adds included (Save keeps them), not entries
     * in the list. A pack holds at most 30.
     * Below that, an entry with an empty image file is appended; the adapter draws it as the add
     * tile. For example, 29 stickers give 30 tiles including the add tile, while 30 stickers give
     * 30 tiles and no add tile.
     */
    public void addEmptyStickerIfNeeded() {
        if (stickerPackManager.getActiveStickersInPack(packId).size() < 30) {
            Sticker sticker = new Sticker();
            sticker.setFileName("");
            stickers.add(sticker);
        }
    }

    @Override
    public void onPause() {
        // The banner is paused before the superclass call.
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading here picks up stickers added to the pack while this screen was in the
        // background.
        if (stickers != null) {
            if (stickerPackManager != null) {
                if (stickerAdapter != null) {
                    reloadStickers();
                }
            }
        }
        // Once a source screen has reported its pick, the shared pick state is reset, so the next
        // add choice starts from empty values.
        if (AppConstants.pickupDone) {
            AppConstants.pickupDone = false;
            AppConstants.pickMode = "";
            AppConstants.pickPackId = 0;
        }
        if (adView != null) {
            adView.resume();
        }
    }

    @Override
    public void onDestroy() {
        if (adView != null) {
            adView.destroy();
        }
        // Leaving the editor ends its picks, also the ones no screen reports (a sticker taken
        // from AllStickersListActivity, or a source left without saving): a later save from
        // elsewhere must not land in this pack as a pending sticker.
        if (isFinishing()) {
            AppConstants.pickMode = "";
            AppConstants.pickPackId = 0;
            AppConstants.pickupDone = false;
        }
        super.onDestroy();
    }

    /**
     * Inner adapter for the grid. Its activity field lets outside listeners such as
     * ConfirmDeleteListener reach the screen's flag, database helper and context.
     */
    public class StickerAdapter extends RecyclerView.Adapter<StickerAdapter.StickerViewHolder> {
        public final WStickerListEdit activity = WStickerListEdit.this;
        public ArrayList<Sticker> stickers;

        public StickerAdapter(ArrayList<Sticker> stickers) {
            this.stickers = stickers;
        }


        @Override
        public StickerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            Object binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.item_w_sticker_list_edit,
                    parent,
                    false);
            return new StickerViewHolder((ItemWStickerListEditBinding) binding);
        }

        @Override
        public void onBindViewHolder(StickerViewHolder holder, int position) {
            // Declared final because the delete and add listeners below capture it.
            final Sticker sticker = this.stickers.get(position);
            // If the image fails to load, the placeholder drawable is shown.
            Glide.with(WStickerListEdit.this)
                    .load(new File(unnamed.AppConstants.stickerDirectory, sticker.getFileName()))
                    .placeholder(R.drawable.ic_sticerpack_placeholder)
                    .error(R.drawable.ic_sticerpack_placeholder)
                    .into(holder.binding.stickerImage);
            // An empty file name marks the add tile. Both branches set both layouts because
            // holders are recycled, and a reused holder would otherwise keep the visibility of its
            // previous tile.
            if (sticker.getFileName().length() != 0) {
                holder.binding.stickerLayout.setVisibility(View.VISIBLE);
                holder.binding.addLayout.setVisibility(View.GONE);
            } else {
                holder.binding.stickerLayout.setVisibility(View.GONE);
                holder.binding.addLayout.setVisibility(View.VISIBLE);
            }
            // A new listener is created on every bind, carrying this bind's sticker and position.
            holder.binding.deleteButton.setOnClickListener(new DeleteClickListener(this, sticker, position));
            holder.binding.addLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showAddStickerDialog();
                }

                private void showAddStickerDialog() {
                    MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(WStickerListEdit.this);
                    builder.setTitle(WStickerListEdit.this.getResources().getString(R.string.addsticker_from));
                    DialogStickerMakingModeSelectionBinding bsheetBinding = (DialogStickerMakingModeSelectionBinding) unnamed.DataBindingUtil.inflate(LayoutInflater.from(WStickerListEdit.this), R.layout.dialog_sticker_making_mode_selection, null, false);
                    builder.setView(bsheetBinding.getRoot());
                    TextView home = bsheetBinding.homeOption;
                    TextView draw = bsheetBinding.drawOption;
                    TextView text = bsheetBinding.textOption;
                    TextView cutout = bsheetBinding.cutoutOption;
                    TextView sticker = bsheetBinding.stickersOption;
                    TextView search = bsheetBinding.searchOption;

                    // Search is only greyed out here, not disabled. Its click handler checks
                    // modeStatus again.
                    if (!unnamed.AppConstants.modeStatus.equals("yes")) {
                        search.setBackgroundColor(Color.parseColor("#CCCCCC"));
                    }

                    builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    // The dialog is created before the option listeners are attached so that each
                    // one can cancel it by reference.
                    final AlertDialog materialDialog = builder.create();
                    materialDialog.show();

                    // Each source option follows the same steps: close the dialog, mark the screen
                    // modified, store this pack id and "PICKUP" mode in AppConstants, then start
                    // the source screen. The state is set before startActivity so it is in place
                    // when the new screen starts.
                    home.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            materialDialog.cancel();
                            modified = true;
                            AppConstants.pickPackId = packId;
                            AppConstants.pickMode = "PICKUP";
                            Intent intent = new Intent(WStickerListEdit.this, Home.class);
                            intent.setAction("android.intent.action.MAIN");
                            startActivity(intent);
                        }
                    });

                    draw.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            materialDialog.cancel();
                            modified = true;
                            AppConstants.pickPackId = packId;
                            AppConstants.pickMode = "PICKUP";
                            Intent intent = new Intent(WStickerListEdit.this, StickerShapeBlurActivity.class);
                            // The drawing screen starts with type "start" and an empty path.
                            intent.putExtra("type", "start");
                            intent.putExtra("path", "");
                            startActivity(intent);

                        }
                    });

                    text.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            materialDialog.cancel();
                            modified = true;
                            AppConstants.pickPackId = packId;
                            AppConstants.pickMode = "PICKUP";
                            Intent intent = new Intent(WStickerListEdit.this, TextStickerActivity.class);
                            intent.putExtra("type", "start");
                            // The text screen starts with the app name as its initial text.
                            intent.putExtra("text", "" + getResources().getString(R.string.app_name));
                            startActivity(intent);
                        }
                    });

                    cutout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            materialDialog.cancel();
                            modified = true;
                            AppConstants.pickPackId = packId;
                            AppConstants.pickMode = "PICKUP";
                            Intent intent = new Intent(WStickerListEdit.this, ImageStickerActivity.class);
                            startActivity(intent);
                        }
                    });

                    sticker.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            materialDialog.cancel();
                            modified = true;
                            AppConstants.pickPackId = packId;
                            AppConstants.pickMode = "PICKUP";
                            Intent intent = new Intent(WStickerListEdit.this, AllStickersListActivity.class);
                            startActivity(intent);
                        }
                    });
                    search.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Connectivity is checked first, then the feature flag. Only when both
                            // pass does the dialog close and pick state get set; otherwise a toast
                            // shows and the dialog stays open.
                            if (!NetworkUtils.isConnected(WStickerListEdit.this)) {
                                Toast.makeText(WStickerListEdit.this, WStickerListEdit.this.getResources().getString(R.string.no_internet_toast), Toast.LENGTH_SHORT).show();
                            } else if (AppConstants.modeStatus.equals("yes")) {
                                materialDialog.cancel();
                                modified = true;
                                AppConstants.pickPackId = packId;
                                AppConstants.pickMode = "PICKUP";
                                Intent intent = new Intent(WStickerListEdit.this, UserSearchStickerActivity.class);
                                startActivity(intent);
                            } else {
                                Toast.makeText(WStickerListEdit.this, WStickerListEdit.this.getResources().getString(R.string.feature_disabel), Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
                }
            });
        }

        @Override
        public int getItemCount() {
            // The count includes the add tile, so it is one more than the number of stickers
            // whenever that tile is present.
            return this.stickers.size();
        }

        /**
         * Holds the item binding so onBindViewHolder reaches child views directly.
         */
        public class StickerViewHolder extends RecyclerView.ViewHolder {
            public ItemWStickerListEditBinding binding;

            public StickerViewHolder(ItemWStickerListEditBinding v) {
                super(v.getRoot());
                this.binding = v;
            }
        }
    }


}
